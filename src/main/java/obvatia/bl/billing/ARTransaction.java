/*
 * Holds one accounts-receivable entry: a debit or credit with its amount, currency, dates, payment
 * type, origin and export status, plus links to the route, invoice header, bill-to and deliver-to
 * customers and the business units involved. Six of those links sit in PersistentObject fields
 * that may hold either the domain object or a lighter DTO. The paired getters return the domain
 * object, converting through the DTO when asked, while the getDTO* methods cast the raw field. The
 * open amount is derived from the amount minus the total applied amount, and detail rows are
 * attached with a back-reference to this transaction. Four Date fields are transient and travel
 * through custom serialization as longs in a fixed order, so writeObject and readObject must stay
 * in step.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.pwb.ClientLink;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.billing.DTOInvoiceHeaderForCustomerFinancialDetails;
import obvatia.dto.customer.DTOCustomer;
import obvatia.dto.delivery.DTORoute;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSNumberUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * The ID is passed to PersistentObject. The string constants below are property keys whose
 * spellings often differ from the field names, for example ARTRANSACTIONTYPE is
 * "ARTransactionType" while the field is artransactionType, so refer to the constants rather than
 * retyping the text.
 */
public class ARTransaction extends PersistentObject {
	public static final String ARTRANSACTIONDATE = "ArtransactionDate";
	public static final String DEBITCREDIT = "DebitCredit";
	public static final String CURRENCY = "Currency";
	public static final String AMOUNT = "Amount";
	public static final String OPENAMOUNT = "OpenAmount";
	public static final String ROUTE = "Route";
	public static final String REMITIDENTIFICATION = "RemitIdentification";
	public static final String PAYMENTTYPE = "Paymenttype";
	public static final String INVOICENUMBER = "InvoiceNumber";
	public static final String REMARK = "Remark";
	public static final String ARTRANSACTIONTYPE = "ARTransactionType";
	public static final String REMITBATCH = "RemitBatch";
	public static final String THEINVOICEHEADER = "theInvoiceHeader";
	public static final String BILLTOCUSTOMERLINK = "BillToCustomerLinK";
	public static final String DELTOCUSTOMERLINK = "DelToCustomerLink";
	public static final String BUSINESSUNIT = "BusinessUnit";
	public static final String EXPORTSTATUS = "exportStatus";
	/**
	 * Unlike the keys above, these name values with no matching field in this class, such as a
	 * truncated transaction date or customer numbers and names; here they are only labels.
	 */
	public static final String ARTRANSACTIONDATE_TRUNC = "ArtransactionDate_trunc";
	public static final String DELTOCUSTOMERNUMBER = "deltocustomer_number";
	public static final String DELTOCUSTOMERNAME = "deltocustomer_name";
	public static final String BILLTOCUSTOMERNUMBER = "billtocustomer_number";
	public static final String BILLTOCUSTOMERNAME = "billtocustomer_name";	
	public static final String CURRENCYCODE = "currency_code";
	public static final String DUEDATE = "dueDate";
	public static final String DAYSPASTDUE = "DaysPastDue";
	public static final String CLUSTER = "cluster";
	public static final String CLIENT_NR = "CLIENT_NR";
	public static final String CLIENT_NAME = "CLIENT_NAME";
	public static final String CLIENT_ROOM = "CLIENT_ROOM";
	public static final String CLIENT_TYPE = "CLIENT_TYPE";
	public static final String CLIENT_DEBITOR_NR = "CLIENT_DEBITOR_NR";
	public static final String PLANTCODE = "plantCode";
	public static final String PLANTNAME = "plantName";
	public static final String ORIGINALARTRANSACTION = "ORIGINALARTRANSACTION";
	public static final String TOTALAPPLIEDAMOUNT = "TotalAppliedAmount";
	public static final String ARTRANSACTIONID = "ARTransactionID"; 

    /**
     * This row limit is a separate constant from NUMBER_OF_MAX_ALLOWED_AR_TRANSACTIONS, which is
     * set to 1001.
     */
    public static final int HUGECUSTOMER_ARTRANSACTION_ROWLIMIT = 1000;		

