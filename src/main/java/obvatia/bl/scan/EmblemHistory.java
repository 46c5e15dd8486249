/*
 * Stores one record of distributed emblems, linking the emblem product, template line, wearer,
 * customer, business units, distribution point and reason code by reference, together with
 * quantity, year, week, day, charge status and amounts. It is a plain bean over PersistentObject:
 * the constructors pass the ID up and then reset fields through fillDefaultValues, and callers
 * fill it through the setters. The issue date is transient, so the private writeObject and
 * readObject pair carries it through Java serialization as a long written after the default
 * fields. toString renders referenced objects by their IDs only.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.garment.EmblemTemplateLine;
import obvatia.bl.garment.GarmentSalesHistory;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.EmblemProduct;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.sql.Date;

/**
 * Holds the history of distributed emblems.
 */
public class EmblemHistory extends PersistentObject
{
	// =================================================== CONSTANTS
	public static final int EMBLEM_TYPE_COMPANY = 1;
	/**
	 * Codes kept in emblemType; fillDefaultValues sets that field to 0, which matches none of
	 * these four, so a type that was never set reads as 0 rather than as company (1).
	 */
	public static final int EMBLEM_TYPE_NAME = 2;
	public static final int EMBLEM_TYPE_OTHER = 3;
	public static final int EMBLEM_TYPE_TITLE = 4;

	// ====== STATUS
	public static final int STATUS_CHARGE = 0;
	/**
	 * Codes kept in status; because fillDefaultValues sets status to 0, a new record counts as
	 * STATUS_CHARGE until a setter changes it.
	 */
	public static final int STATUS_FREE_OF_CHARGE = 1;
	public static final int STATUS_CHARGE_CANCELLED = 2;

	/**
	 * Name strings that match the attribute names below, except UNIQUEITEM, which gives
	 * "uniqueItem" while the field is called uniqueItemID.
	 */
	public static final String ISSUEHISTORY = "issueHistory";
	public static final String BUSINESSUNIT = "businessUnit";
	public static final String INVOICEDBUSINESSUNIT = "invoicedBusinessUnit";
	public static final String UNIQUEITEM = "uniqueItem";
	public static final String ISSUEDATE = "issueDate";
	public static final String EMBLEMPRODUCT = "emblemProduct";
	public static final String INCIRCDATE = "inCircDate";
	public static final String EMBLEMTYPE = "emblemType";
	public static final String EMBLEMTEMPLATELINE = "emblemTemplateLine";
	public static final String QUANTITY = "quantity";
	public static final String YEAR = "year";
	public static final String WEEK = "week";
	public static final String DAY = "day";
	public static final String CUSTOMER = "customer";
	public static final String STATUS = "status";
	public static final String WEAREREMPLOYMENT = "wearerEmployment";
	public static final String DISTRIBUTIONPOINT = "distributionPoint";
	public static final String INVOICEHEADER_ID = "invoiceHeaderID";
	public static final String PRODUCT = "product";
	public static final String WORKSTATIONCODE = "workstationCode";
	public static final String REASONCODE = "reasonCode";
	public static final String EMBLEMCHARGE = "emblemCharge";
	public static final String CURRENCY = "currency";
	public static final String CURRENT_AMOUNT = "amount";
	
	// ===================================================================
	// ================================================= ATTRIBUTES
	private IssueHistory issueHistory;
	private BusinessUnit businessUnit;
	private BusinessUnit invoicedBusinessUnit;
	/**
	 * Held as a bare ID rather than an object reference, so toString prints the number directly;
	 * fillDefaultValues sets it to 0.
	 */
	private long uniqueItemID;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it instead,
	 * and toString leaves it out.
	 */
	private transient Date issueDate;
	
	private EmblemProduct emblemProduct;
	private int emblemType;
	private EmblemTemplateLine emblemTemplateLine;
	private long quantity;
	/**
	 * Year, week and day are separate ints with no check among them here; fillDefaultValues sets
	 * all three to 0.
	 */
	private int year;
	private int week;
	private int day;
	private Customer customer;
	private int status;
	
