/*
 * Shows one customer's delivery notes and, when the point-of-sale or direct-invoice-all-services
 * module is present, adds a button that generates direct invoices for the selected notes.
 * setCustomer recomputes the button's visibility through shouldBeVisible and refreshes the grid,
 * while refreshButtons enables the button only for tab 2 or 4, full access, and a selection that
 * passes the row checks. Pressing the button or F6 loads the customer from the first selected row
 * if none is set, then reloads each selected note in full. It then flags mixed invoicing business
 * units and opens the invoice generation form. Column 42 holds the show-on-invoice-appendix flag;
 * edits go to the server and are copied to every row whose ID the server returns.
 */
package obvatia.forms.delivery;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.plant.BusinessUnit;
import obvatia.dto.delivery.DTOPackingNote;
import obvatia.forms.billing.GenerateDirectInvoicesFromDeliveryNotesForm;
import obvatia.models.delivery.PackingDeliveryNotesTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSValidator;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.BooleanCellEditor;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSProcessListener;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PackingDeliveryNotesPerCustomerTable extends PackingDeliveryNotesTable implements ABSProcessListener {
  private static final Logger logger = LogManager.getLogger();
  
  protected JABSButton btnInvoices;

  protected GenerateDirectInvoicesFromDeliveryNotesForm invoiceGenerationForm;

  protected Customer customer;
  
  protected boolean isSettlementActive;
  
  private boolean hasDirectInvoiceAllServices;


  private boolean hasCustomerPackingNote;

  private transient InvoiceActionListener invoiceListener;

  public PackingDeliveryNotesPerCustomerTable(JABSPresentationObject parentDataEntryForm, int tabNr) {
    super(parentDataEntryForm, tabNr);
    // Unless isCustomerSMG is set, the container sticker button from the parent table is hidden
    // and its reference dropped.
    if (btnContainerSticker != null && !isCustomerSMG) {
      btnContainerSticker.setVisible(false);
      btnContainerSticker = null;
    }
    // Read once here; while settlement is active, shouldBeVisible returns false, so the invoice
    // button is hidden for every customer.
    this.isSettlementActive=ProxyAppServer.getInstance().isSettlementActive();
  }

  /**
   * The invoice button is left disabled here; refreshButtons decides when it is enabled for the
   * current selection.
   */
  public void setCustomer(Customer customer) {
    this.customer = customer;
    if (this.btnInvoices != null) {
      this.btnInvoices.setVisible(shouldBeVisible());
      this.btnInvoices.setEnabled(false);
    }
    actionRefreshGrid();
  }

  /**
   * Also reads the three module flags; they stay false until this runs, and refreshButtons and
   * shouldBeVisible depend on them.
   */
  protected ArrayList getButtonsToolBarSpecial() {
    ArrayList listToolBar = super.getButtonsToolBarSpecial();
    usePointOfSale = ProxyAppServer.getInstance().hasModule(ABSModules.POINTOFSALE);
    hasDirectInvoiceAllServices = ProxyAppServer.getInstance().hasModule(ABSModules.DIRECTINVOICEALLSERVICES);
    hasCustomerPackingNote = ProxyAppServer.getInstance().hasModule(ABSModules.CUSTOMERPACKINGNOTE);
    if (usePointOfSale || hasDirectInvoiceAllServices) {
      AbstractAction generateAndPrintInvoicesAction = new AbstractAction("generateAndPrintInvoices") {
        public void actionPerformed(ActionEvent e) {
          actionGenerateAndPrintInvoices();
        }
      };
      // Created only with one of the two modules; otherwise btnInvoices stays null, which the null
      // checks below allow for.
      btnInvoices = new JABSButton(true);
      btnInvoices.setText(res.getString("btnPrintDirectInvoice"));
      btnInvoices.setToolTipText(res.getString("btnPrintDirectInvoiceToolTip"));
      btnInvoices.setTABTraverseable(false);
      btnInvoices.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/printinvoice.gif"));
      // The input map key must match the action map key, both "generateAndPrintInvoices", so that
      // releasing F6 anywhere in the window runs the same action as a click.
      btnInvoices.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0, true),
          "generateAndPrintInvoices");
      btnInvoices.getActionMap().put(generateAndPrintInvoicesAction.getValue(AbstractAction.NAME),
          generateAndPrintInvoicesAction);
      invoiceListener = new InvoiceActionListener();
      btnInvoices.addActionListener(invoiceListener);
      listToolBar.add(btnInvoices);
    }
    listToolBar.remove(btnUserInstruction);
    return listToolBar;
  }

  public void refreshButtons() {
    super.refreshButtons();
    if (usePointOfSale || hasDirectInvoiceAllServices) {
      // Access level 0 counts as full access; any other level keeps the button disabled.
      boolean fullAccess = (getAccessLevel() == 0);
      if (btnInvoices.isVisible()) {
        btnInvoices.setEnabled(shouldBeVisible() && (tabNr == 2 || tabNr == 4) && fullAccess
            && areRowsSelectedForInvoicing());
      }
    }

    // With the customer packing note module there is a further veto: an empty selection, or any
    // selected note with origin 14 or 16, or a linked note not in status "30", disables the
    // button.
    if ((btnInvoices !=null && btnInvoices .isVisible()) && hasCustomerPackingNote ) {
      if(!areRowsSelectedForPrintDirectInv()) {
        btnInvoices.setEnabled(false);
      }
    }
  }

  /**
   * At the moment, only if use point of sale or if it has also DIRECTINVOICEALLSERVICES module
   */
  protected boolean shouldBeVisible() {
    // Because && binds tighter than ||, the invoice-frequency check applies only to the
    // all-services branch. For example, a customer with direct delivery invoicing gets true at
    // once, while an all-services customer needs frequency ID 5.
    if (!isSettlementActive && customer != null) {
      if (!usePointOfSale && !hasDirectInvoiceAllServices) {
        return false;
      }
      return (customer.isDirectInvDeliveries()
          || customer.isDirectInvAllServices() && customer.getInvoiceFrequency() != null
          && customer.getInvoiceFrequency().getID() == 5l);
    }
    return false;
  }

  /**
   * Takes the customer ID from the first selected row only. With no selection it asks for ID -1,
   * and on failure the error is logged and customer stays null.
   */
  private void loadCustomerIfNotLoaded() {
    if (customer != null) {
      return;
    }
    // init the customer
    long customerID = -1;
    if (selectedRows != null && !selectedRows.isEmpty()) {
      Object pn = selectedRows.get(0);
      if (pn instanceof DTOPackingNote) {
        customerID = ((DTOPackingNote) pn).getCustomerID();
      } else if (pn instanceof PackingNote) {
        customerID = ((PackingNote) pn).getCustomer().getID();
      }
    }
    Customer cust = null;
    try {
      cust = (Customer) ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).getCustomerInfo(customerID);
    } catch (Exception e) {
    	logger.error("", e);
    }
    customer = cust;
  }

  protected void actionGenerateAndPrintInvoices() {
    try {
      if (selectedRows == null || selectedRows.isEmpty()) {
        return;
      }
      loadCustomerIfNotLoaded();
      // Must come after loadCustomerIfNotLoaded, because the result depends on the customer.
      boolean isCustomerDirectInvAllServices = isCustomerDirectInvAllServices();
      invoiceGenerationForm = new GenerateDirectInvoicesFromDeliveryNotesForm(getDialogInfo(),
          getParentFrame(), this, "MaintainDeliveryNotes", tabNr, isCustomerDirectInvAllServices);
      /* ArrayList of type PackingNotes */
      ArrayList rowsPN=new ArrayList();
      Object pn=null;
      boolean differentInvoicingBU=false;
      if (selectedRows!=null && !selectedRows.isEmpty()){
        Iterator it=selectedRows.iterator();
        BusinessUnit bu=null;
        while (it.hasNext()){
          pn=it.next();
          if (pn instanceof DTOPackingNote) {
            // DTO rows carry too little data, so each is reloaded as a full PackingNote with the
            // second flag true, as the comment below says.
            try {
              // We have one object so we have to load the contentWBCs
              pn = ProxyAppServer
                  .getInstance()
                  .getDeliveryMgr(getDialogInfo())
                  .getPackingNote(((DTOPackingNote)pn).getID(), true, isCustomerDirectInvAllServices, false);
              // The first reloaded note fixes the reference business unit; any later note with a
              // different invoice business unit sets differentInvoicingBU once.
              if (bu==null) {
                bu=((PackingNote)pn).getInvoiceBU(); 
              }
              if (!differentInvoicingBU){
                if (!bu.equals(((PackingNote)pn).getInvoiceBU())) {
                  differentInvoicingBU=true;
                }
              }
              rowsPN.add(pn);
            } catch (Exception e) {
              // A row that fails to load is reported and left out, and the remaining rows are
              // still processed.
              ExceptionHandler.handle(e);
            }
          } else {
            // Rows that are already PackingNote objects are passed through as they are and take no
            // part in the business-unit comparison.
            rowsPN.add(pn);
          }
        }
      }
      invoiceGenerationForm.setDifferentInvoicingBU(differentInvoicingBU);
      invoiceGenerationForm.setDeliveryNotes(rowsPN);
      // For all-services customers, the form checks the selection itself; if it is invalid, an
      // error is shown and the form is never opened.
      if (isCustomerDirectInvAllServices && !invoiceGenerationForm.isValidSelectionPackingNotes()) {
        JOptionPane.showMessageDialog(this, res.getString("msgInvalidSelecion"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
        return;
      }
      invoiceGenerationForm.setVisible(true);
    } catch (Exception e) {
      ExceptionHandler.handleWithDialog(e,"");
    }
  }

  /**
   * Every selected row is cast to DTOPackingNote and must have status "30", no free-of-charge
   * reason, origin other than 13, and invoice status other than 2. One failing row gives false,
   * and an empty selection gives false.
   */
  public boolean areRowsSelectedForInvoicing() {
    if (selectedRows.isEmpty()) {
      return false;
    }
    Iterator it = selectedRows.iterator();
    DTOPackingNote pn = null;
    while (it.hasNext()) {
      pn = (DTOPackingNote) it.next();
      if (!pn.getStatusCode().equals("30")
          || pn.getFreeOfChargeReasonCode() != null
          || pn.getOrigin() == 13
          || pn.getInvoiceStatus() == 2) {
        // stop the loop if any PN is not valid
        return false;
      }
    }
    return true;
  }

  /**
   * Called when the invoice process ends; repopulating the table shows the new invoice states and
   * re-runs the button checks.
   */
  public void processFinished() {
    populate();
  }

  public void processStarted() {
    // Disables the button while the process runs, so it cannot be started twice.
    btnInvoices.setEnabled(false);
  }

  protected IABSTableModel initTableModel() {
    return new PackingDeliveryNotesTableModel(getDialogInfo()) {
      // For column 42, a DTO row is reloaded as a full note, its appendix flag is set, and
      // updateObject stores the note in that row; other columns go to the parent model. A null
      // value is ignored, though the reload has already happened.
      public void setValueAt(Object value, int row, int col) {
        Object pn = null;
        if (getObjectAt(row) instanceof DTOPackingNote) {
          try {
            pn = ProxyAppServer.getInstance().getDeliveryMgr(PackingDeliveryNotesPerCustomerTable.this.getDialogInfo())
                .getPackingNote(((DTOPackingNote) getObjectAt(row)).getID(), false,false, false);
          } catch (Exception e) {
            PackingDeliveryNotesPerCustomerTable.logger.error("", e);
          }
        } else {
          pn = getObjectAt(row);
        }
        if (value == null) {
          return;
        }
        // show on invoice appendix column
        if (pn != null && (col == 42)) {
          ((PackingNote) pn).setShowOnInvoiceAppendix(((Boolean) value).booleanValue());
          updateObject(row, pn);
          return;
        }
        super.setValueAt(value, row, col);
      }

      public boolean isCellEditable(int row, int col) {
        // Column 69 is always editable, and on tab 4 nothing else is. Column 42 is editable unless
        // the customer suppresses printing of delivery notes, singly or in batches.
        if (col == 69) {
          return true;
        } else if ((PackingDeliveryNotesPerCustomerTable.this.tabNr == 4)) {
          return false;
        }
        // show on invoice appendix column
        else if (col == 42) {
          Customer currentCustomer = PackingDeliveryNotesPerCustomerTable.this.customer;
          if (currentCustomer != null && (currentCustomer.isSuppressPrintDelNote() || currentCustomer.isSuppressPrintDelNoteBatch())) {
            // not editable when the customer suppresses printing of delivery notes
            return false;
          }
          return true;
        }
        return super.isCellEditable(row, col);
      }

      public String getColumnProperty(int col) {
        // Column 64 reads salesNote only on tab 4, and column 12 always reads plantDepartment.
        if (col == 64 && PackingDeliveryNotesPerCustomerTable.this.tabNr == 4) {
          return "salesNote";
        } else if (col == 12) {
          return "plantDepartment";
        } else {
          return super.getColumnProperty(col);
        }
      }
    };
  }

  /**
   * The column 42 validator saves the flag on the server as soon as it is edited. The server
   * returns the IDs it changed, and an empty list is treated like no result. The validator always
   * returns true, so the edit is accepted even if the server call failed.
   */
  protected void configureTable() {
    super.configureTable();
    BooleanCellEditor bce = BooleanCellEditor.createBooleanCellEditor();
    table.setCellEditor(42, bce);
    bce.setValidator(new ABSValidator() {
      public boolean validateObject(Object obj) {
        boolean val = false;
        if (obj != null) {
          val = ((Boolean) obj).booleanValue();
          // The editing row is a view index, so it is converted to a model index before the model
          // lookup.
          int row = table.convertViewRowToModelRow(table.getEditingRow());
          PackingNote pn = null;
          try {
            pn = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
                .getPackingNote(((DTOPackingNote) tableModel.getObjectAt(row)).getID(), false, false, false);
          } catch (Exception e) {}
          ArrayList updatedIds = null;
          try {
            if (pn != null) {
              updatedIds = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
                  .updatePackingNoteForShowOnInvoiceAppendix(pn.getID(), val);
            }
            if (updatedIds != null && updatedIds.isEmpty()) {
              updatedIds = null;
            }
          } catch (Exception ex) {
            ExceptionHandler.handle(ex);
          }
          // Every row, not only the edited one, has its flag updated when its ID is in the
          // returned list. Full notes and DTOs are handled separately.
          if (updatedIds != null) {
            for (int k = 0; k < table.getRowCount(); k++) {
              Object pn1 = tableModel.getObjectAt(k);
              if (pn1 != null) {
                if (updatedIds.contains(((PersistentObject) pn1).getID())) {
                  if (pn1 instanceof PackingNote) {
                    ((PackingNote) pn1).setShowOnInvoiceAppendix(val);
                  } else {
                    ((DTOPackingNote) pn1).setShowOnInvoiceAppendix(val);
                  }
                  tableModel.setValueAt(val, row, 42);
                }
              }
            }
          }
        }
        return true;
      }
    });
    table.setCellRenderer(5, null);
    table.setCellRenderer(43, null);
  }

  public void cancelEditing() {
    // The edit is cancelled only when editCellAt on the current cell succeeds; otherwise the
    // method returns and leaves editing as it is.
    if (table.isEditing()) {
      if (!table.editCellAt(table.getEditingRow(), table.getEditingColumn())) {
        return;
      }
      table.editingCanceled(null);
    }
  }

  public boolean areRowsSelectedForReExportDeliveryNotes() {
    // Re-export also needs a loaded customer whose export-delivery-note-info flag is set.
    return (this.customer != null && this.customer.isExportDelNoteInfo() && super
        .areRowsSelectedForReExportDeliveryNotes());
  }

  public boolean isCustomerDirectInvAllServices() {
    // Same test as the all-services branch of shouldBeVisible, plus the module flag: all-services
    // customer, invoice frequency ID 5.
    return hasDirectInvoiceAllServices && customer != null && customer.isDirectInvAllServices()
    && customer.getInvoiceFrequency() != null && customer.getInvoiceFrequency().getID() == 5l;
  }

  private class InvoiceActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      actionGenerateAndPrintInvoices();
    }
  }

  public boolean areRowsSelectedForPrintDirectInv() {

    if (selectedRows.isEmpty()) {
      return false;
    }
    Iterator it = selectedRows.iterator();
    DTOPackingNote pn = null;
    // found becomes true after the first row that passes. A null row is not rejected, so it also
    // counts toward found.
    boolean found = false;
    while (it.hasNext()) {
      pn = (DTOPackingNote) it.next();
      boolean isDisabledForCustomerPackingNote = (pn != null) && (pn.getOrigin() == 16
          || pn.getOrigin() == 14
          || (pn.isLinkedNote() && !pn.getStatusCode()
              .equals("30")));
      if (isDisabledForCustomerPackingNote) {
        // stop the loop if any PN is not valid
        return false;
      }
      found = true;
    }
    return found;
  }

  @Override
  public boolean actionDestroy(boolean poolJPO) {
    // Removes the listener before the parent tears down the form.
    if (this.btnInvoices != null && this.invoiceListener != null) {
      this.btnInvoices.removeActionListener(invoiceListener);
    }
    return super.actionDestroy(poolJPO);
  }
}