	// exportstatus
	public static final int STATUS_NOTEXPORTED = 0;
	/**
	 * These are the values of exportStatus, and fillDefaultValues starts it at STATUS_NOTEXPORTED
	 * (0).
	 */
	public static final int STATUS_PROCESSED = 1;
	public static final int STATUS_EXPORTED = 2;
	/**
	 * The two negative codes lie outside the 0 to 2 sequence, so a comparison such as exportStatus
	 * > STATUS_NOTEXPORTED would leave them out.
	 */
	public static final int STATUS_EXPORT2FINANCESUN = -2;
	public static final int STATUS_EXPORT2POCWIN4 = -1;
	// debit credit
	public static final String TYPE_DEBIT = "D";
	/**
	 * These are the values of debitCredit. updateInvoiceHeader tests the literal "C", which equals
	 * TYPE_CREDIT. The default empty string matches neither.
	 */
	public static final String TYPE_CREDIT = "C";
	// payment types
	// debit
	public static final int PAYMENTTYPE_DEBIT_COD = 0;
	/**
	 * The debit codes reuse 0 and 1, the same values as CASH and CHECK below, so a paymenttype
	 * only has meaning together with debitCredit. The default 0 reads as COD for a debit and as
	 * cash for a credit.
	 */
	public static final int PAYMENTTYPE_DEBIT_CHARGE = 1;
	// credit
	public static final int PAYMENTTYPE_CREDIT_CASH = 0;
	public static final int PAYMENTTYPE_CREDIT_CHECK = 1;
	public static final int PAYMENTTYPE_CREDIT_CREDITCARD = 2;
	public static final int PAYMENTTYPE_CREDIT_EFT = 3;
	public static final int PAYMENTTYPE_CREDIT_EDI = 4;
	// debit or credit
	public static final int PAYMENTTYPE_ACCEPT_GIRO = 5;
	/**
	 * From 5 upward each code is unique and is used for either direction.
	 */
	public static final int PAYMENTTYPE_AUTOMATIC_COLLECTION = 6;
	public static final int PAYMENTTYPE_PAY_BY_CUSTOMER = 7;
	public static final int PAYMENTTYPE_CREDIT_CARD_PORTAL = 8; // for settlement on portal
	public static final int PAYMENTTYPE_NOT_APPLICABLE = 9; // when for instance
															// adding manual
															// debit/credit
															// option when NO
															// payment type is
															// asked;
															// PAYMENTTYPE_NOT_APPLICABLE
															// is saved, added
	public static final int PAYMENTTYPE_CREDIT_CARD_WEB_PORTAL = 10; // paying a credit card via the 'my payment card' option
	public static final int PAYMENTTYPE_CREDIT_CARD_SCHEDULED = 11; // paying a credit card via a scheduled credit card payment option for instance day 28-31
	public static final int PAYMENTTYPE_ACH_SCHEDULED = 12; // paying a ACH amount via a scheduled ACH payment option for instance day 1-5
	public static final int PAYMENTTYPE_ACH = 13; //paid via electronic bank transaction
	public static final int PAYMENTTYPE_WRITE_OFF = 14;	
										

	/**
	 * Search modes run from 0 to 12. Each number-based mode is followed by its search-name twin,
	 * for example 2 and 3 for bill-to, and the last three stand alone.
	 */
	public static final int SEARCH_CUSTOMER_NUMBER = 0;
	public static final int SEARCH_CUSTOMER_SEARCH_NAME = 1;
	public static final int SEARCH_BILLTO_CUSTOMER_NUMBER = 2;
	public static final int SEARCH_BILLTO_CUSTOMER_SEARCH_NAME = 3;
	public static final int SEARCH_PAYBY_CUSTOMER_NUMBER = 4;
	public static final int SEARCH_PAYBY_CUSTOMER_SEARCH_NAME = 5;
	public static final int SEARCH_COMMON_CUSTOMER_NUMBER = 6;
	public static final int SEARCH_COMMON_CUSTOMER_SEARCH_NAME = 7;
	public static final int SEARCH_MASTERACC_CUSTOMER_NUMBER = 8;
	public static final int SEARCH_MASTERACC_CUSTOMER_SEARCH_NAME = 9;
	public static final int SEARCH_CLUSTER = 10;
	public static final int SEARCH_CHAIN = 11;
	public static final int SEARCH_INVOICE_NUMBER = 12;

	/**
	 * Invoice selection choices start at 0 for all invoices.
	 */
	public static final int SELECT_INVOICES_ALL = 0;
	public static final int SELECT_INVOICES_IN_ARREAR_ONLY = 1;
	public static final int SELECT_INVOICES_IN_ADVANCE_ONLY = 2;

	/**
	 * These keys for extended values mirror the customer roles of the SEARCH_* modes (delivery-to,
	 * bill-to, pay-by, common, master account), plus a chain code and an invoice frequency. The
	 * SEARCHANAME spelling is part of the key text.
	 */
	public static final String EXTENDED_DELTO_NUMBER = "EXTENDED_DELTO_NUMBER";
	public static final String EXTENDED_DELTO_SEARCHANAME = "EXTENDED_DELTO_SEARCHANAME";
	public static final String EXTENDED_BILLTO_NUMBER = "EXTENDED_BILLTO_NUMBER";
	public static final String EXTENDED_BILLTO_SEARCHANAME = "EXTENDED_BILLTO_SEARCHANAME";
	public static final String EXTENDED_PAYBY_NUMBER = "EXTENDED_PAYBY_NUMBER";
	public static final String EXTENDED_PAYBY_SEARCHANAME = "EXTENDED_PAYBY_SEARCHANAME";
	public static final String EXTENDED_COMMON_NUMBER = "EXTENDED_COMMON_NUMBER";
	public static final String EXTENDED_COMMON_SEARCHANAME = "EXTENDED_COMMON_SEARCHANAME";
	public static final String EXTENDED_MASTERACC_NUMBER = "EXTENDED_MASTERACC_NUMBER";
	public static final String EXTENDED_MASTERACC_SEARCHANAME = "EXTENDED_MASTERACC_SEARCHANAME";
	public static final String EXTENDED_CHAIN_CODE = "EXTENDED_CHAIN_CODE";
	public static final String EXTENDED_INVOICE_FREQUENCY = "EXTENDED_INVOICE_FREQUENCY";

	/**
	 * These are literal texts for remitIdentification and remark. Any string comparison against
	 * them must match exactly, including the comma and the capitals.
	 */
	public static final String REMIT_IDENTIFICATION_SETTLEMENT_MOI = "Settlement, MOI";
	public static final String REMARK_PAYMENT_BY_ROUTE = "Payment by route";

