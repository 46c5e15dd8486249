/*
 * Lists e-mail settings, one per row, in five columns: document type, business unit code, sender
 * account, receiver account and subject. The document type is stored as a number and shown as text
 * through a DocumentTypeRBBtnGroup. That group pairs each document type constant with its
 * translated label from EmailSetting_Res, the same bundle that gives the column headers.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.applicationaccess.EmailSetting;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The e-mail settings of a plant: document type, business unit, sender, receiver and subject.
 */
public class EmailSettingTableModel extends ABSPOTableModel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("EmailSetting_Res");
	/**
	 * One group is built per model and reused for every column-0 lookup, so its labels are read
	 * from the bundle once rather than once per cell.
	 */
	private transient DocumentTypeRBBtnGroup documentTypes = new DocumentTypeRBBtnGroup();

	@Override
	public Object getValueAt(int row, int col) {
		EmailSetting es = (EmailSetting) getObjectAt(row);
		switch (col) {
		case 0:
			// The stored document type number is looked up among the group's option values to get
			// its label.
			return documentTypes.getOptionText(es.getDocumentType());
		case 1:
			// A setting without a specific business unit shows an empty cell.
			return es.getBusinessUnit() == null ? null : es.getBusinessUnit().getCode();
		case 2:
			return es.getFromAccount();
		case 3:
			return es.getToAccount();
		case 4:
			return es.getSubject();
		default:
			return null;
		}
	}

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("Document_Type1");
		case 1:
			return res.getString("Specific_BU_Text");
		case 2:
			return res.getString("lblFromAccount_Text");
		case 3:
			return res.getString("lblToAccount_Text");
		case 4:
			return res.getString("lblSubject_Text");
		default:
			return "";
		}
	}

	/**
	 * The document types for which e-mails are sent (the DOC_ constants of EmailSetting).
	 */
	public static class DocumentTypeRBBtnGroup extends ABSRBBtnGroupModel {
		/**
		 * optionValues and optionText are parallel arrays: the text at index i labels the value at
		 * index i. The order of optionValues is the order in which the options are offered.
		 */
		public DocumentTypeRBBtnGroup() {
			ABSResourceBundle res = ABSResourceBundle.getBundle("EmailSetting_Res");
			optionValues = new int[] {EmailSetting.DOC_INVOICE, EmailSetting.DOC_STATEMENT, EmailSetting.DOC_P_ORDER,
					EmailSetting.DOC_WEB_PASSWORD_REMINDER, EmailSetting.DOC_WEB_WORKORDER,
					EmailSetting.DOC_INVOICE_JOB_CHECKLIST, EmailSetting.DOC_CUSTOMER, EmailSetting.DOC_LOG_MESSAGE,
					EmailSetting.DOC_DELIVERY_NOTE_CONSIGNMENT_NOTE, EmailSetting.DOC_STOCK_COUNT_ORDER,
					EmailSetting.DOC_PROOF_OF_DELIVERY, EmailSetting.DOC_ON_SITE_SCAN_LIST, EmailSetting.DOC_SHIPMENT_LIST,
					EmailSetting.DOC_COMMISSION_REPORT, EmailSetting.DOC_RECALCULATION_NORM_STOCK_LEVELS,
					EmailSetting.DOC_RECALCULATION_STANDARD_DELIVERIES, EmailSetting.DOC_INCIDENTAL_INVENTORY,
					EmailSetting.DOC_CONTAINER_USAGE_REPORT, EmailSetting.DOC_PROCESSED_OR_PACKS,
					EmailSetting.DOC_UNATTENDED_UHF_READER_STATUS_CHANGED, EmailSetting.DOC_FUTURE_PLANNED_DELIVERIES,
					EmailSetting.DOC_CLIENT_INVOICES, EmailSetting.DOC_OVERUSE_NOTIFICATION,
					EmailSetting.DOC_STOCK_RESERVATION_QTY_CHECK, EmailSetting.DOC_MUA_NEW_PIN,
					EmailSetting.DOC_MUA_PASSWORD_CHANGE, EmailSetting.DOC_MUA_WELCOME_EMAIL,
					EmailSetting.DOC_IMPORT_PAYMENT_NOTIFICATION, EmailSetting.CUSTOMER_PO_EXCEPTION,
					EmailSetting.DIAGNOSTICS, EmailSetting.CREDIT_CARD_PAYMENT_NOTIFICATION,
					EmailSetting.CONTACT_NOTIFICATION_WEB, EmailSetting.CONTACT_NOTIFICATION_INTERNAL};
			// Sized from optionValues, so both arrays keep the same length when values are added
			// to the list.
			optionText = new String[optionValues.length];
			for (int i = 0; i < optionValues.length; i++) {
				// The resource key is "DocumentType" followed by the number, so a value of 7 reads
				// the key "DocumentType7". Adding a value to the list therefore means adding a
				// matching key to the bundle.
				optionText[i] = res.getString("DocumentType" + optionValues[i]);
			}
		}
	}
}
