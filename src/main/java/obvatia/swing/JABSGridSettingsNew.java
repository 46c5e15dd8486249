package obvatia.swing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.GridView;
import obvatia.forms.JABSFrame;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

/**
 * Window where the user chooses the columns a table panel shows: a check box per column.
 */
public class JABSGridSettingsNew extends JABSFrame
{
  private static final long serialVersionUID = 1L;

  private final JABSTablePanel tablePanel;
  // all columns of the table, in the order the table had them when the window was opened
  private final transient List<TableColumn> allColumns = new ArrayList<>();

  /**
   * @param gridName the name the settings of the grid are known by (the class of the table panel)
   * @param gridView the saved view the table shows, named in the title; null for none
   */
  public JABSGridSettingsNew(DTODialogInfo dialogInfo, JABSTablePanel tablePanel, String title, String gridName,
      GridView gridView)
  {
    super(dialogInfo, gridView == null || gridView.getDescription() == null ? title
        : title + " - " + gridView.getDescription());
    this.tablePanel = tablePanel;
    jbInit();
    pack();
    centerFrame();
  }

  private void jbInit()
  {
    ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");
    JPanel columnsPanel = new JPanel(new GridLayout(0, 1));
    for (TableColumn column : tablePanel.getTable().getDataModelColumns())
    {
      allColumns.add(column);
      JCheckBox checkBox = new JCheckBox(String.valueOf(column.getHeaderValue()), true);
      checkBox.addItemListener(e -> showColumn(column, checkBox.isSelected()));
      columnsPanel.add(checkBox);
    }
    JABSButton btnClose = new JABSButton(res.getString("btnClose"));
    btnClose.addActionListener(e -> setVisible(false));
    JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    southPanel.add(btnClose);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(new JScrollPane(columnsPanel), BorderLayout.CENTER);
    getContentPane().add(southPanel, BorderLayout.SOUTH);
  }

  /**
   * Shows or hides the column; a column shown again gets its place among the other columns back.
   */
  private void showColumn(TableColumn column, boolean show)
  {
    JABSTable table = tablePanel.getTable();
    if (!show)
    {
      table.removeColumn(column);
    }
    else
    {
      table.addColumn(column);
      int position = 0;
      for (TableColumn other : allColumns)
      {
        if (other == column)
          break;
        for (TableColumn shown : table.getDataModelColumns())
        {
          if (shown == other)
          {
            position++;
          }
        }
      }
      table.moveColumn(table.getColumnModel().getColumnCount() - 1, position);
    }
    tablePanel.actionsAfterShowColumns();
  }
}