	/**
	 * These are the values of origin, recording which process created the transaction; 0 is the
	 * default from fillDefaultValues. updateInvoiceHeader depends on ORIGIN_SETTLEMENT (3).
	 */
	public static final int ORIGIN_UNDEFINED = 0;
	public static final int ORIGIN_FINALIZE_INVOICES = 1;
	public static final int ORIGIN_CONSOLIDATED_INVOICES = 2;
	public static final int ORIGIN_SETTLEMENT = 3;
	public static final int ORIGIN_GENERATE_STATEMENT = 4;
	public static final int ORIGIN_CASH_APPLICATION_MANUAL = 5;
	public static final int ORIGIN_CASH_APPLICATION_APPLY = 6;
	public static final int ORIGIN_PROCESSPAYMENTTRANSACTION = 7;
	/**
	 * This one lacks the ORIGIN_ prefix but continues the same numbering at 8.
	 */
	public static final int PROCESSUNAPPLIEDCREDIT = 8;
	public static final int ORIGIN_CREDITCARD_REFUND_CANCEL = 9;
	public static final int ORIGIN_PROCESS_CREDITCARD_TRANSACTION = 10;
	public static final int ORIGIN_CREDIT_CARD_PORTAL = 11;
	public static final int ORIGIN_CREDIT_CARD_ON_DEMAND = 12;
	public static final int ORIGIN_WEB_PORTAL_CREDIT_CARD_PAYMENT = 13;
	public static final int ORIGIN_SCHEDULED_CREDIT_CARD_PAYMENT = 14;
	public static final int ORIGIN_CARD_TEST_TRANSACTION = 15;
	public static final int ORIGIN_SCHEDULED_ACH_PAYMENT = 16;
	public static final int ORIGIN_ROUTE_ASSISTANT_MARK_OTHER_INVOICES = 17;
	public static final int ORIGIN_ELECTRONIC_PAYMENT_DIALOG = 18;
	public static final int ORIGIN_WEB_PORTAL_ACH_PAYMENT = 19;
	public static final int ORIGIN_SMALL_VALUE_WRITE_OFF = 20;
	
	/**
	 * Filter codes start at 1, unlike the SELECT_INVOICES codes that start at 0, so a zero value
	 * matches no filter.
	 */
	public static final int FILTER_OPENONLY = 1;
	public static final int FILTER_ALLFROM = 2;

	/**
	 * This is assigned only through setSelectRow, which forces it to false unless the open flag is
	 * already true.
	 */
	private boolean selectRow;	
	/**
	 * This is one of four transient Date fields that writeObject and readObject carry as longs
	 * instead of through default serialization.
	 */
	private transient Date artransactionDate;
	private String debitCredit;
	private Currency currency;
	private double amount;
	/**
	 * Holds either a Route or a DTORoute. setRoute ignores other types, and getRoute converts the
	 * DTO form on demand.
	 */
	private PersistentObject route;
	private String remitIdentification;
	/**
	 * Read this together with debitCredit, because codes 0 and 1 mean different things for debits
	 * and credits.
	 */
	private int paymenttype;
	private long invoiceNumber;
	private String remark;
	private ARTransactionType artransactionType;
	private RemitBatch remitBatch;
	/**
	 * Holds either an InvoiceHeader or a DTOInvoiceHeaderForCustomerFinancialDetails, with the
	 * same accept-and-convert rules as route.
	 */
	private PersistentObject invoiceHeader;
	/**
	 * Both customer links hold either a CustomerLink or a DTOCustomer.
	 */
	private PersistentObject billToCustomerLinK;
	private PersistentObject delToCustomerLink;
	/**
	 * Both business unit fields hold either a BusinessUnit or a DTOCodeDesc.
	 */
	private PersistentObject businessUnit;
	private PersistentObject processBU; // used to know  which system has processed it

	private DTOActivityPerInvoice activityPerInvoice;

	/**
	 * This is a raw List. addARTransactionDetail fills it with ARTransactionDetail objects, but
	 * setAllARTransactionDetails stores whatever list it is given.
	 */
	private List allARTransactionDetails;
	private double discount;
	private double amountOpenDifference;
	private ARTransaction openDifference;
	/**
	 * This flag is independent of selectRow. setSelected stores its argument without the open-flag
	 * check.
	 */
	private boolean selected = false;
	private int exportStatus;
	private double sumAmountDetails;
	private double taxAmount;
	private ARBalance arbalance;
	private ARTransaction parentArtransaction;
	private double amountChildRecords;
	private CreditCardTransaction creditCardTransaction;
	private List<CashApplication> payments;
	private List<ARTransaction> arTansactionsForPayments;
	private double amountPaid;
	private String statusText;
	private boolean commissionCalculated;
	private ClientLink clientLink;

	/**
	 * fillDefaultValues sets this to -1, but it stays 0 when the constructor receives a date.
	 */
	private long newDebtorID;
	
	private GLExport glexport;

	private boolean discounted;
	
	private ARTransactionExtendedInfo arTransactionExtendedInfo;
	private boolean invoiceInEarlyPaymentTerm;
	
	private ARTransactionType writeOff; // setup write off when there is a difference amount.
	
	/**
	 * This is the ID of another transaction. It is -1 after fillDefaultValues and 0 when
	 * constructed with a date, because the defaults are then skipped.
	 */
	private long originalArtransaction;
	private transient Date originalArtransactionDate;
	private String originalArtransTypeDesc;
	/**
	 * One of the ORIGIN_* codes, stored as a plain int with no range check.
	 */
	private int origin;
	
	private double totalAppliedAmount;

	/**
	 * This open flag gates setSelectRow. It starts false and fillDefaultValues does not reset it.
	 */
	private boolean isOpen_YN = false;
	
	/**
	 * May be null. This is one of the four dates carried by the custom serialization.
	 */
	private transient Date lastApplyDate;
	private boolean appliedArtransaction;
	private double appliedAmount;
	private long cashApplicationID;
	
