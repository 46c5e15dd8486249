/*
 * A read-only view of one invoice header: four non-editable fields above an InvoiceLineTable whose
 * parent is this panel. load fetches the header by ID from the billing manager. setCurrentObject
 * stores the header through super and then maps it to the screen. mapObjectToScreen fills the
 * fields and reloads the line table, which reads the invoice back from this panel's current
 * object. super.setCurrentObject must therefore run before mapping, or the table would list the
 * lines of the previous invoice. actionDestroy releases the table before the panel itself.
 */
package obvatia.forms.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTextField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Shows an invoice header with its lines.
 */
public class JMaintainInvoiceHeader extends JABSPresentationObject
{
  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res;
  private JABSTextField txtInvoiceNumber;
  private JABSTextField txtInvoiceDate;
  private JABSTextField txtDebtor;
  private JABSTextField txtAmount;
  private InvoiceLineTable invoiceLineTable;
  // the invoice is shown while recording a lost customer
  private boolean calledFromRecordLostCustomer;

  public JMaintainInvoiceHeader(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
  }

  @Override
  protected void jbInit()
  {
    // An already loaded bundle is kept if jbInit runs again.
    if (res == null)
    {
      res = ABSResourceBundle.getBundle("CustomerFinDetails_Res");
    }
    txtInvoiceNumber = newReadOnlyField("txtInvoiceNumber");
    txtInvoiceDate = newReadOnlyField("txtInvoiceDate");
    txtDebtor = newReadOnlyField("txtDebtor");
    txtAmount = newReadOnlyField("txtAmount");
    ABSGridBagPanel headerPanel = new ABSGridBagPanel(getDialogInfo());
    // Row counter for the grid: invoice number and date go on row 1, and debtor and amount on row
    // 2.
    int index = 1;
    headerPanel.addComponent(new JLabel(res.getString("colInvoiceNumber")), index, 1);
    headerPanel.addComponent(txtInvoiceNumber, index, 2);
    headerPanel.addComponent(new JLabel(res.getString("colInvoiceDate")), index, 3);
    // The post-increment uses row 1 for the date field, then moves the next two pairs to row 2.
    headerPanel.addComponent(txtInvoiceDate, index++, 4);
    headerPanel.addComponent(new JLabel(res.getString("colDebtorName")), index, 1);
    headerPanel.addComponent(txtDebtor, index, 2);
    headerPanel.addComponent(new JLabel(res.getString("colAmount")), index, 3);
    headerPanel.addComponent(txtAmount, index, 4);
    // Passing this as the parent is how the line table finds the invoice whose lines it loads.
    invoiceLineTable = new InvoiceLineTable(getDialogInfo(), this);
    setLayout(new BorderLayout());
    add(headerPanel, BorderLayout.NORTH);
    add(invoiceLineTable, BorderLayout.CENTER);
  }

  private JABSTextField newReadOnlyField(String name)
  {
    JABSTextField field = new JABSTextField();
    field.setName(name);
    field.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    // All four fields share the medium width and cannot be edited.
    field.setEditable(false);
    return field;
  }

  @Override
  public PersistentObject load(long id) throws Exception
  {
    return ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).genericLoad(id, InvoiceHeader.class);
  }

  @Override
  protected void mapObjectToScreen(PersistentObject po)
  {
    InvoiceHeader invoiceHeader = (InvoiceHeader) po;
    txtInvoiceNumber.setText(String.valueOf(invoiceHeader.getInvoiceNumber()));
    // A missing date shows as empty text rather than "null".
    txtInvoiceDate.setText(invoiceHeader.getInvoiceDate() == null ? "" : invoiceHeader.getInvoiceDate().toString());
    // The debtor shows as its number and name joined by a space, or as empty text when the invoice
    // has none.
    txtDebtor.setText(invoiceHeader.getDebtor() == null ? ""
        : invoiceHeader.getDebtor().getNumber() + " " + invoiceHeader.getDebtor().getName());
    txtAmount.setText(String.valueOf(invoiceHeader.getAmount()));
    try
    {
      // Lines load after the header fields, so a failure here is reported without clearing the
      // fields already filled.
      invoiceLineTable.populate();
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
    }
  }

  /**
   * Makes the invoice the one the panel shows, and shows it.
   */
  @Override
  public void setCurrentObject(PersistentObject currentObject)
  {
    // Runs first because the line table reads this panel's current object while it is populated.
    super.setCurrentObject(currentObject);
    // With null, the fields and lines keep what they last showed.
    if (currentObject != null)
    {
      mapObjectToScreen(currentObject);
    }
  }

  @Override
  public void actionDestroy()
  {
    // Guards against destroy being called before jbInit created the table.
    if (invoiceLineTable != null)
    {
      invoiceLineTable.actionDestroy();
    }
    super.actionDestroy();
  }

  public void setCalledFromRecordLostCustomer(boolean calledFromRecordLostCustomer)
  {
    this.calledFromRecordLostCustomer = calledFromRecordLostCustomer;
  }

  public InvoiceLineTable getInvoiceLineTable()
  {
    return invoiceLineTable;
  }
}
