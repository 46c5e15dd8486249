/*
 * Shows DescriptionObjects in a two-column JTable, with the language and then the description, and
 * only the description can be edited. setAllDescriptions copies the given collection into the
 * panel's own list and refreshes the table. An edit changes the DescriptionObject in place, cut to
 * descriptionLength and flagged 'U' unless it is flagged 'I'. getAllDescriptions returns these
 * same objects in a new list.
 */
package obvatia.swing;

import obvatia.bl.DescriptionObject;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Table of the descriptions of an object in the other languages; the descriptions can be changed in it.
 */
public class JABSDescriptionsGrid extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final ArrayList<DescriptionObject> descriptions = new ArrayList<>();
  private final DescriptionsModel model = new DescriptionsModel();
  /**
   * Integer.MAX_VALUE means no cut-off until setDescriptionLength is called.
   */
  private int descriptionLength = Integer.MAX_VALUE;

  public JABSDescriptionsGrid()
  {
    super(new BorderLayout());
    add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
  }

  public JABSDescriptionsGrid(obvatia.bl.applicationaccess.DTODialogInfo dialogInfo)
  {
    // The dialog info is not kept.
    this();
  }

  /**
   * Shows the descriptions (none when null).
   */
  public void setAllDescriptions(Collection<DescriptionObject> all)
  {
    descriptions.clear();
    if (all != null)
    {
      // Only the list is copied: the objects are the caller's, so table edits also show in them.
      descriptions.addAll(all);
    }
    // Tells the JTable to read the row count and all values again after the list is replaced.
    model.fireTableDataChanged();
  }

  /**
   * The descriptions as the user changed them, in a new list.
   */
  public ArrayList<DescriptionObject> getAllDescriptions()
  {
    return new ArrayList<>(descriptions);
  }

  /**
   * The most characters a description takes; a longer text the user types is cut off.
   */
  public void setDescriptionLength(int descriptionLength)
  {
    this.descriptionLength = descriptionLength;
  }

  private class DescriptionsModel extends AbstractTableModel
  {
    private static final long serialVersionUID = 1L;

    private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");

    @Override
    public int getRowCount()
    {
      return descriptions.size();
    }

    @Override
    public int getColumnCount()
    {
      return 2;
    }

    @Override
    public String getColumnName(int col)
    {
      // Column 0 is the language; any other column is the description.
      return res.getString(col == 0 ? "colLanguage" : "colDescription");
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      DescriptionObject description = descriptions.get(row);
      if (col == 1)
      {
        return description.getDescription();
      }
      // A description with no language shows an empty cell.
      return description.getLanguage() == null ? "" : description.getLanguage().getDescription();
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {
      return col == 1;
    }

    @Override
    public void setValueAt(Object value, int row, int col)
    {
      DescriptionObject description = descriptions.get(row);
      String text = value == null ? null : value.toString();
      // Example: with a length of 5, "Delivery" is stored as "Deliv"; null stays null.
      description.setDescription(text != null && text.length() > descriptionLength
          ? text.substring(0, descriptionLength) : text);
      // A description already flagged 'I' keeps that flag; any other flag becomes 'U'.
      if (description.getDbFlag() != 'I')
      {
        description.setDbFlag('U');
      }
    }
  }
}
