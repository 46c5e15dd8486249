package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.SalesWearer;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSOptionsComboBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JLabel;

/**
 * A sales order: a work order of a customer for garments sold, of a type (a sale, or the credit of a sales note,
 * whose lines the correction wizard takes over), with its lines.
 */
@SuppressWarnings("serial")
public class JSalesOrder extends JABSPresentationObject {

	/** the type of a sales order that credits a sales note */
	public static final int TYPE_CREDIT_FOR_SALES_NOTE = 5;

	private transient ABSResourceBundle res;

	JABSOptionsComboBox cmbWorkOrderType;
	JABSCustomerSearchField srfCustomer;
	SalesNoteField srfCreditForSalesNote;
	private JABSCheckBox cbOrderBySalesWearer;
	private JABSRedisplayField txtTotalOrdered;
	WorkOrderLinesSOTable linesTable;

	// the sales wearer of the line saved last, for the next new line
	private transient SalesWearer previousSalesWearer;

	public JSalesOrder(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new WorkOrder());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("WorkOrder_Res");
		cmbWorkOrderType = new SalesOrderTypeModel().createComboBox(getDialogInfo());
		cmbWorkOrderType.addActionListener(e -> srfCreditForSalesNote.setEnabled(
				cmbWorkOrderType.getSelectedOption() == TYPE_CREDIT_FOR_SALES_NOTE && !isInquiryMode()));
		srfCustomer = new JABSCustomerSearchField(getDialogInfo());
		srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		srfCreditForSalesNote = new SalesNoteField();
		srfCreditForSalesNote.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		srfCreditForSalesNote.setEnabled(false);
		cbOrderBySalesWearer = new JABSCheckBox(res.getString("cbOrderBySalesWearer"));
		cbOrderBySalesWearer.setEnabled(false);
		cbOrderBySalesWearer.addActionListener(e -> actionOrderBySalesWearer());
		txtTotalOrdered = new JABSRedisplayField();

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		int row = 1;
		gridBagPanel.addComponent(new JLabel(res.getString("lblWorkOrderType")), row, 1);
		gridBagPanel.addComponent(cmbWorkOrderType, row++, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblCustomer")), row, 1);
		gridBagPanel.addComponent(srfCustomer, row++, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblCreditForSalesNote")), row, 1);
		gridBagPanel.addComponent(srfCreditForSalesNote, row++, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblTotalOrdered")), row, 1);
		gridBagPanel.addComponent(txtTotalOrdered, row++, 2);
		gridBagPanel.addComponent(cbOrderBySalesWearer, row, 2);

		linesTable = new WorkOrderLinesSOTable(getDialogInfo(), this);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
		add(linesTable, BorderLayout.CENTER);
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		WorkOrder wo = (WorkOrder) po;
		cmbWorkOrderType.setSelectedOption(wo.getOrigin() == 7 ? TYPE_CREDIT_FOR_SALES_NOTE : 1);
		srfCustomer.setPersistentObject(wo.getCustomer());
		linesTable.populate();
		actionWorkOrderLinesChanged(false);
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		WorkOrder wo = (WorkOrder) po;
		wo.setCustomer(srfCustomer.getPersistentObject());
		wo.setOrigin(cmbWorkOrderType.getSelectedOption() == TYPE_CREDIT_FOR_SALES_NOTE ? 7 : 6);
	}

	/**
	 * Whether the order is only looked at.
	 */
	public boolean isInquiryMode() {
		return getMode() == 3;
	}

	/**
	 * Whether the quantity ordered of a new line can be changed in the table: not once the order is ordered.
	 */
	public boolean isModifyOrderedQtyAllowed() {
		WorkOrder wo = (WorkOrder) getCurrentObject();
		return !isInquiryMode() && (wo == null || !wo.isOrdered());
	}

	/**
	 * Whether a line of this order holds garments for the sales wearer.
	 */
	public boolean hasGarmentsOnThisOrder(SalesWearer salesWearer) {
		if (salesWearer == null) {
			return false;
		}
		for (Object row : linesTable.getTableModel().getDataArray()) {
			WorkOrderLine wol = (WorkOrderLine) row;
			if (wol.getSalesWearer() != null && wol.getSalesWearer().getID() == salesWearer.getID()) {
				return true;
			}
		}
		return false;
	}

	public void enableCbOrderBySalesWearer(boolean enable) {
		cbOrderBySalesWearer.setEnabled(enable && !isInquiryMode());
	}

	/**
	 * Orders the lines by the name of their sales wearer.
	 */
	private void actionOrderBySalesWearer() {
		if (!cbOrderBySalesWearer.isSelected()) {
			return;
		}
		List<WorkOrderLine> lines = new ArrayList<>(linesTable.getTableModel().getDataArray());
		lines.sort(Comparator.comparing((WorkOrderLine wol) -> wol.getSalesWearer() == null ? ""
				: String.valueOf(wol.getSalesWearer().getName())));
		linesTable.getTableModel().setDataArray(lines);
	}

	public SalesWearer getPreviousSalesWearer() {
		return previousSalesWearer;
	}

	public void setPreviousSalesWearer(SalesWearer previousSalesWearer) {
		this.previousSalesWearer = previousSalesWearer;
	}

	/**
	 * Shows the totals of the lines of the work order (the one shown when null).
	 */
	public void mapObjectToScreenFinancial(WorkOrder wo) {
		int totalOrdered = 0;
		for (Object row : linesTable.getTableModel().getDataArray()) {
			totalOrdered += ((WorkOrderLine) row).getQuantityOrdered();
		}
		txtTotalOrdered.setText(String.valueOf(totalOrdered));
	}

	/**
	 * After the lines changed: the type and the customer can be changed while the order has no lines; the totals
	 * are shown again. With reload, the lines are read again first.
	 */
	public void actionWorkOrderLinesChanged(boolean reload) {
		if (reload) {
			linesTable.populate();
		}
		boolean noLines = linesTable.getTableModel().getRowCount() == 0;
		cmbWorkOrderType.setEnabled(noLines && !isInquiryMode());
		srfCustomer.setEnabled(noLines && !isInquiryMode());
		mapObjectToScreenFinancial((WorkOrder) getCurrentObject());
	}

	/**
	 * The types of sales order.
	 */
	private class SalesOrderTypeModel extends ABSRBBtnGroupModel {
		SalesOrderTypeModel() {
			optionValues = new int[] { 1, TYPE_CREDIT_FOR_SALES_NOTE };
			optionText = new String[] { res.getString("optSalesOrder"), res.getString("optCreditForSalesNote") };
		}
	}

	/**
	 * Field for the number of the sales note (a work order) that is credited.
	 */
	class SalesNoteField extends JABSNumberTextField {

		/**
		 * The work order with the number typed, or null.
		 */
		public WorkOrder getPersistentObject() {
			if (getText().trim().isEmpty()) {
				return null;
			}
			try {
				SelectionCriteria sc = new SelectionCriteria();
				sc.addEqualCondition("workOrderNumber", getValue());
				List<WorkOrder> workOrders = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
						.genericGetAll(sc, WorkOrder.class);
				return workOrders.isEmpty() ? null : workOrders.get(0);
			} catch (ServerArchipelException e) {
				ExceptionHandler.handle(e);
				return null;
			}
		}
	}
}
