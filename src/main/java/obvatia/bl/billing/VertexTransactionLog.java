/*
 * Holds the data for one line item of a tax transaction record. That data covers batch and
 * document identity, three address groups, product and price inputs, a processing status, and the
 * tax figures and error text stored against the line. Apart from construction defaults, the class
 * only has getter and setter pairs, and each one stores or returns its field with no checks or
 * conversion. Integer and string constants list the codes for batch type, status, message,
 * document, billing and transaction types. Construction runs through three chained constructors
 * that reach the PersistentObject superclass first and then, unless told not to, apply defaults.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class VertexTransactionLog extends PersistentObject {

	/**
	 * Batch type codes for batchType. fillDefaultValues sets batchType to 0, which is
	 * BATCHTYPE_BCI, so a record built with defaults starts as that type.
	 */
	public static final int BATCHTYPE_BCI = 0;
	public static final int BATCHTYPE_WEBSERVICE = 1;	
	public static final int BATCHTYPE_BCI_CREDITFLOW = 2;	    

  	/**
  	 * Message type text for messageType. The QUOTATION and DISTRIBUTETAX names line up with the
  	 * PREBILLING and TAX_DISTRIBUTION names used in the document type and tax-only adjustment
  	 * constants below.
  	 */
  	public static final String MESSAGETYPE_QUOTATION = "QUOTATION";
  	public static final String MESSAGETYPE_DISTRIBUTETAX = "DISTRIBUTETAX";
  	
  	/**
  	 * The constant names and their values differ. The prebilling document type is stored as the
  	 * text ORDER, and the tax distribution type as INVOICE, so stored data must be compared
  	 * against these values, not the names.
  	 */
  	public static final String DOCUMENTTYPE_PREBILLING = "ORDER";
  	public static final String DOCUMENTTYPE_TAX_DISTRIBUTION = "INVOICE";
  	
  	/**
  	 * Billing type text for billingType. setBillingType accepts any string, so this list is what
  	 * callers choose from rather than a set the class enforces.
  	 */
  	public static final String BILLINGTYPE_DELINV = "DELINV";
  	public static final String BILLINGTYPE_CREDITMEMO = "CREDITMEMO";
  	public static final String BILLINGTYPE_ONDEMAND = "ONDEMAND";
  	public static final String BILLINGTYPE_ONDEMANDTAX = "ONDEMANDTAX";	
  	
  	/**
  	 * Values for taxOnlyAdjustmentInd. That field is an int even though its setter parameter is
  	 * named like a boolean.
  	 */
  	public static final int TAX_ONLY_ADJUSTMENT_PREBILLING = 0;
  	public static final int TAX_ONLY_ADJUSTMENT_TAX_DISTRIBUTION = 1;
  	
  	/**
  	 * Unit of measure text. fillDefaultValues writes the literal EA, which is the same text as
  	 * UNIT_OF_MEASURE_EA.
  	 */
  	public static final String UNIT_OF_MEASURE_EA = "EA";
  	public static final String UNIT_OF_MEASURE_BX = "BX";
  	
  	/**
  	 * Status codes share a single int field, running from 0 for a new record to 4 for a failed
  	 * one. The field starts at 0 whether or not defaults are filled, because Java also initialises
  	 * an int field to 0.
  	 */
  	public static final int STATUS_NEW=0;
  	public static final int STATUS_PROCESSING=1;
  	public static final int STATUS_OK=2;  	
  	public static final int STATUS_SKIPPED=3;
  	public static final int STATUS_FAILED=4;
  	
  	/**
  	 * A sixth status value, kept apart from the 0 to 4 sequence above. setStatus accepts it the
  	 * same way as any other int.
  	 */
  	public static final int STATUS_WEBSERVICE_GENERATED=5;
  	
  	/**
  	 * Transaction type text for transactionType.
  	 */
  	public static final String TRANSACTIONTYPE_RENTAL = "RENTAL";
  	public static final String TRANSACTIONTYPE_SALE = "SALE";
  	
  	
  	/**
  	 * String constants whose text is the upper-cased form of the batchID, documentNumber and
  	 * combinedRate field names.
  	 */
  	public static final String BATCH_ID = "BATCHID";  	
  	public static final String DOCUMENT_NUMBER = "DOCUMENTNUMBER";
  	
  	public static final String COMBINED_RATE = "COMBINEDRATE";
  	
  	/**
  	 * Product code text for productCode. Alongside it is a two-letter suffix whose name ties it to
  	 * document numbers for these two product codes.
  	 */
  	public static final String PRODUCT_CODE_LOST_GARMENT = "LOST_GARMENT";
  	public static final String PRODUCT_CODE_DAMAGED_GARMENT = "DAMAGED_GARMENT";
  	public static final String DOCUMENTNUMBER_FOR_LOST_OR_DAMAGED_GARMENT_SUFFIX = "LD";
  	
	/**
	 * Numeric batch id, plus the batch type code taken from the BATCHTYPE constants.
	 */
	private long batchID;
	private int batchType;
	private String exportID;
	private String messageType;
	private String companyCode;
	private String divisionCode;		
	/**
	 * These dates are kept as strings, unlike the created and response timestamps further down.
	 * Their format is therefore whatever the caller supplies, and the class never parses them.
	 */
	private String documentDate;
	private String documentNumber;
	private String documentType;
	private String billingType;
	private String postingDate;
	/**
	 * Holds one of the TAX_ONLY_ADJUSTMENT values, 0 or 1, as an int.
	 */
	private int taxOnlyAdjustmentInd;
	/**
	 * The physical origin, administrative destination and destination groups each hold a tax area
	 * id plus street, city, main division, sub division, postal code and country. All of these are
	 * free strings with no validation.
	 */
	private String physicalOriginTaxAreaId;
	private String physicalOriginStreet;	
	private String physicalOriginCity;
	private String physicalOriginMainDivision;
	private String physicalOriginSubDivision;	
	private String physicalOriginPostalCode;	
	private String physicalOriginCountry;	
	private String adminDestinationTaxAreaId;
	private String adminDestinationStreet;
	private String adminDestinationCity;
	private String adminDestinationMainDivision;
	private String adminDestinationSubDivision;
	private String adminDestinationPostalCode;	
	private String adminDestinationCountry;	
	private String customerCode;
	private String customerClass;	
	/**
	 * Line item number within the document, stored as an int with no check for uniqueness or
	 * ordering.
	 */
	private int lineItemNumber;
	
	private String destinationTaxAreaId;
	private String destinationStreet;	
	private String destinationCity;
	private String destinationMainDivision;
	private String destinationSubDivision;	
	private String destinationPostalCode;	
	private String destinationCountry;	
	/**
	 * Quantity is a double, so fractional amounts are stored unchanged.
	 */
	private double quantity;
	
	private String unitOfMeasure;
	/**
	 * Price and the input total tax are kept apart from chargedTax and the per-level tax totals
	 * further down. The class never derives one group from the other.
	 */
	private double extendedPrice	;
	private double inputTotalTax;
	private String productCode;
	private String productClassCode;
	private String materialCode;	
	/**
	 * Seventeen string code slots, two long numeric slots and four date slots, none with a fixed
	 * meaning in this class. The date slots are strings, like the other dates.
	 */
	private String flexibleCodeField1;
	private String flexibleCodeField2;	
	private String flexibleCodeField3;
	private String flexibleCodeField4;
	private String flexibleCodeField5;
	private String flexibleCodeField6;
	private String flexibleCodeField7;	
	private String flexibleCodeField8;
	private String flexibleCodeField9;	
	private String flexibleCodeField10;
	private String flexibleCodeField11;	
	private String flexibleCodeField12;
	private String flexibleCodeField13;
	private String flexibleCodeField14;	
	private String flexibleCodeField15;
	private String flexibleCodeField16;
	private String flexibleCodeField17;
	
	private long flexibleNumericField1;
	private long flexibleNumericField2;
	
	private String flexibleDateField1;
	private String flexibleDateField2;
	private String flexibleDateField3;
	private String flexibleDateField4;
	
	/**
	 * Holds one of the STATUS codes, starting at 0, which is STATUS_NEW.
	 */
	private int status;
	private double chargedTax;	
	/**
	 * Timestamp is mutable and the setter keeps the reference it is given. A caller that later
	 * changes that object also changes the value this record holds.
	 */
	private Timestamp createdTimeStamp;
	private Timestamp responseTimeStamp;
	/**
	 * Two tax area id fields that are separate from the tax area ids inside the three address
	 * groups.
	 */
	private String taxAreaID;	
	private String taxAreaID2;
	/**
	 * Line tax total and combined rate, each set independently of every other field.
	 */
	private double totalLineItemTax;	
	private double combinedRate;	
	/**
	 * Error message text and a separate string for the root exception, both free text.
	 */
	private String errorText;
	private String rootException;
	
	/**
	 * Tax totals split by country, main division, sub division, city and district. The class does
	 * not compute any of them or tie them to totalLineItemTax; each is set on its own.
	 */
	private double totalCountryTax;
	private double totalMainDivisionTax;
	private double totalSubDivisionTax;
	private double totalCityTax;
	private double totalDistrictTax;	
	private String transactionType;	
	  
	/**
	 * Uses -1 as the ID when none is given and goes through the one-argument constructor, so
	 * defaults are filled.
	 */
	public VertexTransactionLog() {
		this(-1);
	}
	
	/**
	 * Delegates with fillDefaultValues set to true, so every record built this way starts with
	 * unit EA.
	 */
	public VertexTransactionLog(long ID) {
		this(ID, true);
	}

	/**
	 * Java requires the superclass constructor to run first, so fillDefaultValues runs after
	 * PersistentObject has received the ID. With false, unitOfMeasure stays null instead of EA,
	 * while batchType and status are 0 either way.
	 */
	public VertexTransactionLog(long ID, boolean fillDefaultValues) {
		super(ID);
		if (fillDefaultValues) {
			fillDefaultValues();
		}
	}

	/**
	 * Overrides the superclass method and sets three fields: batch type 0 (BCI), unit EA and
	 * status 0 (NEW). Calling it on a record already in use overwrites just those three and leaves
	 * every other field as it was.
	 */
	@Override
	public void fillDefaultValues() {
		batchType = 0;
		unitOfMeasure = "EA";
		status = 0;
	}

	public long getBatchID() {
		return batchID;
	}

	public void setBatchID(long batchID) {
		this.batchID = batchID;
	}

	public int getBatchType() {
		return batchType;
	}

	public void setBatchType(int batchType) {
		this.batchType = batchType;
	}

	public String getExportID() {
		return exportID;
	}

	public void setExportID(String exportID) {
		this.exportID = exportID;
	}
	
	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}	
	
	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getDivisionCode() {
		return divisionCode;
	}

	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}
	
	public String getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}	
	
	public String getBillingType() {
		return billingType;
	}

	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}

	public String getPostingDate() {
		return postingDate;
	}

	public void setPostingDate(String postingDate) {
		this.postingDate = postingDate;
	}

	public int getTaxOnlyAdjustmentInd() {
		return taxOnlyAdjustmentInd;
	}

	/**
	 * Stores the int exactly as given. Callers are expected to pass a TAX_ONLY_ADJUSTMENT
	 * constant: 0 for prebilling, 1 for tax distribution.
	 */
	public void setTaxOnlyAdjustmentInd(int isTaxOnlyAdjustment) {
		this.taxOnlyAdjustmentInd = isTaxOnlyAdjustment;
	}

	public String getPhysicalOriginTaxAreaId() {
		return physicalOriginTaxAreaId;
	}

	public void setPhysicalOriginTaxAreaId(String physicalOriginTaxAreaId) {
		this.physicalOriginTaxAreaId = physicalOriginTaxAreaId;
	}

	public String getPhysicalOriginStreet() {
		return physicalOriginStreet;
	}

	public void setPhysicalOriginStreet(String physicalOriginStreetAdd1) {
		this.physicalOriginStreet = physicalOriginStreetAdd1;
	}

	public String getPhysicalOriginCity() {
		return physicalOriginCity;
	}

	public void setPhysicalOriginCity(String physicalOriginCity) {
		this.physicalOriginCity = physicalOriginCity;
	}

	public String getPhysicalOriginMainDivision() {
		return physicalOriginMainDivision;
	}

	public void setPhysicalOriginMainDivision(String physicalOriginMainDivision) {
		this.physicalOriginMainDivision = physicalOriginMainDivision;
	}

	public String getPhysicalOriginSubDivision() {
		return physicalOriginSubDivision;
	}

	public void setPhysicalOriginSubDivision(String physicalOriginSubDivision) {
		this.physicalOriginSubDivision = physicalOriginSubDivision;
	}

	public String getPhysicalOriginPostalCode() {
		return physicalOriginPostalCode;
	}

	public void setPhysicalOriginPostalCode(String physicalOriginPostalCode) {
		this.physicalOriginPostalCode = physicalOriginPostalCode;
	}
	
	public String getPhysicalOriginCountry() {
		return physicalOriginCountry;
	}

	public void setPhysicalOriginCountry(String physicalOriginCountry) {
		this.physicalOriginCountry = physicalOriginCountry;
	}

	public String getAdminDestinationTaxAreaId() {
		return adminDestinationTaxAreaId;
	}

	public void setAdminDestinationTaxAreaId(String adminTaxAreaId) {
		this.adminDestinationTaxAreaId = adminTaxAreaId;
	}

	public String getAdminDestinationStreet() {
		return adminDestinationStreet;
	}

	public void setAdminDestinationStreet(String adminStreetAddress1) {
		this.adminDestinationStreet = adminStreetAddress1;
	}

	public String getAdminDestinationCity() {
		return adminDestinationCity;
	}

	public void setAdminDestinationCity(String adminCity) {
		this.adminDestinationCity = adminCity;
	}

	public String getAdminDestinationMainDivision() {
		return adminDestinationMainDivision;
	}

	public void setAdminDestinationMainDivision(String adminMainDivision) {
		this.adminDestinationMainDivision = adminMainDivision;
	}

	public String getAdminDestinationSubDivision() {
		return adminDestinationSubDivision;
	}

	public void setAdminDestinationSubDivision(String adminSubDivision) {
		this.adminDestinationSubDivision = adminSubDivision;
	}

	public String getAdminDestinationPostalCode() {
		return adminDestinationPostalCode;
	}

	public void setAdminDestinationPostalCode(String adminPostalCode) {
		this.adminDestinationPostalCode = adminPostalCode;
	}
	
	public String getAdminDestinationCountry() {
		return adminDestinationCountry;
	}

	public void setAdminDestinationCountry(String adminCountry) {
		this.adminDestinationCountry = adminCountry;
	}	
	
	public String getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	public String getCustomerClass() {
		return customerClass;
	}

	public void setCustomerClass(String customerClass) {
		this.customerClass = customerClass;
	}	
	
	public int getLineItemNumber() {
		return lineItemNumber;
	}

	public void setLineItemNumber(int lineItemNumber) {
		this.lineItemNumber = lineItemNumber;
	}	
	
	public String getDestinationTaxAreaId() {
		return destinationTaxAreaId;
	}

	public void setDestinationTaxAreaId(String destinationTaxAreaId) {
		this.destinationTaxAreaId = destinationTaxAreaId;
	}

	public String getDestinationStreet() {
		return destinationStreet;
	}

	public void setDestinationStreet(String destinationStreetAdd1) {
		this.destinationStreet = destinationStreetAdd1;
	}

	public String getDestinationCity() {
		return destinationCity;
	}

	public void setDestinationCity(String destinationCity) {
		this.destinationCity = destinationCity;
	}

	public String getDestinationMainDivision() {
		return destinationMainDivision;
	}

	public void setDestinationMainDivision(String destinationMainDivision) {
		this.destinationMainDivision = destinationMainDivision;
	}

	public String getDestinationSubDivision() {
		return destinationSubDivision;
	}

	public void setDestinationSubDivision(String destinationSubDivision) {
		this.destinationSubDivision = destinationSubDivision;
	}
	
	public String getDestinationPostalCode() {
		return destinationPostalCode;
	}

	public void setDestinationPostalCode(String destinationPostalCode) {
		this.destinationPostalCode = destinationPostalCode;
	}

	public String getDestinationCountry() {
		return destinationCountry;
	}

	public void setDestinationCountry(String destinationCountry) {
		this.destinationCountry = destinationCountry;
	}
	
	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}
	
	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	/**
	 * Passing null here undoes the EA default, and nothing stops it.
	 */
	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}
	
	public double getExtendedPrice() {
		return extendedPrice;
	}

	public void setExtendedPrice(double extendedPrice) {
		this.extendedPrice = extendedPrice;
	}	
	
	public double getInputTotalTax() {
		return inputTotalTax;
	}

	public void setInputTotalTax(double inputTotalTax) {
		this.inputTotalTax = inputTotalTax;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String product) {
		this.productCode = product;
	}

	public String getProductClassCode() {
		return productClassCode;
	}

	public void setProductClassCode(String productClass) {
		this.productClassCode = productClass;
	}
	
	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}
	
	public String getFlexibleCodeField1() {
		return flexibleCodeField1;
	}

	public void setFlexibleCodeField1(String flexibleCodeField1) {
		this.flexibleCodeField1 = flexibleCodeField1;
	}
	
	public String getFlexibleCodeField2() {
		return flexibleCodeField2;
	}

	public void setFlexibleCodeField2(String flexibleCodeField2) {
		this.flexibleCodeField2 = flexibleCodeField2;
	}

	public String getFlexibleCodeField3() {
		return flexibleCodeField3;
	}

	public void setFlexibleCodeField3(String flexibleCodeField3) {
		this.flexibleCodeField3 = flexibleCodeField3;
	}
	
	public String getFlexibleCodeField4() {
		return flexibleCodeField4;
	}

	public void setFlexibleCodeField4(String flexibleCodeField4) {
		this.flexibleCodeField4 = flexibleCodeField4;
	}
	
	public String getFlexibleCodeField5() {
		return flexibleCodeField5;
	}

	public void setFlexibleCodeField5(String flexibleCodeField5) {
		this.flexibleCodeField5 = flexibleCodeField5;
	}
	
	public String getFlexibleCodeField6() {
		return flexibleCodeField6;
	}

	public void setFlexibleCodeField6(String flexibleCodeField6) {
		this.flexibleCodeField6 = flexibleCodeField6;
	}
	
	public String getFlexibleCodeField7() {
		return flexibleCodeField7;
	}

	public void setFlexibleCodeField7(String flexibleCodeField7) {
		this.flexibleCodeField7 = flexibleCodeField7;
	}
	
	public String getFlexibleCodeField8() {
		return flexibleCodeField8;
	}

	public void setFlexibleCodeField8(String flexibleCodeField8) {
		this.flexibleCodeField8 = flexibleCodeField8;
	}

	public String getFlexibleCodeField9() {
		return flexibleCodeField9;
	}

	public void setFlexibleCodeField9(String flexibleCodeField9) {
		this.flexibleCodeField9 = flexibleCodeField9;
	}
	
	public String getFlexibleCodeField10() {
		return flexibleCodeField10;
	}

	public void setFlexibleCodeField10(String flexibleCodeField10) {
		this.flexibleCodeField10 = flexibleCodeField10;
	}

	public String getFlexibleCodeField11() {
		return flexibleCodeField11;
	}

	public void setFlexibleCodeField11(String flexibleCodeField11) {
		this.flexibleCodeField11 = flexibleCodeField11;
	}
	
	public String getFlexibleCodeField12() {
		return flexibleCodeField12;
	}

	public void setFlexibleCodeField12(String flexibleCodeField12) {
		this.flexibleCodeField12 = flexibleCodeField12;
	}

	public String getFlexibleCodeField13() {
		return flexibleCodeField13;
	}

	public void setFlexibleCodeField13(String flexibleCodeField13) {
		this.flexibleCodeField13 = flexibleCodeField13;
	}
	
	public String getFlexibleCodeField14() {
		return flexibleCodeField14;
	}

	public void setFlexibleCodeField14(String flexibleCodeField14) {
		this.flexibleCodeField14 = flexibleCodeField14;
	}

	public String getFlexibleCodeField15() {
		return flexibleCodeField15;
	}

	public void setFlexibleCodeField15(String flexibleCodeField15) {
		this.flexibleCodeField15 = flexibleCodeField15;
	}

	public String getFlexibleCodeField16() {
		return flexibleCodeField16;
	}

	public void setFlexibleCodeField16(String flexibleCodeField16) {
		this.flexibleCodeField16 = flexibleCodeField16;
	}
	
	public String getFlexibleCodeField17() {
		return flexibleCodeField17;
	}

	public void setFlexibleCodeField17(String flexibleCodeField17) {
		this.flexibleCodeField17 = flexibleCodeField17;
	}

	public long getFlexibleNumericField1() {
		return flexibleNumericField1;
	}

	/**
	 * Both numeric slots are longs, so they cannot hold fractions. They default to 0 when never
	 * set.
	 */
	public void setFlexibleNumericField1(long flexibleNumericField1) {
		this.flexibleNumericField1 = flexibleNumericField1;
	}
	
	public long getFlexibleNumericField2() {
		return flexibleNumericField2;
	}

	public void setFlexibleNumericField2(long flexibleNumericField2) {
		this.flexibleNumericField2 = flexibleNumericField2;
	}
	
	public String getFlexibleDateField1() {
		return flexibleDateField1;
	}

	public void setFlexibleDateField1(String flexibleDateField1) {
		this.flexibleDateField1 = flexibleDateField1;
	}

	public String getFlexibleDateField2() {
		return flexibleDateField2;
	}

	public void setFlexibleDateField2(String flexibleDateField2) {
		this.flexibleDateField2 = flexibleDateField2;
	}
	
	public String getFlexibleDateField3() {
		return flexibleDateField3;
	}

	public void setFlexibleDateField3(String flexibleDateField3) {
		this.flexibleDateField3 = flexibleDateField3;
	}
	
	public String getFlexibleDateField4() {
		return flexibleDateField4;
	}

	public void setFlexibleDateField4(String flexibleDateField4) {
		this.flexibleDateField4 = flexibleDateField4;
	}
	
	public int getStatus() {
		return status;
	}

	/**
	 * There is no range check, so any int is stored even if it matches no STATUS constant.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	public double getChargedTax() {
		return chargedTax;
	}

	public void setChargedTax(double chargedTax) {
		this.chargedTax = chargedTax;
	}
	
	public Timestamp getCreatedTimeStamp() {
		return createdTimeStamp;
	}

	/**
	 * Stores the reference as given, and getCreatedTimeStamp returns that same object.
	 */
	public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}
	
	public Timestamp getResponseTimeStamp() {
		return responseTimeStamp;
	}

	/**
	 * Same reference handling as the created timestamp; the field stays null until this setter is
	 * called.
	 */
	public void setResponseTimeStamp(Timestamp responseTimeStamp) {
		this.responseTimeStamp = responseTimeStamp;
	}
	
	public String getTaxAreaID() {
		return taxAreaID;
	}

	public void setTaxAreaID(String taxAreaID) {
		this.taxAreaID = taxAreaID;
	}
	
	public String getTaxAreaID2() {
		return taxAreaID2;
	}

	public void setTaxAreaID2(String taxAreaID2) {
		this.taxAreaID2 = taxAreaID2;
	}
	
	public double getTotalLineItemTax() {
		return totalLineItemTax;
	}

	public void setTotalLineItemTax(double totalLineItemTax) {
		this.totalLineItemTax = totalLineItemTax;
	}
	
	public double getCombinedRate() {
		return combinedRate;
	}

	/**
	 * Stored exactly as given; the class never derives it from the price or tax fields.
	 */
	public void setCombinedRate(double combinedRate) {
		this.combinedRate = combinedRate;
	}	
	
	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}
	
	public String getRootException() {
		return rootException;
	}

	/**
	 * Stores the root exception as plain text, separately from errorText.
	 */
	public void setRootException(String rootException) {
		this.rootException = rootException;
	}
	
	public double getTotalCountryTax() {
		return totalCountryTax;
	}

	public void setTotalCountryTax(double totalCountryTax) {
		this.totalCountryTax = totalCountryTax;
	}

	public double getTotalMainDivisionTax() {
		return totalMainDivisionTax;
	}

	public void setTotalMainDivisionTax(double totalMainDivisionTax) {
		this.totalMainDivisionTax = totalMainDivisionTax;
	}	
	
	public double getTotalSubDivisionTax() {
		return totalSubDivisionTax;
	}

	public void setTotalSubDivisionTax(double totalSubDivisionTax) {
		this.totalSubDivisionTax = totalSubDivisionTax;
	}
	
	public double getTotalCityTax() {
		return totalCityTax;
	}

	public void setTotalCityTax(double totalCityTax) {
		this.totalCityTax = totalCityTax;
	}
	
	public double getTotalDistrictTax() {
		return totalDistrictTax;
	}

	public void setTotalDistrictTax(double totalDistrictTax) {
		this.totalDistrictTax = totalDistrictTax;
	}
	
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * The expected values are the TRANSACTIONTYPE constants RENTAL and SALE, but any string,
	 * including null, is stored.
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
}