	private boolean existcreditcardtransaction;
	/**
	 * Starts true, and fillDefaultValues leaves it alone.
	 */
	private boolean reloaded = true;
	private boolean isOpenArOnStatementLine;
	private int creditCardTransactionStatus; // 3: payment card payment => status adds when '0'. 4:payment card credit => status adds when '1'. => refund payment card 
	private transient Date exchangeRateDate;
	/**
	 * exchangeRate and amountPlantCurrency are set separately. No method in this class computes
	 * the plant-currency amount from amount and exchangeRate, so callers keep them consistent.
	 */
	private double exchangeRate;
	private Currency plantCountryCurrency;
	private double amountPlantCurrency;	
	
	private String paymentReference;
	
	/**
	 * The value 1001 is one more than HUGECUSTOMER_ARTRANSACTION_ROWLIMIT.
	 */
	public static final int NUMBER_OF_MAX_ALLOWED_AR_TRANSACTIONS = 1001;;

	/**
	 * Uses ID -1 and no date, so the defaults are filled and the transaction date is now.
	 */
	public ARTransaction() {
		this(-1);
	}

	public ARTransaction(long id) {
		this(id, null);
	}
	
	public ARTransaction(long id, Date date) {
		super(id);
		
		// With a null date, fillDefaultValues runs and sets newDebtorID and originalArtransaction
		// to -1 and the strings to empty; the date is then set to now a second time. With a date,
		// that call is skipped, so those fields keep Java's zero, false and null defaults, and
		// strings such as remark stay null rather than empty.
		if (date == null) {
			fillDefaultValues();
		}
		
		// without a given date the transaction date defaults to now
		this.artransactionDate = (date != null ? date : new Date(ABSCalendar.getInstance().getTime().getTime()));
	}

	public Date getArtransactionDate() {
		return artransactionDate;
	}

	public void setArtransactionDate(Date artransactionDate) {
		this.artransactionDate = artransactionDate;
	}

	public String getDebitCredit() {
		return debitCredit;
	}

	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * Passes true, so a stored DTORoute is converted and callers get a Route or null.
	 */
	public PersistentObject getRoute() {
		return getRoute(true);
	}
	
	/**
	 * Casts the raw field. It throws ClassCastException when the field holds a Route and returns
	 * null when the field is empty.
	 */
	public DTORoute getDTORoute() {
		return (DTORoute) route;
	}
	
	/**
	 * A stored Route is returned as is. A DTORoute is turned into a Route through its getRoute
	 * only when useDTO is true; otherwise null comes back, so false asks for the stored domain
	 * object alone.
	 */
	public PersistentObject getRoute(boolean useDTO) {
		if (route == null) {
			return null;
		}
		if (route instanceof Route) {
			return route;
		} else {
			if (useDTO && route instanceof DTORoute) {
				return ((DTORoute) route).getRoute();
			}
			return null;
		}
	}

	/**
	 * Null clears the field, and a Route or DTORoute replaces it. Any other PersistentObject fails
	 * both instanceof tests and leaves the previous value in place.
	 */
	public void setRoute(PersistentObject route) {
		if (route == null) {
			this.route = null;
		}
		if (route instanceof Route)
			this.route = route;
		if (route instanceof DTORoute)
			this.route = route;
	}

	public String getRemitIdentification() {
		return remitIdentification;
	}

	public void setRemitIdentification(String remitIdentification) {
		this.remitIdentification = remitIdentification;
	}

	public int getPaymenttype() {
		return paymenttype;
	}

