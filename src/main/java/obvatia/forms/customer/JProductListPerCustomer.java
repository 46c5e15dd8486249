/*
 * Shows one line of a customer's product list. The customer, product, size and finishing method
 * appear in read-only fields as code and name, and three charging flags appear as check boxes. The
 * line is loaded by id through the customer manager. mapObjectToScreen fills all seven controls,
 * while mapScreenToObject writes back only the three flags, so the other references keep the
 * values they were loaded with.
 */
package obvatia.forms.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * A product in the product list of a customer: the customer, product, size and finishing method are shown, how the
 * product is charged is entered.
 */
@SuppressWarnings("serial")
public class JProductListPerCustomer extends JABSPresentationObject {

	/**
	 * Transient, so it is not serialized; jbInit sets it before addRow reads label texts from it.
	 */
	private transient ABSResourceBundle res;

	private JABSRedisplayField txtCustomer;
	private JABSRedisplayField txtProduct;
	private JABSRedisplayField txtSize;
	private JABSRedisplayField txtFinishingMethod;
	private JABSCheckBox cbNotChargeOutstandingLoans;
	private JABSCheckBox cbChargeLossForPool;
	private JABSCheckBox cbMinResidualValueAmount;

	public JProductListPerCustomer(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// An empty object is current from the start, so there is one before any load.
		setCurrentObject(new ProductListPerCustomer());
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("ProductListPerCustomer_Res");
		txtCustomer = new JABSRedisplayField();
		txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		txtProduct = new JABSRedisplayField();
		txtProduct.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		txtSize = new JABSRedisplayField();
		txtSize.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtFinishingMethod = new JABSRedisplayField();
		txtFinishingMethod.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		cbNotChargeOutstandingLoans = new JABSCheckBox(res.getString("cbNotChargeOutstandingLoans"));
		cbChargeLossForPool = new JABSCheckBox(res.getString("cbChargeLossForPool"));
		cbMinResidualValueAmount = new JABSCheckBox(res.getString("cbMinResidualValueAmount"));

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		// Rows start at 1: the four addRow calls fill rows 1 to 4 and return 5, so the check boxes
		// go in rows 5, 6 and 7, in column 2 under the fields.
		int row = 1;
		row = addRow(gridBagPanel, row, "lblCustomer", txtCustomer);
		row = addRow(gridBagPanel, row, "lblProduct", txtProduct);
		row = addRow(gridBagPanel, row, "lblSize", txtSize);
		row = addRow(gridBagPanel, row, "lblFinishingMethod", txtFinishingMethod);
		gridBagPanel.addComponent(cbNotChargeOutstandingLoans, row++, 2);
		gridBagPanel.addComponent(cbChargeLossForPool, row++, 2);
		gridBagPanel.addComponent(cbMinResidualValueAmount, row, 2);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
	}

	/**
	 * Puts the label for the resource key in column 1 and the field in column 2 of the given row,
	 * and returns the next free row.
	 */
	private int addRow(ABSGridBagPanel gridBagPanel, int row, String labelKey, JABSRedisplayField field) {
		JLabel label = new JLabel(res.getString(labelKey));
		label.setLabelFor(field);
		gridBagPanel.addComponent(label, row, 1);
		gridBagPanel.addComponent(field, row, 2);
		return row + 1;
	}

	@Override
	public PersistentObject load(long id) throws Exception {
		// Reads the stored line by id from the server; it does not make it current here.
		return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericLoad(id,
				ProductListPerCustomer.class);
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		ProductListPerCustomer plpc = (ProductListPerCustomer) po;
		// Each reference is cleared when missing; otherwise the customer shows as number and name,
		// the others as code and description.
		if (plpc.getCustomer() == null) {
			txtCustomer.clearField();
		} else {
			txtCustomer.setText(String.valueOf(plpc.getCustomer().getNumber()), plpc.getCustomer().getName());
		}
		if (plpc.getProduct() == null) {
			txtProduct.clearField();
		} else {
			txtProduct.setText(plpc.getProduct().getCode(), plpc.getProduct().getDescription());
		}
		if (plpc.getSizeDefinition() == null) {
			txtSize.clearField();
		} else {
			txtSize.setText(plpc.getSizeDefinition().getCode(), plpc.getSizeDefinition().getDescription());
		}
		if (plpc.getFinishingMethod() == null) {
			txtFinishingMethod.clearField();
		} else {
			txtFinishingMethod.setText(plpc.getFinishingMethod().getCode(), plpc.getFinishingMethod().getDescription());
		}
		cbNotChargeOutstandingLoans.setSelected(plpc.isNotChargeOutstandingLoans());
		cbChargeLossForPool.setSelected(plpc.isChargeLossForPool());
		cbMinResidualValueAmount.setSelected(plpc.isMinResidualValueAmount());
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		ProductListPerCustomer plpc = (ProductListPerCustomer) po;
		// Only the check boxes can be changed, so only they are copied back.
		plpc.setNotChargeOutstandingLoans(cbNotChargeOutstandingLoans.isSelected());
		plpc.setChargeLossForPool(cbChargeLossForPool.isSelected());
		plpc.setMinResidualValueAmount(cbMinResidualValueAmount.isSelected());
	}
}
