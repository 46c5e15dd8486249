package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.ARTransaction;
import obvatia.bl.billing.ARTransactionType;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;

/**
 * Combo box of the transaction types that write off the open difference of a charge: those of a credit memo or
 * of a debit memo (type open difference).
 */
public class WriteoffComboBox extends JABSComboBox<ARTransactionType> {

	private static final long serialVersionUID = 1L;

	private final WriteoffComboModel writeoffComboModel;

	public WriteoffComboBox(DTODialogInfo dialogInfo, WriteoffComboModel writeoffComboModel) {
		super(dialogInfo, writeoffComboModel);
		this.writeoffComboModel = writeoffComboModel;
	}

	/**
	 * Offers the write-off types of a credit memo (credit) or of a debit memo.
	 */
	public void refresh(boolean credit) {
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition(ARTransactionType.TYPENUMBER, 1, Integer.valueOf(ARTransactionType.TYPE_OPEN_DIFFERENCE), 9);
		sc.addCondition(ARTransactionType.DEBITCREDIT, 1, credit ? ARTransaction.TYPE_CREDIT : ARTransaction.TYPE_DEBIT,
				9);
		try {
			writeoffComboModel.populate(ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
					.genericGetAll(sc, ARTransactionType.class));
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	/**
	 * Offers no write-off type.
	 */
	public void refresh() {
		writeoffComboModel.populate(new ArrayList<ARTransactionType>());
	}

	/**
	 * The type written off with unless the user chooses another: the first offered, or null.
	 */
	public Object getDefaultItem() {
		List<?> types = writeoffComboModel.getDataArray();
		return types.isEmpty() ? null : types.get(0);
	}
}
