/*
 * Panel of five read-only, right-aligned fields showing a customer's open charges in four age
 * buckets plus a total. populateAgeControls clears the fields and fetches the customer's open
 * charges from the billing manager. It adds each open amount to its bucket and to the total, then
 * formats all five with the customer's currency decimals.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.ARTransaction;
import obvatia.bl.customer.Customer;
import obvatia.forms.JABSPanel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSTextField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The aging of the open charges of a customer: the open amount by the age of the charges (0-30, 31-60, 61-90 and
 * over 90 days), and in total.
 */
public class AgingControl extends JABSPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Label keys in field order; the last entry is the total, the first four are buckets 0 to 3.
	 */
	private static final String[] AGE_KEYS = {"lblAge0To30", "lblAge31To60", "lblAge61To90", "lblAgeOver90",
		"lblTotalOpen"};

	private final JABSTextField[] ageFields = new JABSTextField[AGE_KEYS.length];

	public AgingControl(DTODialogInfo dialogInfo) {
		super(dialogInfo, new BorderLayout());
		ABSResourceBundle res = ABSResourceBundle.getBundle("CashApplication_Res");
		ABSGridBagPanel panel = new ABSGridBagPanel(dialogInfo);
		for (int i = 0; i < AGE_KEYS.length; i++) {
			ageFields[i] = new JABSTextField();
			ageFields[i].setName(AGE_KEYS[i]);
			ageFields[i].setEditable(false);
			ageFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			ageFields[i].setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
			panel.addComponent(new JLabel(res.getString(AGE_KEYS[i])), 1, i + 1);
			panel.addComponent(ageFields[i], 2, i + 1);
		}
		add(panel, BorderLayout.WEST);
	}

	/**
	 * Shows the aging of the open charges of the customer, in the decimals of its currency; no customer empties it.
	 */
	public void populateAgeControls(Customer customer) {
		for (JABSTextField field : ageFields) {
			// Clearing first means a null customer or a failed fetch leaves the fields empty
			// instead of showing the previous customer.
			field.setText("");
		}
		if (customer == null) {
			return;
		}
		double[] amounts = new double[AGE_KEYS.length];
		try {
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("custToApply", 1, Long.valueOf(customer.getID()), 9);
			for (ARTransaction at : ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
					.getARTransactionsForOpenChargesInApplyCash(sc)) {
				// A charge without a transaction date counts as age 0, so it lands in the 0-30
				// bucket.
				long age = at.getArtransactionDate() == null ? 0 : at.getAge();
				// Bounds are inclusive: age 30 goes to bucket 0, 31 to 1, 90 to 2 and 91 to 3.
				int bucket = age <= 30 ? 0 : age <= 60 ? 1 : age <= 90 ? 2 : 3;
				amounts[bucket] += at.getAmountOpen();
				// Every charge also adds to the last slot, so the total equals the sum of the four
				// buckets.
				amounts[AGE_KEYS.length - 1] += at.getAmountOpen();
			}
		} catch (Exception e) {
			ExceptionHandler.handle(e);
			return;
		}
		// Without a currency, two decimals are used, set as both the minimum and the maximum.
		int decimals = customer.getCurrency() == null ? 2 : customer.getCurrency().getInvoiceAmountDecimals();
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMinimumFractionDigits(decimals);
		numberFormat.setMaximumFractionDigits(decimals);
		for (int i = 0; i < AGE_KEYS.length; i++) {
			ageFields[i].setText(numberFormat.format(amounts[i]));
		}
	}
}
