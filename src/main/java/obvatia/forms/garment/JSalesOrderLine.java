/*
 * Edits one work order line in a data entry dialog opened from the lines table of a sales order.
 * The product and size lists are read from the server once in jbInit, while the sales wearer list
 * is read again on each mapObjectToScreen, for the customer of the sales order found through the
 * dialog's table panel. mapScreenToObject copies the choices back, ties the line to the sales
 * order's work order and sets its db flag. create and store do nothing, so the line reaches the
 * database only with its order.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.SalesWearer;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.customer.CodeDescriptionComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSComboBox;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JDataEntryDialog;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * A line of a sales order: the product and size sold, the sales wearer it is for and the quantity ordered. A new
 * line is for the sales wearer of the line entered before.
 */
@SuppressWarnings("serial")
public class JSalesOrderLine extends JABSPresentationObject {

	/**
	 * Set in jbInit and read by addRow, so addRow must run only after it is loaded.
	 */
	private transient ABSResourceBundle res;

	/**
	 * The product and size models are filled once, while the sales wearer model is refilled for
	 * each line shown.
	 */
	private CodeDescriptionComboModel productModel;
	private CodeDescriptionComboModel sizeModel;
	private CodeDescriptionComboModel salesWearerModel;
	private JABSComboBox<Product> cmbProduct;
	private JABSComboBox<SizeDefinition> cmbSize;
	private JABSComboBox<SalesWearer> cmbSalesWearer;
	/**
	 * Accepts positive numbers of at most six characters.
	 */
	private JABSNumberTextField txtQuantityOrdered;

	public JSalesOrderLine(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new WorkOrderLine());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("WorkOrder_Res");
		productModel = new CodeDescriptionComboModel();
		sizeModel = new CodeDescriptionComboModel();
		salesWearerModel = new CodeDescriptionComboModel();
		// Both reads share one try: if the product read fails, the size read is skipped, the
		// handler is told, and the models keep the contents they were constructed with.
		try {
			productModel.populate(ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(null,
					Product.class));
			sizeModel.populate(ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(null,
					SizeDefinition.class));
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
		cmbProduct = new JABSComboBox<>(getDialogInfo(), productModel);
		// Product and size are required, but the sales wearer is not, so a line may have no
		// wearer.
		cmbProduct.setNotNull(true);
		cmbProduct.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		cmbSize = new JABSComboBox<>(getDialogInfo(), sizeModel);
		cmbSize.setNotNull(true);
		cmbSize.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		cmbSalesWearer = new JABSComboBox<>(getDialogInfo(), salesWearerModel);
		cmbSalesWearer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtQuantityOrdered = new JABSNumberTextField();
		txtQuantityOrdered.setPositive(true);
		txtQuantityOrdered.setNoOfChars(6);
		txtQuantityOrdered.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		int row = 1;
		// addRow returns the next row, so the four fields land on rows 1 to 4.
		row = addRow(gridBagPanel, row, "colProduct", cmbProduct);
		row = addRow(gridBagPanel, row, "colSize", cmbSize);
		row = addRow(gridBagPanel, row, "colSalesWearer", cmbSalesWearer);
		addRow(gridBagPanel, row, "colOrdered", txtQuantityOrdered);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
	}

	private int addRow(ABSGridBagPanel gridBagPanel, int row, String labelKey, JComponent field) {
		// setLabelFor links the label to its field for label mnemonics and accessibility.
		JLabel label = new JLabel(res.getString(labelKey));
		label.setLabelFor(field);
		gridBagPanel.addComponent(label, row, 1);
		gridBagPanel.addComponent(field, row, 2);
		return row + 1;
	}

	/**
	 * Offers the sales wearers of the customer of the sales order.
	 */
	private void loadSalesWearers() {
		JSalesOrder salesOrder = getSalesOrder();
		WorkOrder wo = salesOrder == null ? null : (WorkOrder) salesOrder.getCurrentObject();
		// Without a sales order or a customer the list is emptied, so no wearer can be chosen.
		if (wo == null || wo.getCustomer() == null) {
			salesWearerModel.populate(Collections.emptyList());
			return;
		}
		try {
			SelectionCriteria sc = new SelectionCriteria();
			// Only the wearers whose customer_id equals the order's customer ID are offered.
			sc.addEqualCondition("customer_id", wo.getCustomer().getID());
			salesWearerModel.populate(ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(sc,
					SalesWearer.class));
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * The sales order whose lines table opened the dialog of this line, or null.
	 */
	private JSalesOrder getSalesOrder() {
		// The panel's window is null while it is not shown in a window; the instanceof test then
		// fails and null is returned.
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window instanceof JDataEntryDialog && ((JDataEntryDialog) window).getTablePanel() != null
				&& ((JDataEntryDialog) window).getTablePanel().getParentPresentationObject() instanceof JSalesOrder) {
			return (JSalesOrder) ((JDataEntryDialog) window).getTablePanel().getParentPresentationObject();
		}
		return null;
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		WorkOrderLine wol = (WorkOrderLine) po;
		// The wearer list is reloaded before find, so the selection matches against the current
		// customer's wearers.
		loadSalesWearers();
		cmbProduct.setSelectedItem(find(productModel, wol.getProduct()));
		cmbSize.setSelectedItem(find(sizeModel, wol.getSizeDefinition()));
		SalesWearer salesWearer = wol.getSalesWearer();
		// For example, a new line with ID 0 and no wearer gets the order's previous wearer W
		// preselected, while an existing line with ID 42 and no wearer stays empty.
		if (salesWearer == null && wol.getID() <= 0 && getSalesOrder() != null) {
			salesWearer = getSalesOrder().getPreviousSalesWearer();
		}
		cmbSalesWearer.setSelectedItem(find(salesWearerModel, salesWearer));
		txtQuantityOrdered.setValue(wol.getQuantityOrdered());
		// product and size are chosen for a new line only
		cmbProduct.setEnabled(wol.getID() <= 0);
		cmbSize.setEnabled(wol.getID() <= 0);
	}

	/** The object of the model with the ID of the object, or null. */
	private static Object find(CodeDescriptionComboModel model, PersistentObject po) {
		// A null object selects nothing in the combo box.
		if (po == null) {
			return null;
		}
		for (Object row : model.getDataArray()) {
			// Matching is by ID, so another instance with the same ID selects the model's own
			// instance; an object absent from the model, such as a wearer of another customer,
			// yields null.
			if (((PersistentObject) row).getID() == po.getID()) {
				return row;
			}
		}
		return null;
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		WorkOrderLine wol = (WorkOrderLine) po;
		wol.setProduct((Product) cmbProduct.getSelectedItem());
		wol.setSizeDefinition((SizeDefinition) cmbSize.getSelectedItem());
		wol.setSalesWearer((SalesWearer) cmbSalesWearer.getSelectedItem());
		wol.setQuantityOrdered((int) txtQuantityOrdered.getValue());
		// When no sales order is found, the line's work order is left unchanged.
		if (getSalesOrder() != null) {
			wol.setWorkOrder((WorkOrder) getSalesOrder().getCurrentObject());
		}
		// A line with no ID yet gets flag 'I'. A line with an ID gets 'U' unless it already
		// carries 'I', which it then keeps.
		if (wol.getID() <= 0) {
			wol.setDbFlag('I');
		} else if (wol.getDbFlag() != 'I') {
			wol.setDbFlag('U');
		}
	}

	/**
	 * The line is saved with its sales order.
	 */
	@Override
	public void create() throws Exception {
	}

	/**
	 * The line is saved with its sales order.
	 */
	@Override
	public void store() throws Exception {
	}
}
