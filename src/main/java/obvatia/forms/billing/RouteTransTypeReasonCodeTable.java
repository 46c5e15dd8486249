/*
 * Shows the reason codes of one route transaction type in a two-column table of code and
 * description. The rows come from outside through populate rather than from the server.
 * getCollection hands back the rows already in the model, so a refresh keeps what the parent put
 * there. The nested model reads each row as a RouteTransTypeReasonCode and prefers the description
 * in the current language. Deleting and the data entry dialog do nothing here.
 */
package obvatia.forms.billing;

import obvatia.bl.billing.RouteTransTypeReasonCode;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The reason codes of the route transaction type shown in the parent presentation object.
 */
public class RouteTransTypeReasonCodeTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  public RouteTransTypeReasonCodeTable(JABSPresentationObject parent)
  {
    super(parent.getDialogInfo(), true, 0);
    setParentPresentationObject(parent);
    setTitleVisible(false);
    setDelFromDatabase(false);
  }

  /**
   * Fills the table with the reason codes.
   */
  public void populate(List reasonCodes)
  {
    // A null list is replaced by an empty one, so the table is cleared rather than given null. The
    // tool bar is refreshed afterwards so its buttons match the new rows.
    getTableModel().populate(reasonCodes == null ? new ArrayList<Object>() : reasonCodes);
    refreshToolbar();
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new ReasonCodeTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    tcm.addColumn(new TableColumn(0, 100));
    tcm.addColumn(new TableColumn(1, 250));
    return tcm;
  }

  /**
   * The reason codes are those of the type; the table is filled by its parent.
   */
  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    // Returns the model's own rows, so a refresh shows again what populate last put in instead of
    // querying the server.
    return getTableModel().getDataArray();
  }

  @Override
  public void deleteRecord(long id) throws Exception
  {
  }

  @Override
  protected DataEntryFormIC createDataEntryDialog() throws Exception
  {
    return null;
  }

  private static class ReasonCodeTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is null after deserialization; getColumnName loads it again in that case.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteTransactionCategory_Res");

    @Override
    public int getColumnCount()
    {
      return 2;
    }

    @Override
    public String getColumnName(int col)
    {
      if (res == null)
      {
        res = ABSResourceBundle.getBundle("RouteTransactionCategory_Res");
      }
      // Every column other than 0 gets the description header, in step with getValueAt, which also
      // treats every non-zero column as the description.
      return col == 0 ? res.getString("colCode") : res.getString("colDescription");
    }

    @Override
    public Class<?> getColumnClass(int col)
    {
      return String.class;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      RouteTransTypeReasonCode reasonCode = (RouteTransTypeReasonCode) getObjectAt(row);
      if (reasonCode == null)
      {
        return null;
      }
      if (col == 0)
      {
        return reasonCode.getCode();
      }
      // Uses the description for the current language when the code has one. Otherwise it falls
      // back to getDescription() without a language.
      return reasonCode.getDescription(ABSSettings.getCurrentLanguage()) != null
          ? reasonCode.getDescription(ABSSettings.getCurrentLanguage()).getDescription()
          : reasonCode.getDescription();
    }
  }
}
