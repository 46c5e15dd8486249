/*
 * Collects optional filters for a table of open charges: a delivery-to customer, an invoice date
 * range, an invoice amount range and an open amount range. initializeMainPanel builds the widgets
 * and lays them out, and the constructor then loads the customer list for the table's debtor and
 * blanks every field. On OK, validateSelections rejects any inverted range, buildFilters turns
 * each filled field into one condition, and the table receives the criteria and repopulates. On
 * cancel, the table's current selection criteria are reset.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.forms.ABSSelectionDialog;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSNumberTextField;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class OpenChargesFilterDialog extends ABSSelectionDialog {

  /**
   * Marked transient, so it is left out of serialization; initComponents assigns it before any
   * label text or error message is read.
   */
  private transient ABSResourceBundle res;
  /**
   * Shared target: both actionOk and actionCancel act on this table, and its debtor ID scopes the
   * customer combo box.
   */
  private OpenChargesTable openChargesTable;
  private JABSDateField dfFromInvoiceDate;
  private JABSDateField dfToInvoiceDate;
  private DelToCustomerComboBox cmbDelToCustomer;
  private JLabel lblMinInvoiceAmount;
  private JLabel lblMaxInvoiceAmount;
  private JABSNumberTextField txtMinInvoiceAmount;
  private JABSNumberTextField txtMaxInvoiceAmount;
  private JLabel lblMinOpenAmount;
  private JLabel lblMaxOpenAmount;
  private JABSNumberTextField txtMinOpenAmount;
  private JABSNumberTextField txtMaxOpenAmount;
  private JLabel lblFromInvoiceDate;
  private JLabel lblToInvoiceDate;
  private JLabel lblDelToCustomer;

  /**
   * None of the widget fields has an initializer, so values assigned to them during the superclass
   * constructor are not overwritten afterwards.
   */
  public OpenChargesFilterDialog(DTODialogInfo dialogInfo, String title, Frame frame,
                                 OpenChargesTable openChargesTable) {
    super(dialogInfo, frame);
    this.openChargesTable = openChargesTable;
    setTitle(title);
    // The combo box is created empty in initComponents, so it must already exist here; this call
    // fills it with customers for the table's debtor.
    cmbDelToCustomer.refresh(openChargesTable.getDebtorID(), null);
    clearAllFields();
  }

  /**
   * Returns false without touching the table when a range is inverted; otherwise it replaces the
   * table's filters and reloads it.
   */
  public boolean actionOk() {
    if (!validateSelections()) {
      return false;
    }
    SelectionCriteria sc = buildFilters();
    openChargesTable.setFilters(sc);
    openChargesTable.populate();
    return true;
  }

  public void actionCancel() {
    super.actionCancel();
    openChargesTable.resetCurrentSelectionCriteria();
  }

  /**
   * Each range is checked only when both of its ends are filled, and the first inverted range
   * shows its error and stops the check. For example, a minimum invoice amount of 500 with a
   * maximum of 100 fails, while 100 and 100 pass because equal bounds are allowed.
   */
  private boolean validateSelections() {
    if (dfFromInvoiceDate.getSQLDate() != null && dfToInvoiceDate.getSQLDate() != null &&
      (ABSDateUtils.compareSQLDates(dfFromInvoiceDate.getSQLDate(), dfToInvoiceDate.getSQLDate()) > 0)) {
      JOptionPane.showMessageDialog(this, res.getString("msgErrorInvoiceDate"),
                              res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    if (txtMinInvoiceAmount.isFilled() && txtMaxInvoiceAmount.isFilled() &&
      (txtMinInvoiceAmount.getValue() > txtMaxInvoiceAmount.getValue())) {
      JOptionPane.showMessageDialog(this, res.getString("msgErrorInvoiceAmount"),
                              res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    if (txtMinOpenAmount.isFilled() && txtMaxOpenAmount.isFilled() &&
      (txtMinOpenAmount.getValue() > txtMaxOpenAmount.getValue())) {
      JOptionPane.showMessageDialog(this, res.getString("msgErrorOpenAmount"),
                              res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  // Comparison codes: 1 = equal, 4 = lower bound, 5 = upper bound; 9 joins the conditions.
  private SelectionCriteria buildFilters() {
    SelectionCriteria sc = new SelectionCriteria();
    // The selected item is cast to Customer, so the combo box must hold only Customer objects or
    // null.
    if (cmbDelToCustomer.getSelectedItem() != null) {
      sc.addCondition("DelToCustomerLink", 1,
                      Long.valueOf(((Customer) cmbDelToCustomer.getSelectedItem()).getID()), 9);
    }
    if (dfFromInvoiceDate.getSQLDate() != null) {
      sc.addCondition("ArtransactionDate", 4,
                      dfFromInvoiceDate.getSQLDate(), 9);
    }
    if (dfToInvoiceDate.getSQLDate() != null) {
      sc.addCondition("ArtransactionDate", 5,
                      dfToInvoiceDate.getSQLDate(), 9);
    }
    if (txtMinInvoiceAmount.isFilled()) {
      sc.addCondition("Amount", 4,
                      Long.valueOf(txtMinInvoiceAmount.getValue()), 9);
    }
    if (txtMaxInvoiceAmount.isFilled()) {
      sc.addCondition("Amount", 5,
                      Long.valueOf(txtMaxInvoiceAmount.getValue()), 9);
    }
    if (txtMinOpenAmount.isFilled()) {
      sc.addCondition("OpenAmount", 4,
                      Long.valueOf(txtMinOpenAmount.getValue()), 9);
    }
    if (txtMaxOpenAmount.isFilled()) {
      sc.addCondition("OpenAmount", 5,
                      Long.valueOf(txtMaxOpenAmount.getValue()), 9);
    }
    return sc;
  }

  public void initializeMainPanel() throws Exception {
    initComponents();
    mainPanel = new ABSGridBagPanel(getDialogInfo());
    // The post-increment moves to the next row only after the last widget of a row is placed. This
    // gives customer on row 1, the invoice dates on row 2, the invoice amounts on row 3 and the
    // open amounts on row 4.
    int index = 1;
    mainPanel.addComponent(lblDelToCustomer, index, 1);
    // The combo box spans three columns so that it reaches across the two-pair layout of the rows
    // below it.
    mainPanel.addComponent(cmbDelToCustomer, index++, 2, 3, 1);
    mainPanel.addComponent(lblFromInvoiceDate, index, 1);
    mainPanel.addComponent(dfFromInvoiceDate, index, 2, 1, 1);
    mainPanel.addComponent(lblToInvoiceDate, index, 3);
    mainPanel.addComponent(dfToInvoiceDate, index++, 4, 1, 1);
    mainPanel.addComponent(lblMinInvoiceAmount, index, 1);
    mainPanel.addComponent(txtMinInvoiceAmount, index, 2, 1, 1);
    mainPanel.addComponent(lblMaxInvoiceAmount, index, 3);
    mainPanel.addComponent(txtMaxInvoiceAmount, index++, 4, 1, 1);
    mainPanel.addComponent(lblMinOpenAmount, index, 1);
    mainPanel.addComponent(txtMinOpenAmount, index, 2, 1, 1);
    mainPanel.addComponent(lblMaxOpenAmount, index, 3);
    // This is the last row, so index is not incremented here.
    mainPanel.addComponent(txtMaxOpenAmount, index, 4, 1, 1);
  }

  private void initComponents() {
    res = ABSResourceBundle.getBundle("CashApplication_Res");
    lblFromInvoiceDate = new JLabel(res.getString("lblFromInvoiceDate"));
    dfFromInvoiceDate = new JABSDateField();
    dfFromInvoiceDate.setName("dfFromInvoiceDate");
    dfFromInvoiceDate.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    lblFromInvoiceDate.setLabelFor(dfFromInvoiceDate);
    // The same "lblTo" resource text labels all three upper-bound fields.
    lblToInvoiceDate = new JLabel(res.getString("lblTo"));
    dfToInvoiceDate = new JABSDateField();
    dfToInvoiceDate.setName("dfToInvoiceDate");
    dfToInvoiceDate.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    lblToInvoiceDate.setLabelFor(dfToInvoiceDate);
    lblDelToCustomer = new JLabel(res.getString("lblDelTo"));
    // Starts with no entries; the constructor loads the customers once the debtor ID is known from
    // the table.
    cmbDelToCustomer = DelToCustomerComboBox.createEmptyComboBox(getDialogInfo());
    cmbDelToCustomer.setName("cmbDelToCustomer");
    cmbDelToCustomer.setPreferredSize(new Dimension(216, 19));
    lblMinInvoiceAmount = new JLabel(res.getString("lblFromInvoiceAmount"));
    txtMinInvoiceAmount = new JABSNumberTextField();
    txtMinInvoiceAmount.setName("txtMinInvoiceAmount");
    txtMinInvoiceAmount.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    lblMaxInvoiceAmount = new JLabel(res.getString("lblTo"));
    txtMaxInvoiceAmount = new JABSNumberTextField();
    txtMaxInvoiceAmount.setName("txtMaxInvoiceAmount");
    txtMaxInvoiceAmount.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    txtMaxInvoiceAmount.setNoOfChars(15);
    lblMinOpenAmount = new JLabel(res.getString("lblFromOpenAmount"));
    txtMinOpenAmount = new JABSNumberTextField();
    txtMinOpenAmount.setName("txtMinOpenAmount");
    txtMinOpenAmount.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    lblMaxOpenAmount = new JLabel(res.getString("lblTo"));
    txtMaxOpenAmount = new JABSNumberTextField();
    txtMaxOpenAmount.setName("txtMaxOpenAmount");
    txtMaxOpenAmount.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
    txtMaxOpenAmount.setNoOfChars(15);
  }

  /**
   * Called from the constructor, so the dialog always opens with every filter blank and a new
   * dialog never carries over values from an earlier one.
   */
  private void clearAllFields() {
    dfFromInvoiceDate.clearField();
    dfToInvoiceDate.clearField();
    cmbDelToCustomer.clearField();
    txtMinInvoiceAmount.clearField();
    txtMaxInvoiceAmount.clearField();
    txtMinOpenAmount.clearField();
    txtMaxOpenAmount.clearField();
  }

}