	public void setPaymenttype(int paymenttype) {
		this.paymenttype = paymenttype;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public ARTransactionType getARTransactionType() {
		return artransactionType;
	}

	public void setARTransactionType(ARTransactionType artransactionType) {
		this.artransactionType = artransactionType;
	}

	public RemitBatch getRemitBatch() {
		return remitBatch;
	}

	public void setRemitBatch(RemitBatch remitBatch) {
		this.remitBatch = remitBatch;
	}

	/**
	 * Passes true, so a stored DTO is resolved into an InvoiceHeader.
	 */
	public PersistentObject getInvoiceHeader() {
		return getInvoiceHeader(true);
	}

	/**
	 * Casts the raw field, so this throws ClassCastException when an InvoiceHeader is stored there
	 * instead.
	 */
	public DTOInvoiceHeaderForCustomerFinancialDetails getDTOInvoiceHeader() {
		return (DTOInvoiceHeaderForCustomerFinancialDetails) invoiceHeader;
	}

	/**
	 * A stored InvoiceHeader is returned directly. A DTO, when useDTO is true, is resolved by
	 * passing its own ID to its getInvoiceHeader; with useDTO false it yields null.
	 */
	public PersistentObject getInvoiceHeader(boolean useDTO) {
		if (invoiceHeader == null) {
			return null;
		}
		if (invoiceHeader instanceof InvoiceHeader) {
			return invoiceHeader;
		} else {
			if (useDTO && invoiceHeader instanceof DTOInvoiceHeaderForCustomerFinancialDetails ) {
				return ((DTOInvoiceHeaderForCustomerFinancialDetails) invoiceHeader).getInvoiceHeader(invoiceHeader.getID());
			}
			return null;
		}
	}

	/**
	 * Follows the same rules as setRoute: null clears the field, the two accepted types replace
	 * it, and anything else is ignored.
	 */
	public void setInvoiceHeader(PersistentObject invoiceHeader) {
		if (invoiceHeader == null) {
			this.invoiceHeader = null;
		}
		if (invoiceHeader instanceof InvoiceHeader)
			this.invoiceHeader = invoiceHeader;
		if (invoiceHeader instanceof DTOInvoiceHeaderForCustomerFinancialDetails)
			this.invoiceHeader = invoiceHeader;

	}

	/**
	 * Passes true, so a stored DTOCustomer is converted through getCustomer.
	 */
	public PersistentObject getBillToCustomerLinK() {
		return getBillToCustomerLinK(true);
	}
	
	/**
	 * Casts the raw field, so this throws ClassCastException when a CustomerLink is stored there.
	 */
	public DTOCustomer getDTOBillToCustomerLinK() {
		return (DTOCustomer) billToCustomerLinK;
	}

	/**
	 * A CustomerLink is returned as stored. A DTOCustomer yields its getCustomer() only when
	 * useDTO is true; otherwise the result is null.
	 */
	public PersistentObject getBillToCustomerLinK(boolean useDTO) {
		if (billToCustomerLinK == null) {
			return null;
		}
		if (billToCustomerLinK instanceof CustomerLink) {
			return billToCustomerLinK;
		} else {
			if (useDTO && billToCustomerLinK instanceof DTOCustomer) {
				return ((DTOCustomer) billToCustomerLinK).getCustomer();
			}
			return null;
		}
	}

	/**
	 * Null clears the field and a CustomerLink or DTOCustomer replaces it. Other types leave the
	 * current value unchanged.
	 */
	public void setBillToCustomerLinK(PersistentObject billToCustomerLinK) {
		if (billToCustomerLinK == null) {
			this.billToCustomerLinK = null;
		}
		if (billToCustomerLinK instanceof CustomerLink)
			this.billToCustomerLinK = billToCustomerLinK;
		if (billToCustomerLinK instanceof DTOCustomer)
			this.billToCustomerLinK = billToCustomerLinK;

	}

	/**
	 * Passes true, matching the bill-to getter.
	 */
	public PersistentObject getDelToCustomerLink() {
		return getDelToCustomerLink(true);
	}

	/**
	 * Mirrors getBillToCustomerLinK(boolean): the stored CustomerLink is returned, a DTOCustomer
	 * is converted only when useDTO is true, and otherwise the result is null.
	 */
	public PersistentObject getDelToCustomerLink(boolean useDTO) {
		if (delToCustomerLink == null) {
			return null;
		}
		if (delToCustomerLink instanceof CustomerLink) {
			return delToCustomerLink;
		} else {
			if (useDTO && delToCustomerLink instanceof DTOCustomer) {
				return ((DTOCustomer) delToCustomerLink).getCustomer();
			}
			return null;
		}
	}

	/**
	 * A direct cast, so this fails with ClassCastException when a CustomerLink is stored there.
	 */
	public DTOCustomer getDTODelToCustomerLink() {
		return (DTOCustomer) delToCustomerLink;
	}

	/**
	 * Accepts only null, CustomerLink or DTOCustomer. Other types are silently skipped.
	 */
	public void setDelToCustomerLink(PersistentObject delToCustomerLink) {
		if (delToCustomerLink == null) {
			this.delToCustomerLink = null;
		}
		if (delToCustomerLink instanceof CustomerLink)
			this.delToCustomerLink = delToCustomerLink;
		if (delToCustomerLink instanceof DTOCustomer)
			this.delToCustomerLink = delToCustomerLink;

	}

	/**
	 * Passes true, so a DTOCodeDesc is converted through its getBusinessUnit.
	 */
	public PersistentObject getBusinessUnit() {
		return getBusinessUnit(true);
	}
	
	/**
	 * Casts the raw field, so this throws ClassCastException when a BusinessUnit is stored there.
	 */
	public DTOCodeDesc getDTOBusinessUnit() {
		return (DTOCodeDesc) businessUnit;
	}

	/**
	 * No explicit null test is needed, because instanceof is false for null and an empty field
	 * falls through to return null.
	 */
	public PersistentObject getBusinessUnit(boolean useDTO) {
		if (businessUnit instanceof BusinessUnit) {
			return businessUnit;
		} else {
			if (useDTO && businessUnit instanceof DTOCodeDesc) {
				return ((DTOCodeDesc) businessUnit).getBusinessUnit();
			}
			return null;
		}
	}

	/**
	 * Null clears the field, and a BusinessUnit or DTOCodeDesc replaces it. Other types are
	 * ignored.
	 */
	public void setBusinessUnit(PersistentObject businessUnit) {
		if (businessUnit == null) {
			this.businessUnit = null;
		}
		if (businessUnit instanceof BusinessUnit)
			this.businessUnit = businessUnit;
		if (businessUnit instanceof DTOCodeDesc)
			this.businessUnit = businessUnit;
	}

	/**
	 * Reads the code from whichever form is stored. An empty or unsupported field gives an empty
	 * string rather than null.
	 */
	public String getBusinessUnitCode() {
		if (businessUnit instanceof BusinessUnit) {
			return ((BusinessUnit) businessUnit).getCode();
		} else {
			if (businessUnit instanceof DTOCodeDesc) {
				return ((DTOCodeDesc) businessUnit).getCode();
			}
			return "";
		}
	}
	
	/**
	 * Works like getBusinessUnitCode, returning an empty string when no usable unit is stored.
	 */
	public String getBusinessUnitDescription() {
		if (businessUnit instanceof BusinessUnit) {
			return ((BusinessUnit) businessUnit).getDescription();
		} else {
			if (businessUnit instanceof DTOCodeDesc) {
				return ((DTOCodeDesc) businessUnit).getDescription();
			}
			return "";
		}
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(double taxAmount) {
		this.taxAmount = taxAmount;
	}

	public double getAmountOpenDifference() {
		return this.amountOpenDifference;
	}

	public void setAmountOpenDifference(double am) {
		amountOpenDifference = am;
	}

	public ARTransaction getOpenDifference() {
		return this.openDifference;
	}

	public void setOpenDifference(ARTransaction od) {
		this.openDifference = od;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean b) {
		this.selected = b;
	}

	public List getAllARTransactionDetails() {
		return allARTransactionDetails;
	}

	public void setAllARTransactionDetails(List allARTransactionDetails) {
		this.allARTransactionDetails = allARTransactionDetails;
	}
	
	/**
	 * Creates the list on first use and sets the detail's back-reference before adding it, so each
	 * detail added here points at this transaction. A null argument throws NullPointerException at
	 * setArtransaction.
	 */
	public void addARTransactionDetail(ARTransactionDetail arTransactionDetail) {

		if (this.allARTransactionDetails == null) {
			this.allARTransactionDetails = new ArrayList<>();
		}

		arTransactionDetail.setArtransaction(this);
		this.allARTransactionDetails.add(arTransactionDetail);
	}
	
	public int getExportStatus() {
		return this.exportStatus;
	}
	
	public void setExportStatus(int exportStatus) {
		this.exportStatus = exportStatus;
	}
	
	public void setARBalance(ARBalance ab) {
		this.arbalance = ab;
	}
	
	public ARBalance getARBalance() {
		return this.arbalance;
	}
	
	public void setParentARTransaction(ARTransaction trans) {
		this.parentArtransaction = trans;
	}
	
	public ARTransaction getParentARTransaction() {
		return this.parentArtransaction;
	}
	
	public double getAmountChildRecords() {
		return this.amountChildRecords;
	}
	
	public void setAmountChildRecords(double am) {
		this.amountChildRecords = am;
	}
	
	/**
	 * Passes true, so a DTOCodeDesc is resolved to its BusinessUnit.
	 */
	public PersistentObject getProcessBusinessUnit() {
		return getProcessBusinessUnit(true);
	}
	
	/**
	 * Casts the raw field, so this throws ClassCastException when a BusinessUnit is stored there.
	 */
	public DTOCodeDesc getDTOProcessBusinessUnit() {
		return (DTOCodeDesc) processBU;
	}

	/**
	 * Uses the same conversion rules as getBusinessUnit(boolean); an empty field yields null
	 * through the failed instanceof tests.
	 */
	public PersistentObject getProcessBusinessUnit(boolean useDTO) {
		if (processBU instanceof BusinessUnit) {
			return processBU;
		} else {
			if (useDTO && processBU instanceof DTOCodeDesc) {
				return ((DTOCodeDesc) processBU).getBusinessUnit();
			}
			return null;
		}
		
	}

	/**
	 * Null clears the field, and a BusinessUnit or DTOCodeDesc replaces it. Other types leave it
	 * unchanged.
	 */
	public void setProcessBusinessUnit(PersistentObject processBU) {
		if (processBU == null) {
			this.processBU = null;
		}
		if (processBU instanceof BusinessUnit)
			this.processBU = processBU;
		if (processBU instanceof DTOCodeDesc)
			this.processBU = processBU;
	}

	public ClientLink getClientLink() {
		return clientLink;
	}

	public void setClientLink(ClientLink clientLink) {
		this.clientLink = clientLink;
	}

	/**
	 * Sets the date to now from ABSCalendar, strings to empty rather than null, numbers to zero,
	 * and newDebtorID and originalArtransaction to -1. Fields not assigned here, including
	 * taxAmount, exchangeRate, totalAppliedAmount, amountOpenDifference, selected, isOpen_YN,
	 * selectRow, reloaded and the detail list, keep their current values.
	 */
	public void fillDefaultValues() {
		artransactionDate = new Date(ABSCalendar.getInstance().getTime().getTime());
		debitCredit = "";
		currency = null;
		amount = 0;
		route = null;
		remitIdentification = "";
		paymenttype = 0;
		invoiceNumber = 0;
		remark = "";
		artransactionType = null;
		remitBatch = null;
		invoiceHeader = null;
		billToCustomerLinK = null;
		delToCustomerLink = null;
		businessUnit = null;
		discount = 0;
		exportStatus = 0;
		arbalance = null;
		parentArtransaction = null;
		amountChildRecords = 0.0;
		creditCardTransaction = null;
		payments = null;
		commissionCalculated = false;
		processBU = null;
		clientLink = null;
		newDebtorID = -1L;
		invoiceInEarlyPaymentTerm = false;
		originalArtransaction = -1L;
		origin = 0;
		lastApplyDate = null;
		appliedArtransaction = false;
		appliedAmount = 0;
		existcreditcardtransaction = false;
		isOpenArOnStatementLine = false;
		creditCardTransactionStatus = 0;
		exchangeRateDate = null;
		plantCountryCurrency = null;
		amountPlantCurrency = 0.0;
		paymentReference = "";
	}

	/**
	 * The cast assumes the inherited copy is an ARTransaction; nothing is added to the copy here.
	 */
	public PersistentObject makeCopy() {
		/*
		 * use the super function
		 */

		ARTransaction artransaction = (ARTransaction) super.makeCopy();

		return artransaction;

	}

	/*
	 * This method returns a string representation for an OM object
	 */
	public String toString() {
		// Linked objects are shown by ID, or by the word null when absent. plantCountryCurrency is
		// appended through its own toString, and exchangeRateDate is the only date included.
		return "ARTransaction: ID="
				+ getID()
				+ ",DebitCredit="
				+ this.debitCredit
				+ ",Currency="
				+ ((this.currency == null) ? "null" : String.valueOf(this.currency.getID()))
				+ ",Amount="
				+ this.amount
				+ ",Route="
				+ (route == null ? "null" : String.valueOf(route.getID()))
				+ ",RemitIdentification="
				+ this.remitIdentification
				+ ",Paymenttype="
				+ this.paymenttype
				+ ",InvoiceNumber="
				+ this.invoiceNumber
				+ ",Remark="
				+ this.remark
				+ ",ARTransactionType="
				+ ((this.artransactionType == null) ? "null" : String.valueOf(this.artransactionType.getID()))
				+ ",RemitBatch="
				+ ((this.remitBatch == null) ? "null" : String.valueOf(this.remitBatch.getID()))
				+ ",theInvoiceHeader="
				+ ((this.invoiceHeader == null) ? "null" : String.valueOf(this.invoiceHeader.getID()))
				+ ",BillToCustomerLinK="
				+ ((this.billToCustomerLinK == null) ? "null" : String.valueOf(this.billToCustomerLinK.getID()))
				+ ",DelToCustomerLink="
				+ ((this.delToCustomerLink == null) ? "null" : String.valueOf(this.delToCustomerLink.getID()))
				+ ",BusinessUnit="
				+ ((this.businessUnit == null) ? "null" : String.valueOf(this.businessUnit.getID()))
				+ ",exportStatus="
				+ this.exportStatus
				+ ",commissionCalculated="
				+ this.commissionCalculated
				+ ",originalArtransaction="
				+ originalArtransaction
				+ ",exchangeRateDate=" + exchangeRateDate
				+ ",exchangeRate=" + exchangeRate
				+ ",plantCountryCurrency=" + plantCountryCurrency;

	}

	public double getSumAmountDetails() {
		return this.sumAmountDetails;
	}

	public void setCreditCardTransaction(CreditCardTransaction cct) {
		this.creditCardTransaction = cct;
	}

	public CreditCardTransaction getCreditCardTransaction() {
		return this.creditCardTransaction;

	}

	/*
	 * The transient date fields are serialized as longs
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Write default Object
		s.defaultWriteObject();
		// The four dates follow the default fields in this fixed order, and readObject reads them
		// back in the same order. Adding or moving a date needs matching edits in both methods.
		s.writeLong(ABSDateUtils.fromDateToLong(this.artransactionDate));
		s.writeLong(ABSDateUtils.fromDateToLong(this.lastApplyDate)); //could be null
		s.writeLong(ABSDateUtils.fromDateToLong(this.originalArtransactionDate));
		s.writeLong(ABSDateUtils.fromDateToLong(this.exchangeRateDate));
	}

	/**
	 * Restores the four transient dates from the longs written by writeObject, in the identical
	 * order; a mismatch would assign each value to the wrong field.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		this.artransactionDate = ABSDateUtils.fromLongToDate(s.readLong());
		this.lastApplyDate = ABSDateUtils.fromLongToDate(s.readLong());
		this.originalArtransactionDate =  ABSDateUtils.fromLongToDate(s.readLong());
		this.exchangeRateDate =  ABSDateUtils.fromLongToDate(s.readLong());
	}

	public List<CashApplication> getPayments() {
		return this.payments;
	}

	public void setPayments(List<CashApplication> payments) {
		this.payments = payments;
	}

	public List<ARTransaction> getArTansactionsForPayments () {
		return this.arTansactionsForPayments;
	}
	
	public void setArTansactionsForPayments(List<ARTransaction> arTransacionsForPayments) {
		this.arTansactionsForPayments = arTransacionsForPayments;
	}
	
	public double getAmountPaid() {
		return this.amountPaid;
	}
	
	public String getStatusText() {
		return this.statusText;
	}
	
	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}
	
	/**
	 * Gives whole days from the transaction date to now. The millisecond difference is divided by
	 * 86,400,000 and truncated, so 36 hours gives 1 and a date 12 hours ahead gives 0. It uses the
	 * system clock rather than ABSCalendar, and a null transaction date throws
	 * NullPointerException.
	 */
	public long getAge() {
		Date currentDate = new Date(System.currentTimeMillis());
		return (currentDate.getTime() - getArtransactionDate().getTime()) / (1000L * 60 * 60 * 24); 			
	}
	
	/**
	 * Subtracts totalAppliedAmount from amount and passes the result to ABSNumberUtils.round with
	 * 6; for example 100.00 minus 40.25 gives 59.75. It does not use appliedAmount or
	 * amountOpenDifference, and the difference goes negative when more has been applied than the
	 * amount.
	 */
	public double getAmountOpen() {
		return ABSNumberUtils.round(this.getAmount() - this.getTotalAppliedAmount(),6);
	}
	
	public boolean isCommissionCalculated(){
		return this.commissionCalculated;
	}
	
	public void setCommissionCalculated(boolean b){
		this.commissionCalculated = b;
	}

	public long getNewDebtorID() {
		return newDebtorID;
	}

	public void setNewDebtorID(long newDebtorID) {
		this.newDebtorID = newDebtorID;
	}
	
	/**
	 * Clears the invoice header only when the type ID is 9, the origin is ORIGIN_SETTLEMENT and
	 * the direction is "C"; otherwise nothing changes. The type test runs first, so a null
	 * transaction type throws NullPointerException even for other origins.
	 */
	public void updateInvoiceHeader() {
		if (getARTransactionType().getID() == 9L && getOrigin() == ARTransaction.ORIGIN_SETTLEMENT &&
				"C".equals(getDebitCredit())){
			setInvoiceHeader(null);
		}			
	}

	public void setARTransactionExtendedInfo(ARTransactionExtendedInfo arTransactionExtendedInfo) {
		this.arTransactionExtendedInfo = arTransactionExtendedInfo;
	}

	public ARTransactionExtendedInfo getARTransactionExtendedInfo() {
		return this.arTransactionExtendedInfo;
	}

	public void setInvoiceInEarlyPaymentTerm(boolean invoiceInEarlyPaymentTerm) {
		this.invoiceInEarlyPaymentTerm = invoiceInEarlyPaymentTerm;
	}

	public boolean isInvoiceInEarlyPaymentTerm() {
		return invoiceInEarlyPaymentTerm;
	}

	public void setGlexport(GLExport glexport) {
		this.glexport = glexport;
	}

	public GLExport getGlexport() {
		return glexport;
	}

	public void setDiscounted(boolean discounted) {
		this.discounted = discounted;
	}

	public boolean isDiscounted() {
		return discounted;
	}

	public void setWriteOff(ARTransactionType writeOff) {
		this.writeOff = writeOff;
	}

	public ARTransactionType getWriteOff() {
		return writeOff;
	}

	public void setOriginalArtransaction(long originalArtransaction) {
		this.originalArtransaction = originalArtransaction;
	}

	public long getOriginalArtransaction() {
		return originalArtransaction;
	}

	public void setOriginalArtransactionDate(Date originalArtransactionDate) {
		this.originalArtransactionDate = originalArtransactionDate;
	}

	public Date getOriginalArtransactionDate() {
		return originalArtransactionDate;
	}

	public void setOriginalArtransTypeDesc(String originalArtransTypeDesc) {
		this.originalArtransTypeDesc = originalArtransTypeDesc;
	}

	public String getOriginalArtransTypeDesc() {
		return originalArtransTypeDesc;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

	public int getOrigin() {
		return origin;
	}

	public void setTotalAppliedAmount(double totalAppliedAmount) {
		this.totalAppliedAmount = totalAppliedAmount;
	}

	public double getTotalAppliedAmount() {
		return totalAppliedAmount;
	}

	public void setIsOpen_YN(boolean isOpen_YN) {
		this.isOpen_YN = isOpen_YN;
	}

	public boolean isIsOpen_YN() {
		return isOpen_YN;
	}

	public void setLastApplyDate(Date lastApplyDate) {
		this.lastApplyDate = lastApplyDate;
	}

	public Date getLastApplyDate() {
		return lastApplyDate;
	}

	public void setAppliedArtransaction(boolean appliedArtransaction) {
		this.appliedArtransaction = appliedArtransaction;
	}

	public boolean isAppliedArtransaction() {
		return appliedArtransaction;
	}

	public void setAppliedAmount(double appliedAmount) {
		this.appliedAmount = appliedAmount;
	}

	public double getAppliedAmount() {
		return appliedAmount;
	}

	public void setCashApplicationID(long cashApplicationID) {
		this.cashApplicationID = cashApplicationID;
	}

	public long getCashApplicationID() {
		return cashApplicationID;
	}

	public void setExistcreditcardtransaction(boolean existcreditcardtransaction) {
		this.existcreditcardtransaction = existcreditcardtransaction;
	}

	public boolean isExistcreditcardtransaction() {
		return existcreditcardtransaction;
	}

	public void setReloaded(boolean reloaded) {
		this.reloaded = reloaded;
	}

	public boolean isReloaded() {
		return reloaded;
	}

	public void setIsOpenArOnStatementLine(boolean isOpenArOnStatementLine) {
		this.isOpenArOnStatementLine = isOpenArOnStatementLine;
	}

	public boolean isIsOpenArOnStatementLine() {
		return isOpenArOnStatementLine;
	}

	public void setCreditCardTransactionStatus(int creditCardTransactionStatus) {
		this.creditCardTransactionStatus = creditCardTransactionStatus;
	}

	public int getCreditCardTransactionStatus() {
		return creditCardTransactionStatus;
	}

	public Date getExchangeRateDate() {
		return exchangeRateDate;
	}

	public void setExchangeRateDate(Date exchangeRateDate) {
		this.exchangeRateDate = exchangeRateDate;
	}

	public double getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public Currency getPlantCountryCurrency() {
		return plantCountryCurrency;
	}

	public void setPlantCountryCurrency(Currency plantCountryCurrency) {
		this.plantCountryCurrency = plantCountryCurrency;
	}

	public double getAmountPlantCurrency() {
		return amountPlantCurrency;
	}

	public void setAmountPlantCurrency(double amountPlantCurrency) {
		this.amountPlantCurrency = amountPlantCurrency;
	}

	public boolean isSelectRow() {
		return selectRow;
	}

	/**
	 * Stores true only when the open flag is already set, so call setIsOpen_YN(true) first.
	 * Clearing the open flag later does not reset selectRow.
	 */
	public void setSelectRow(boolean selectRow) {
		this.selectRow = selectRow  && isIsOpen_YN();
	}

	public String getPaymentReference() {
		return paymentReference;
	}
	
	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	public DTOActivityPerInvoice getActivityPerInvoice() {
		return activityPerInvoice;
	}

	public void setActivityPerInvoice(DTOActivityPerInvoice activityPerInvoice) {
		this.activityPerInvoice = activityPerInvoice;
	}
	
}