	private WearerEmployment wearerEmployment;
	private DistributionPoint distributionPoint;
	/**
	 * A raw ID like uniqueItemID; it is 0 after fillDefaultValues.
	 */
	private long invoiceHeaderID;
	private Product product;
	private SizeDefinition sizeDefinition;
	
	private String workstationCode;
	private ReasonCode reasonCode;
	/**
	 * emblemCharge is reset to 0 by fillDefaultValues, while amount is not touched there and
	 * starts at 0.0 only as a Java field default.
	 */
	private double emblemCharge;
	private double amount;

	private Currency currency;
	private String primaryID;
	private StockRoom stockRoom;

	/**
	 * Plain-text code and description kept alongside the emblemProduct reference;
	 * fillDefaultValues resets both to null together with it.
	 */
	private String emblemProductCode;
	private String emblemProductDescription;

	private String costCenterCode;
	private String costCenterDesc;

	private GarmentSalesHistory garmentSalesHistory;

	private DTOUniqueItemForEmblem dtoUniqueItemForEmblem;
	
	// =================================================================== CONSTRUCTORS

	public EmblemHistory()
	{
		// Passes -1 as the ID to the other constructor, so both constructors share the same
		// default filling.
		this(-1);
	}
	public EmblemHistory(long aID)
	{
		super(aID);
		// Once construction returns, fields hold what fillDefaultValues sets; those it does not
		// touch keep their Java defaults.
		fillDefaultValues();
	}

	public IssueHistory getIssueHistory() {
		return this.issueHistory;
	}
	public void setIssueHistory(IssueHistory param) {
		this.issueHistory = param;
	}



	public BusinessUnit getBusinessUnit() {
		return this.businessUnit;
	}
	public void setBusinessUnit(BusinessUnit param) {
		this.businessUnit = param;
	}
	public BusinessUnit getInvoicedBusinessUnit() {
		return this.invoicedBusinessUnit;
	}
	public void setInvoicedBusinessUnit(BusinessUnit param) {
		this.invoicedBusinessUnit = param;
	}


	public long getUniqueItemID() {
		return this.uniqueItemID;
	}
	public void setUniqueItemID(long param) {
		this.uniqueItemID = param;
	}


	public Date getIssueDate() {
		return this.issueDate;
	}
	public void setIssueDate(Date param) {
		this.issueDate = param;
	}


	public EmblemProduct getEmblemProduct() {
		return this.emblemProduct;
	}
	public void setEmblemProduct(EmblemProduct param) {
		this.emblemProduct = param;
	}


	public int getEmblemType() {
		return this.emblemType;
	}
	public void setEmblemType(int param) {
		this.emblemType = param;
	}


	public EmblemTemplateLine getEmblemTemplateLine() {
		return this.emblemTemplateLine;
	}
	public void setEmblemTemplateLine(EmblemTemplateLine param) {
		this.emblemTemplateLine = param;
	}


	public long getQuantity() {
		return this.quantity;
	}
	public void setQuantity(long param) {
		this.quantity = param;
	}


	public int getYear() {
		return this.year;
	}
	public void setYear(int param) {
		this.year = param;
	}


	public int getWeek() {
		return this.week;
	}
	public void setWeek(int param) {
		this.week = param;
	}


	public int getDay() {
		return this.day;
	}
	public void setDay(int param) {
		this.day = param;
	}


	public Customer getCustomer() {
		return this.customer;
	}
	public void setCustomer(Customer param) {
		this.customer = param;
	}


	public int getStatus() {
		return this.status;
	}
	public void setStatus(int param) {
		this.status = param;
	}


	public WearerEmployment getWearerEmployment() {
		return this.wearerEmployment;
	}
	public void setWearerEmployment(WearerEmployment param) {
		this.wearerEmployment = param;
	}


	public DistributionPoint getDistributionPoint() {
		return this.distributionPoint;
	}
	public void setDistributionPoint(DistributionPoint param) {
		this.distributionPoint = param;
	}


