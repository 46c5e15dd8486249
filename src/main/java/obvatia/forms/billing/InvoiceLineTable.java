/*
 * A read-only table of the lines of the invoice that is the parent's current object. getCollection
 * reads that invoice's ID and queries InvoiceLine by InvoiceHeader_ID. The private model turns
 * each line into two cells: its ID and its line type description. Column headers come from
 * CustomerFinDetails_Res using COLUMN_KEYS, and widths come from COLUMN_WIDTHS, both indexed by
 * column. Reloading relies on the parent having its current object set first.
 */
package obvatia.forms.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.InvoiceLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The lines of the invoice shown in the parent presentation object.
 */
public class InvoiceLineTable extends JABSTablePanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Must stay the same length as InvoiceLineTableModel.COLUMN_KEYS, since index i of both arrays
   * describes column i.
   */
  private static final int[] COLUMN_WIDTHS = {60, 300};

  public InvoiceLineTable(DTODialogInfo dialogInfo, JABSPresentationObjectGeneric<?> parent)
  {
    super(dialogInfo, true, 0);
    setParentPresentationObject(parent);
    setTitleVisible(false);
    setDelFromDatabase(false);
  }

  @Override
  protected IABSTableModel initTableModel()
  {
    return new InvoiceLineTableModel();
  }

  @Override
  protected TableColumnModel initTableColumnModel()
  {
    TableColumnModel tcm = new DefaultTableColumnModel();
    // The bundle is loaded on each call, only to resolve the header keys.
    ABSResourceBundle res = ABSResourceBundle.getBundle("CustomerFinDetails_Res");
    for (int i = 0; i < COLUMN_WIDTHS.length; i++)
    {
      TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
      column.setHeaderValue(res.getString(InvoiceLineTableModel.COLUMN_KEYS[i]));
      tcm.addColumn(column);
    }
    return tcm;
  }

  /**
   * The lines of the invoice that is the current object of the parent.
   */
  @Override
  public Collection<?> getCollection(SelectionCriteria sc) throws Exception
  {
    JABSPresentationObjectGeneric<?> parent = getParentPresentationObject();
    // With no parent, or before the parent has an invoice, the table is empty and the server is
    // not called.
    PersistentObject invoiceHeader = parent == null ? null : parent.getCurrentObject();
    if (invoiceHeader == null)
    {
      return new ArrayList<InvoiceLine>();
    }
    // Built fresh, so only the invoice header condition applies to the query.
    SelectionCriteria lineSC = new SelectionCriteria();
    lineSC.addCondition("InvoiceHeader_ID", 1, Long.valueOf(invoiceHeader.getID()), 9);
    return ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).genericGetAll(lineSC, InvoiceLine.class);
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

  /**
   * One invoice line per row: its ID and the description of its line type.
   */
  private static class InvoiceLineTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    /**
     * Package-visible so the outer table can resolve header text with the same keys that set the
     * column count.
     */
    static final String[] COLUMN_KEYS = {"colID", "colInvoiceLineType"};

    @Override
    public int getColumnCount()
    {
      return COLUMN_KEYS.length;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      // A row with no object shows null in every cell.
      InvoiceLine line = (InvoiceLine) getObjectAt(row);
      if (line == null)
      {
        return null;
      }
      if (col == 0)
      {
        return Long.valueOf(line.getID());
      }
      // Every column other than 0 shows the line type description, or null when the line has no
      // type.
      return line.getInvoiceLineType() == null ? null : line.getInvoiceLineType().getDescription();
    }
  }
}