	public long getInvoiceHeaderID() {
		return this.invoiceHeaderID;
	}
	public void setInvoiceHeaderID(long param) {
		this.invoiceHeaderID = param;
	}


	public Product getProduct() {
		return this.product;
	}
	public void setProduct(Product param) {
		this.product = param;
	}


	public SizeDefinition getSizeDefinition() {
		return this.sizeDefinition;
	}
	public void setSizeDefinition(SizeDefinition param) {
		this.sizeDefinition = param;
	}


	public String getWorkstationCode() {
		return this.workstationCode;
	}
	public void setWorkstationCode(String param) {
		this.workstationCode = param;
	}


	public ReasonCode getReasonCode() {
		return this.reasonCode;
	}
	public void setReasonCode(ReasonCode param) {
		this.reasonCode = param;
	}


	public double getEmblemCharge() {
		return this.emblemCharge;
	}
	public void setEmblemCharge(double param) {
		this.emblemCharge = param;
	}
	public double getAmount() {
		return this.amount;
	}
	public void setAmount(double param) {
		this.amount = param;
	}


	public Currency getCurrency() {
		return this.currency;
	}
	public void setCurrency(Currency param) {
		this.currency = param;
	}
	public String getPrimaryID() {
		return this.primaryID;
	}
	public void setPrimaryID(String param) {
		this.primaryID = param;
	}
	public StockRoom getStockRoom() {
		return this.stockRoom;
	}
	public void setStockRoom(StockRoom param) {
		this.stockRoom = param;
	}
	public String getEmblemProductCode() {
		return emblemProductCode;
	}
	public void setEmblemProductCode(String emblemProductCode) {
		this.emblemProductCode = emblemProductCode;
	}
	public String getEmblemProductDescription() {
		return emblemProductDescription;
	}
	public void setEmblemProductDescription(String emblemProductDescription) {
		this.emblemProductDescription = emblemProductDescription;
	}

	/**
	 * Sets references to null and numbers to 0. It does not touch sizeDefinition, amount,
	 * costCenterCode, costCenterDesc or dtoUniqueItemForEmblem, so if it is called on an instance
	 * that was already filled, those keep their earlier values.
	 */
	public void fillDefaultValues() {
		issueHistory = null;	
		businessUnit = null;	
		invoicedBusinessUnit = null;	
		uniqueItemID = 0;	
		issueDate = null;	
		emblemProduct = null;	
		emblemType = 0;	
		emblemTemplateLine = null;	
		quantity = 0;	
		year = 0;	
		week = 0;	
		day = 0;	
		customer = null;	
		status = 0;	
		wearerEmployment = null;	
		distributionPoint = null;	
		invoiceHeaderID = 0;	
		product = null;	
		// An empty string rather than null, so toString on a fresh record prints
		// "workstationCode=," instead of "workstationCode=null,".
		workstationCode = "";	
		reasonCode = null;	
		emblemCharge = 0;	
		currency = null;	
		primaryID = null;	
		stockRoom = null;
		emblemProductCode = null;	
		emblemProductDescription = null;
		garmentSalesHistory = null;

	}

	/**
	 * Adds no field handling of its own: the copy comes entirely from PersistentObject.makeCopy,
	 * and the cast throws ClassCastException if that returns anything other than an EmblemHistory.
	 */
	public PersistentObject makeCopy() {
		EmblemHistory tmpEmblemHistory = (EmblemHistory) super.makeCopy();

		return tmpEmblemHistory;
	}

	/**
	 * Each reference prints as its getID() or the text "null", while numbers and strings print as
	 * they are. Fields such as amount, stockRoom, sizeDefinition, the cost-center values, the
	 * emblem product code and description, and garmentSalesHistory are not included.
	 */
	public String toString() {
		return "EmblemHistory: "+
			"ID=" + getID() + "," +

			"issueHistory="
			 + (issueHistory == null ? "null" : String.valueOf(issueHistory.getID())) + ","
	
			+ "businessUnit="
			 + (businessUnit == null ? "null" : String.valueOf(businessUnit.getID())) + ","
	
			+ "invoicedBusinessUnit="
			 + (invoicedBusinessUnit == null ? "null" : String.valueOf(invoicedBusinessUnit.getID())) + ","
	
			+ "uniqueItem="
			+ uniqueItemID + ","
	
			// issueDate is transient and left out
			+ "emblemProduct="
			 + (emblemProduct == null ? "null" : String.valueOf(emblemProduct.getID())) + ","
	
			+ "emblemType="
			+ emblemType + ","
	
			+ "emblemTemplateLine="
			 + (emblemTemplateLine == null ? "null" : String.valueOf(emblemTemplateLine.getID())) + ","
	
			+ "quantity="
			+ quantity + ","
	
			+ "year="
			+ year + ","
	
			+ "week="
			+ week + ","
	
			+ "day="
			+ day + ","
	
			+ "customer="
			 + (customer == null ? "null" : String.valueOf(customer.getID())) + ","
	
			+ "status="
			+ status + ","
	
			+ "wearerEmployment="
			 + (wearerEmployment == null ? "null" : String.valueOf(wearerEmployment.getID())) + ","
	
			+ "distributionPoint="
			 + (distributionPoint == null ? "null" : String.valueOf(distributionPoint.getID())) + ","
	
			+ "invoiceHeaderID="
			+ invoiceHeaderID + ","
	
			+ "product="
			 + (product == null ? "null" : String.valueOf(product.getID())) + ","
	
			+ "workstationCode="
			+ workstationCode + ","
	
			+ "reasonCode="
			 + (reasonCode == null ? "null" : String.valueOf(reasonCode.getID())) + ","
	
			+ "emblemCharge="
			+ emblemCharge + ","
	
			+ "currency="
			 + (currency == null ? "null" : String.valueOf(currency.getID())) + ","
	
			+ "primaryID="
			+ primaryID;
	}

	/**
	 * Writes the transient issue date as a long after the default fields.
	 */
	private synchronized void writeObject(java.io.ObjectOutputStream out)
		throws IOException {
			// Default fields go first and the date long follows; readObject reads in the same
			// order, so a change to either layout must be matched in the other.
			out.defaultWriteObject();
			out.writeLong(ABSDateUtils.fromDateToLong(this.issueDate));
		}

	/**
	 * Reads the transient issue date back from a long after the default fields.
	 */
	private void readObject(java.io.ObjectInputStream in)
		throws IOException, ClassNotFoundException {
			// defaultReadObject must run first so the stream sits at the long that writeObject
			// appended before readLong consumes it.
			in.defaultReadObject();
			this.issueDate = ABSDateUtils.
				fromLongToDate(in.readLong());
		}
	/**
	 * Cost-center code and description are independent strings with no tie to the customer or
	 * wearer in this class, and fillDefaultValues leaves them unchanged.
	 */
	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;
	}
	public String getCostCenterCode() {
		return costCenterCode;
	}
	public void setCostCenterDesc(String string) {
		costCenterDesc = string;
	}
	public String getCostCenterDesc() {
		return costCenterDesc;
	}
	/**
	 * Reset to null by fillDefaultValues but left out of toString.
	 */
	public void setGarmentSalesHistory(GarmentSalesHistory salesHistory) {
		garmentSalesHistory = salesHistory;
	}
	public GarmentSalesHistory getGarmentSalesHistory() {
		return garmentSalesHistory;
	}
	/**
	 * @return the dtoUniqueItemForEmblem
	 */
	public DTOUniqueItemForEmblem getDtoUniqueItemForEmblem() {
		return dtoUniqueItemForEmblem;
	}
	/**
	 * @param dtoUniqueItemForEmblem the dtoUniqueItemForEmblem to set
	 */
	public void setDtoUniqueItemForEmblem(DTOUniqueItemForEmblem dtoUniqueItemForEmblem) {
		this.dtoUniqueItemForEmblem = dtoUniqueItemForEmblem;
	}
	
}
