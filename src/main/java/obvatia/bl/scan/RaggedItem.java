/*
 * Holds the stored record of a single ragged garment: its identifiers, counters, dates, prices and
 * links to product, size, supplier, customer, wearer and distribution point. The class answers the
 * IUniqueItem-style interfaces by returning its stored fields, fixed values, or null. Where a
 * customer or department is asked for, the value of poolItem decides whether the distribution
 * point or the wearer employment is followed. Five transient dates are written to and read from
 * Java serialization as longs through ABSDateUtils. makeScan, makeFixedInfo and makeUniqueItem
 * copy the record into new Scan, UniqueItemFixedInfo and UniqueItemPool objects.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Modification;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.product.Supplier;
import obvatia.bl.session.UserSession;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RaggedItem extends PersistentObject implements IUniqueItem, IUniqueItemFixedInfo, IUniqueItemNonPool {

    /**
     * Property-name constants for the two identifier fields; their values equal the field names.
     */
    public static final String PRIMARYID = "primaryID";
    public static final String SECONDARYID = "secondaryID";

    /**
     * Property-name constants whose values mostly equal a field name. POOLITEM holds "pool", not
     * the field name poolItem, so code that matches on field names cannot rely on this group
     * without checking.
     */
    public static final String RAGTIMESTAMP = "ragTimestamp";
    public static final String GARMSEQUENCENUMBER = "garmSequenceNumber";
    public static final String POOLITEM = "pool";
    public static final String PURCHASEDATE = "purchaseDate";
    public static final String LASTONSTOCKDATE = "lastOnStockDate";
    public static final String FIRSTISSUEDATE = "firstIssueDate";
    public static final String LASTISSUEDATE = "lastIssueDate";
    public static final String NUMBEROFISSUES = "numberOfIssues";
    public static final String ENDDATEFULLRENT = "endDateFullRent";
    public static final String WASHESTOTAL = "washesTotal";
    public static final String REPAIRSTOTAL = "repairsTotal";
    public static final String REWASHTOTAL = "rewashTotal";
    public static final String DAYSINCIRCULATION = "daysInCirculation";
    public static final String DAYSINSTOCK = "daysInStock";
    public static final String PURCHASEPRICE = "purchasePrice";
    public static final String CUSTOMEROWNED = "customerOwned";
    public static final String RESIDUALVALUE = "residualValue";
    public static final String RAGREASON = "ragReason";
    public static final String PREVSTAY = "prevStay";
    public static final String PREVSTATUS = "prevStatus";
    public static final String PRODUCTLINK = "productLink";
    public static final String SIZEDEFINITIONLINK = "sizeDefinitionLink";
    public static final String QUALITYGRADE = "qualityGrade";
    public static final String SUPPLIER = "supplier";
    public static final String RELATEDCUSTOMERLINK = "relatedCustomerLink";
    public static final String WEAREREMPLOYMENTLINK = "wearerEmploymentLink";
    public static final String LASTWEAREREMPLOYMENTLINK = "lastWearerEmploymentLink";
    public static final String REASONCODE = "reasonCode";
    public static final String LASTDISTRIBUTIONPOINTLINK = "lastDistributionPointLink";
    public static final String DISTRIBUTIONPOINTLINK = "distributionPointLink";
    public static final String BUSINESSUNIT = "businessUnit";
    public static final String MODIFICATION1 = "modification1";
    public static final String MODIFICATION2 = "modification2";
    public static final String MODIFICATION3 = "modification3";

    /**
     * Allowed values for resValueCharged. fillDefaultValues starts every item at
     * RESVALUE_NOTCHARGED.
     */
    public static final int RESVALUE_NOTCHARGED = 0;
    public static final int RESVALUE_CHARGED = 1;

    /**
     * fillDefaultValues sets both identifiers to empty strings rather than null, so toString and
     * makeScan see "" on a new item.
     */
    private String primaryID;
    private String secondaryID;

    /**
     * The one timestamp the class keeps. getStatusChangeDate, getStayChangeDate and
     * getLastScanDate all return it.
     */
    private Timestamp ragTimestamp;
    private int garmSequenceNumber;
    /**
     * Selects the navigation path in getDepartment, getCustomer, getLastCustomer,
     * getLastDepartment and getLastDistributionPoint. A value of 0 or 1 follows the
     * distribution-point links, and any other value follows the wearer-employment links.
     */
    private int poolItem;

    /**
     * These dates are transient, so default serialization skips them. writeObject and readObject
     * carry them as longs instead, which means a new transient Date field must be added to both
     * methods.
     */
    private transient Date purchaseDate;
    private transient Date lastOnStockDate;
    private transient Date firstIssueDate;
    private transient Date lastIssueDate;
    private int numberOfIssues;
    private transient Date endDateFullRent;

    private int washesTotal;
    private int repairsTotal;
    private int rewashTotal;
    private int daysInCirculation;
    private int daysInStock;

    private double purchasePrice;
    private boolean customerOwned;
    private double residualValue;
    /**
     * The fields from here down to businessUnit are all printed by toString. Linked objects appear
     * by ID only, and a null link prints as "null".
     */
    private RagReason ragReason;
    private Stay prevStay;
    private Status prevStatus;

    private ProductLink productLink;
    private SizeDefinitionLink sizeDefinitionLink;
    private QualityGrade qualityGrade;
    private Supplier supplier;

    private CustomerLink relatedCustomerLink;
    private WearerEmploymentLink wearerEmploymentLink;
    private WearerEmploymentLink lastWearerEmploymentLink;
    private ReasonCode reasonCode;
    private DistributionPointLink lastDistributionPointLink;
    private DistributionPointLink distributionPointLink;

    private BusinessUnit businessUnit;
    private long lossChargeInvoiceLineID; //if greater than zero - the item was already charged for loss
    private long wearerInventoryCreditID;
    /**
     * A boxed Long, so null is possible. makeUniqueItem creates a replacement WorkOrder only when
     * the value is non-null and greater than zero.
     */
    private Long replacementWorkOrderID;


    private Modification modification1;
    private Modification modification2;
    private Modification modification3;

    private String supplierDelNoteNumber;
    private PurchaseOrderLine purchaseOrderLine;
    private WorkOrder issuedByWorkOrder;

    /**
     * Copied unchanged into the fixed info by makeFixedInfo. fillDefaultValues resets both to 0.
     */
    private double histReplacementPriceFirstUse;
    private double histReplacementPriceLastUse;

    /**
     * Holds RESVALUE_NOTCHARGED or RESVALUE_CHARGED by convention, but the setter accepts any int.
     */
    private int resValueCharged;
    /**
     * makeUniqueItem casts this to long when it sets the pool item's residual value, so a
     * fractional part such as 37.9 becomes 37.
     */
    private double residualValuePercentage;
    private FinishingMethod finishingMethod;
    private int numberOfImages;

    /**
     * fillDefaultValues does not reset this field, so a newly constructed item starts at the Java
     * default of 0.
     */
    private long replacementWorkOrderNumber;

    /**
     * Set through setStatus and kept apart from prevStatus. makeScan does not read it; the scan's
     * status comes from the statusID argument instead.
     */
    private Status crtStatus;

    /**
     * Delegates to the id constructor, so both constructors fill in defaults the same way.
     */
    public RaggedItem() {
        this(-1);
    }

    /**
     * Defaults are filled in after super(id) returns, which overwrites any field values the
     * superclass constructor may have set.
     */
    public RaggedItem(long id) {
        super(id);
        this.fillDefaultValues();
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String value) {
        this.primaryID = value;
    }

    public String getSecondaryID() {
        return this.secondaryID;
    }

    public void setSecondaryID(String value) {
        this.secondaryID = value;
    }

    public Timestamp getRagTimestamp() {
        return ragTimestamp;
    }

    public void setRagTimestamp(Timestamp ragTimestamp) {
        this.ragTimestamp = ragTimestamp;
    }

    public int getGarmSequenceNumber() {
        return garmSequenceNumber;
    }

    public void setGarmSequenceNumber(int garmSequenceNumber) {
        this.garmSequenceNumber = garmSequenceNumber;
    }

    public int getPoolItem() {
        return poolItem;
    }

    public void setPoolItem(int poolItem) {
        this.poolItem = poolItem;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Date getLastOnStockDate() {
        return lastOnStockDate;
    }

    public void setLastOnStockDate(Date lastOnStockDate) {
        this.lastOnStockDate = lastOnStockDate;
    }

    public Date getFirstIssueDate() {
        return firstIssueDate;
    }

    public void setFirstIssueDate(Date firstIssueDate) {
        this.firstIssueDate = firstIssueDate;
    }

    public Date getLastIssueDate() {
        return lastIssueDate;
    }

    public void setLastIssueDate(Date lastIssueDate) {
        this.lastIssueDate = lastIssueDate;
    }

    public int getNumberOfIssues() {
        return numberOfIssues;
    }

    public void setNumberOfIssues(int numberOfIssues) {
        this.numberOfIssues = numberOfIssues;
    }

    public Date getEndDateFullRent() {
        return endDateFullRent;
    }

    public void setEndDateFullRent(Date endDateFullRent) {
        this.endDateFullRent = endDateFullRent;
    }

    public int getWashesTotal() {
        return washesTotal;
    }

    public void setWashesTotal(int washesTotal) {
        this.washesTotal = washesTotal;
    }

    public int getRepairsTotal() {
        return repairsTotal;
    }

    public void setRepairsTotal(int repairsTotal) {
        this.repairsTotal = repairsTotal;
    }

    public int getRewashTotal() {
        return rewashTotal;
    }

    public void setRewashTotal(int rewashTotal) {
        this.rewashTotal = rewashTotal;
    }

    public int getDaysInCirculation() {
        return daysInCirculation;
    }

    public void setDaysInCirculation(int daysInCirculation) {
        this.daysInCirculation = daysInCirculation;
    }

    public int getDaysInStock() {
        return daysInStock;
    }

    public void setDaysInStock(int daysInStock) {
        this.daysInStock = daysInStock;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public boolean isCustomerOwned() {
        return customerOwned;
    }

    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public double getResidualValue() {
        return residualValue;
    }

    public void setResidualValue(double residualValue) {
        this.residualValue = residualValue;
    }

    public RagReason getRagReason() {
        return ragReason;
    }

    public void setRagReason(RagReason ragReason) {
        this.ragReason = ragReason;
    }

    public Stay getPrevStay() {
        return prevStay;
    }

    public void setPrevStay(Stay prevStay) {
        this.prevStay = prevStay;
    }

    public Status getPrevStatus() {
        return prevStatus;
    }

    public void setPrevStatus(Status prevStatus) {
        this.prevStatus = prevStatus;
    }

    public ProductLink getProductLink() {
        return productLink;
    }

    public void setProductLink(ProductLink productLink) {
        this.productLink = productLink;
    }

    public SizeDefinitionLink getSizeDefinitionLink() {
        return sizeDefinitionLink;
    }

    public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink) {
        this.sizeDefinitionLink = sizeDefinitionLink;
    }

    public QualityGrade getQualityGrade() {
        return qualityGrade;
    }

    public void setQualityGrade(QualityGrade qualityGrade) {
        this.qualityGrade = qualityGrade;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public CustomerLink getRelatedCustomerLink() {
        return relatedCustomerLink;
    }

    public void setRelatedCustomerLink(CustomerLink relatedCustomerLink) {
        this.relatedCustomerLink = relatedCustomerLink;
    }

    public WearerEmploymentLink getWearerEmploymentLink() {
        return wearerEmploymentLink;
    }

    public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink) {
        this.wearerEmploymentLink = wearerEmploymentLink;
    }

    /**
     * Returns the field lastWearerEmploymentLink, the counterpart of setLastWearerEmploymentLink.
     */
    public WearerEmploymentLink getLastWearerEmpLink() {
        return this.lastWearerEmploymentLink;
    }

    public void setLastWearerEmploymentLink(WearerEmploymentLink lastWearerEmploymentLink) {
        this.lastWearerEmploymentLink = lastWearerEmploymentLink;
    }

    public ReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(ReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    public DistributionPointLink getLastDistributionPointLink() {
        return lastDistributionPointLink;
    }

    public void setLastDistributionPointLink(DistributionPointLink lastDistributionPointLink) {
        this.lastDistributionPointLink = lastDistributionPointLink;
    }

    public DistributionPointLink getDistributionPointLink() {
        return distributionPointLink;
    }

    public void setDistributionPointLink(DistributionPointLink distributionPointLink) {
        this.distributionPointLink = distributionPointLink;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public long getLossChargeInvoiceLineID() {
        return lossChargeInvoiceLineID;
    }

    public void setLossChargeInvoiceLineID(long lossChargeInvoiceLineID) {
        this.lossChargeInvoiceLineID = lossChargeInvoiceLineID;
    }

    public long getWearerInventoryCreditID() {
        return wearerInventoryCreditID;
    }

    public void setWearerInventoryCreditID(long wearerInventoryCreditID) {
        this.wearerInventoryCreditID = wearerInventoryCreditID;
    }

    /**
     * Null is allowed here. makeUniqueItem treats null and non-positive values alike and skips the
     * replacement WorkOrder.
     */
    public void setReplacementWorkOrderID(Long replacementWorkOrderID) {
        this.replacementWorkOrderID = replacementWorkOrderID;
    }

    public Long getReplacementWorkOrderID() {
        return replacementWorkOrderID;
    }

    /**
     * The three modification slots are independent. getAllModifications numbers each entry by the
     * slot it came from, not by its position in the list.
     */
    public void setModification1(Modification modification) {
        modification1 = modification;
    }

    public Modification getModification1() {
        return modification1;
    }

    public void setModification2(Modification modification) {
        modification2 = modification;
    }

    public Modification getModification2() {
        return modification2;
    }

    public void setModification3(Modification modification) {
        modification3 = modification;
    }

    public Modification getModification3() {
        return modification3;
    }

    /**
     * Reads the loss-charge invoice line ID: 0 (the default) or a negative value means false, and
     * any positive ID means true.
     */
    public boolean isChargedForLoss() {
        return lossChargeInvoiceLineID > 0;
    }

    /**
     * Assigns a starting value to most fields: empty identifiers, zero counters and prices, null
     * dates and links, and RESVALUE_NOTCHARGED. supplierDelNoteNumber, purchaseOrderLine,
     * finishingMethod, replacementWorkOrderNumber and crtStatus are not assigned here, so a second
     * call leaves them unchanged.
     */
    @Override
    public void fillDefaultValues() {
        this.primaryID = "";
        this.secondaryID = "";

        this.ragTimestamp = null;
        this.garmSequenceNumber = 0;
        this.poolItem = 0;

        this.purchaseDate = null;
        this.lastOnStockDate = null;
        this.firstIssueDate = null;
        this.lastIssueDate = null;
        this.numberOfIssues = 0;
        this.endDateFullRent = null;

        this.washesTotal = 0;
        this.repairsTotal = 0;
        this.rewashTotal = 0;
        this.daysInCirculation = 0;
        this.daysInStock = 0;

        this.purchasePrice = 0d;
        this.customerOwned = false;
        this.residualValue = 0d;
        this.ragReason = null;
        this.prevStay = null;
        this.prevStatus = null;

        this.productLink = null;
        this.sizeDefinitionLink = null;
        this.qualityGrade = null;
        this.supplier = null;

        this.relatedCustomerLink = null;
        this.wearerEmploymentLink = null;
        this.lastWearerEmploymentLink = null;
        this.reasonCode = null;
        this.lastDistributionPointLink = null;
        this.distributionPointLink = null;
        this.businessUnit = null;
        this.lossChargeInvoiceLineID = 0;
        this.wearerInventoryCreditID = 0;
        this.replacementWorkOrderID = null;

        this.modification1 = null;
        this.modification2 = null;
        this.modification3 = null;

        this.issuedByWorkOrder = null;
        this.numberOfImages = 0;        

        this.residualValuePercentage = 0d;
        this.resValueCharged = RESVALUE_NOTCHARGED;

        this.histReplacementPriceFirstUse = 0d;
        this.histReplacementPriceLastUse = 0d;
    }

    /**
     * Adds nothing to the superclass copy except the cast, so how deep the copy goes depends on
     * PersistentObject.makeCopy. The cast needs the superclass to return a RaggedItem.
     */
    @Override
    public PersistentObject makeCopy() {
        RaggedItem raggedItem = (RaggedItem) super.makeCopy();
        return raggedItem;
    }

    /**
     * Leaves out the dates, prices other than purchase price and residual value, modifications and
     * the order-related fields. Loss status is shown through isChargedForLoss rather than the raw
     * invoice line ID.
     */
    @Override
    public String toString() {
        return "RaggedItem: ID=" + this.getID()
                + ",primaryID=" + this.primaryID
                + ",secondaryID=" + this.secondaryID
                + ",garmSequenceNumber=" + this.garmSequenceNumber
                + ",poolItem=" + this.poolItem
                + ",numberOfIssues=" + this.numberOfIssues
                + ",washesTotal=" + this.washesTotal
                + ",repairsTotal=" + this.repairsTotal
                + ",rewashTotal=" + this.rewashTotal
                + ",daysInCirculation=" + this.daysInCirculation
                + ",daysInStock=" + this.daysInStock
                + ",purchasePrice=" + this.purchasePrice
                + ",customerOwned=" + this.customerOwned
                + ",residualValue=" + this.residualValue
                + ",ragReason=" + (this.ragReason == null ? "null" : this.ragReason.getID())
                + ",prevStay=" + (this.prevStay == null ? "null" : this.prevStay.getID())
                + ",prevStatus=" + (this.prevStatus == null ? "null" : this.prevStatus.getID())
                + ",productLink=" + (this.productLink == null ? "null" : this.productLink.getID())
                + ",sizeDefinitionLink=" + (this.sizeDefinitionLink == null ? "null" : this.sizeDefinitionLink.getID())
                + ",qualityGrade=" + (this.qualityGrade == null ? "null" : this.qualityGrade.getID())
                + ",supplier=" + (this.supplier == null ? "null" : this.supplier.getID())
                + ",relatedCustomerLink=" + (this.relatedCustomerLink == null ? "null" : this.relatedCustomerLink.getID())
                + ",wearerEmploymentLink=" + (this.wearerEmploymentLink == null ? "null" : this.wearerEmploymentLink.getID())
                + ",lastWearerEmploymentLink=" + (this.lastWearerEmploymentLink == null ? "null" : this.lastWearerEmploymentLink.getID())
                + ",reasonCode=" + (this.reasonCode == null ? "null" : this.reasonCode.getID())
                + ",lastDistributionPointLink=" + (this.lastDistributionPointLink == null ? "null" : this.lastDistributionPointLink.getID())
                + ",distributionPointLink=" + (this.distributionPointLink == null ? "null" : this.distributionPointLink.getID())
                + ",businessUnit=" + (this.businessUnit == null ? "null" : this.businessUnit.getID())
                + ",chargedForLoss=" + isChargedForLoss();
    }

    /**
     * productLink must be non-null, or the first line throws NullPointerException. When the link
     * yields a product, its code and descriptions are overwritten with the link's own, so the
     * caller sees the link's values even if the product object carried others.
     */
    public Product getProduct() {
        Product product = productLink.getProduct();
        if (product != null) {
            product.setCode(productLink.getCode());
            product.setAllDescriptions(productLink.getAllDescriptions());
        }
        return product;
    }

    /**
     * Works the same way as getProduct. sizeDefinitionLink must be non-null, and a non-null result
     * gets the link's code and descriptions.
     */
    public SizeDefinition getSizeDefinition() {
        SizeDefinition sd = sizeDefinitionLink.getSizeDefinition();
        if (sd != null) {
            sd.setCode(sizeDefinitionLink.getCode());
            sd.setAllDescriptions(sizeDefinitionLink.getAllDescriptions());
        }
        return sd;
    }

    /**
     * Builds a new Customer from the link instead of loading one: only the ID, number and name are
     * filled in from the link. A null link gives null.
     */
    public Customer getRelatedCustomer() {
        if (relatedCustomerLink == null) {
            return null;
        }
        Customer cust = new Customer(relatedCustomerLink.getID());
        cust.setNumber(relatedCustomerLink.getCustomerNumber());
        cust.setName(relatedCustomerLink.getName());
        return cust;
    }

    /**
     * Null-safe. Returns null when no wearer employment is linked, and otherwise whatever the link
     * yields.
     */
    public WearerEmployment getWearerEmployment() {
        return (wearerEmploymentLink == null ? null : wearerEmploymentLink.getWearerEmployment());
    }

    /**
     * Always null for this class, even when distributionPointLink is set. Callers that need the
     * point should use getLastDistributionPoint or the link itself.
     */
    public DistributionPoint getDistributionPoint() {
        return null;
    }

    /**
     * Stores into crtStatus, which the getter returns unchanged.
     */
    public void setStatus(Status crtStatus) {
        this.crtStatus = crtStatus;
    }

    public Status getStatus() {
        return this.crtStatus;
    }

    /**
     * Always null here. Only prevStay is stored; makeScan copies that one and gets the current
     * stay from its stayID argument.
     */
    public Stay getStay() {
        return null;
    }

    /**
     * Status and stay change dates both report the rag timestamp, because no separate change dates
     * are kept.
     */
    public Timestamp getStatusChangeDate() {
        return this.ragTimestamp;
    }

    public Timestamp getStayChangeDate() {
        return this.ragTimestamp;
    }

    /**
     * The methods from here to getAllUniqueItemFlags return fixed values. The two list methods
     * return null rather than an empty list, so callers must check for null.
     */
    public boolean isFreeExtraGarment() {
        return false;
    }

    public ArrayList getAllUniqueItemModifications() {
        return null;
    }

    public ArrayList<UniqueItemFlag> getAllUniqueItemFlags() {
        return null;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public FinishingMethod getFinishingMethod() {
        return this.finishingMethod;
    }

    /**
     * Other names that return the stored counters: the garment sequence number, and the
     * circulation and stock day counts.
     */
    public int getGarmentSequenceNumber() {
        return this.garmSequenceNumber;
    }

    public int getDaysInCircPrevIssue() {
        return this.daysInCirculation;
    }

    public int getDaysInStockPrevious() {
        return this.daysInStock;
    }

    public WorkOrder getIssuedByWorkOrder() {
        return this.issuedByWorkOrder;
    }

    public void setIssuedByWorkOrder(WorkOrder issuedByWorkOrder) {
        this.issuedByWorkOrder = issuedByWorkOrder;
    }

    public Timestamp getLastScanDate() {
        return this.ragTimestamp;
    }

    /**
     * supplier must be non-null, or this throws NullPointerException. makeFixedInfo uses the same
     * call.
     */
    public Currency getCurrency() {
        return this.supplier.getCurrency();
    }

    public String getRemark() {
        return null;
    }

    /**
     * The pool-item path (poolItem 0 or 1) checks both the distribution-point link and its
     * department link for null before reading the department. Any other poolItem value goes
     * through the wearer employment's distribution point and checks only that step, then reads its
     * department link. For example, poolItem 2 with a wearer employment but no distribution point
     * returns null.
     */
    public Department getDepartment() {
        if (poolItem == 0 || poolItem == 1) {
            if (distributionPointLink != null) {
                if (distributionPointLink.getDepartmentLink() != null) {
                    return distributionPointLink.getDepartmentLink().getDepartment();
                }
            }
        } else {
            if (wearerEmploymentLink != null) {
                if (wearerEmploymentLink.getDistributionPoint() != null) {
                    return wearerEmploymentLink.getDistributionPoint().getDepartmentLink().getDepartment();
                }
            }
        }
        return null;
    }

    /**
     * The pool-item path prefers the distribution point's customer and falls back to
     * relatedCustomerLink only when distributionPointLink is null. The wearer path checks every
     * step of the chain for null and returns null if any step is missing. relatedCustomerLink is
     * never consulted on the wearer path.
     */
    public Customer getCustomer() {
        if (poolItem == 0 || poolItem == 1) {
            if (distributionPointLink != null) {
                return distributionPointLink.getDepartmentLink().getCustomerLink().getCustomer();
            }
            if (relatedCustomerLink != null) {
                return relatedCustomerLink.getCustomer();
            }
        } else {
            if ((wearerEmploymentLink != null)
                    && (wearerEmploymentLink.getDistributionPoint() != null)
                    && (wearerEmploymentLink.getDistributionPoint().getDepartmentLink() != null)
                    && (wearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink() != null)) {
                return wearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink().getCustomer();
            }
        }
        return null;
    }

    /**
     * Works like getCustomer but reads the "last" links and has no relatedCustomerLink fallback.
     * Only the first link in each chain is checked for null, so the department and customer links
     * further down must be present.
     */
    public Customer getLastCustomer() {
        if (poolItem == 0 || poolItem == 1) {
            if (lastDistributionPointLink != null) {
                return lastDistributionPointLink.getDepartmentLink().getCustomerLink().getCustomer();
            }
        } else {
            if (lastWearerEmploymentLink != null) {
                return lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink().getCustomerLink().getCustomer();
            }
        }
        return null;
    }

    /**
     * Uses the same branch on poolItem as getLastCustomer but stops at the department. Only the
     * first link is checked for null.
     */
    public Department getLastDepartment() {
        if (poolItem == 0 || poolItem == 1) {
            if (lastDistributionPointLink != null) {
                return lastDistributionPointLink.getDepartmentLink().getDepartment();
            }
        } else {
            if (lastWearerEmploymentLink != null) {
                return lastWearerEmploymentLink.getDistributionPoint().getDepartmentLink().getDepartment();
            }
        }
        return null;
    }

    /**
     * For pool items this returns the point held by the last distribution-point link. Otherwise it
     * returns the point reached through the last wearer employment's distribution point, which
     * must be non-null.
     */
    public DistributionPoint getLastDistributionPoint() {
        if (poolItem == 0 || poolItem == 1) {
            if (lastDistributionPointLink != null) {
                return lastDistributionPointLink.getDistributionPoint();
            }
        } else {
            if (lastWearerEmploymentLink != null) {
                return lastWearerEmploymentLink.getDistributionPoint().getDistributionPoint();
            }
        }
        return null;
    }

    /**
     * The default write covers every non-transient field. The five dates are then appended as
     * longs in a fixed order that readObject must read back in the same order.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(this.purchaseDate));
        s.writeLong(ABSDateUtils.fromDateToLong(this.lastOnStockDate));
        s.writeLong(ABSDateUtils.fromDateToLong(this.firstIssueDate));
        s.writeLong(ABSDateUtils.fromDateToLong(this.lastIssueDate));
        s.writeLong(ABSDateUtils.fromDateToLong(this.endDateFullRent));
    }

    /**
     * Reads the non-transient fields first and then the five longs, in the order writeObject wrote
     * them. Changing the order in one method without the other would assign dates to the wrong
     * fields.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        this.purchaseDate = ABSDateUtils.fromLongToDate(s.readLong());
        this.lastOnStockDate = ABSDateUtils.fromLongToDate(s.readLong());
        this.firstIssueDate = ABSDateUtils.fromLongToDate(s.readLong());
        this.lastIssueDate = ABSDateUtils.fromLongToDate(s.readLong());
        this.endDateFullRent = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setSupplierDelNoteNumber(String supplierDelNoteNumber) {
        this.supplierDelNoteNumber = supplierDelNoteNumber;
    }

    public String getSupplierDelNoteNumber() {
        return this.supplierDelNoteNumber;
    }

    public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine) {
        this.purchaseOrderLine = purchaseOrderLine;
    }

    public PurchaseOrderLine getPurchaseOrderLine() {
        return this.purchaseOrderLine;
    }

    public void setNumberOfImages(int numberOfImages) {
        this.numberOfImages = numberOfImages;
    }

    public int getNumberOfImages() {
        return this.numberOfImages;
    }    

    public void setHistReplacementPriceFirstUse(double histReplacementPriceFirstUse) {
        this.histReplacementPriceFirstUse = histReplacementPriceFirstUse;
    }

    public double getHistReplacementPriceFirstUse() {
        return this.histReplacementPriceFirstUse;
    }

    public void setHistReplacementPriceLastUse(double histReplacementPriceLastUse) {
        this.histReplacementPriceLastUse = histReplacementPriceLastUse;
    }

    public double getHistReplacementPriceLastUse() {
        return this.histReplacementPriceLastUse;
    }

    public void setResValueCharged(int resValueCharged) {
        this.resValueCharged = resValueCharged;
    }

    public int getResValueCharged() {
        return this.resValueCharged;
    }

    public void setResidualValuePercentage(double residualValuePercentage) {
        this.residualValuePercentage = residualValuePercentage;
    }

    public double getResidualValuePercentage() {
        return this.residualValuePercentage;
    }

    /**
     * Fixed answers for the interface: no buffer info, no delivery date, and never lost. isLost
     * stays false even when isChargedForLoss is true.
     */
    public UniqueItemBufferInfo getUniqueItemBufferInfo() {
        return null;
    }

    public Date getDeliveryDate() {
        return null;
    }

    public boolean isLost() {
        return false;
    }

    public long getReplacementWorkOrderNumber() {
        return this.replacementWorkOrderNumber;
    }

    public void setReplacementWorkOrderNumber(long replacementWorkOrderNumber) {
        this.replacementWorkOrderNumber = replacementWorkOrderNumber;
    }

    /**
     * Builds a new, unsaved Scan stamped with the current time. The business unit comes from the
     * session when the session has one, and otherwise from the item. The station code is null when
     * no session is given. Status, stay and transaction type are new objects holding only the
     * given IDs. Customer, wearer, distribution point, product and size links come from the item's
     * current links.
     */
    public Scan makeScan(UserSession userSession, long transactionID, long statusID, long stayID) {
        Scan scan = new Scan();
        scan.setBusinessUnit((userSession != null && userSession.getBusinessUnit() != null) ? userSession.getBusinessUnit() : businessUnit);
        scan.setScanStation((userSession != null) ? userSession.getWorkstationCode() : null);
        scan.setScanTimestamp(new Timestamp(System.currentTimeMillis()));
        scan.setPrimaryID(this.primaryID);
        scan.setUniqueItemLink(new UniqueItemLink(this.getID()));
        // getCustomer is called twice, and its result depends on poolItem as described there. A
        // null result leaves the scan without a customer link.
        scan.setCustomerLink((getCustomer() != null) ? new CustomerLink(getCustomer().getID()) : null);
        scan.setWearerEmploymentLink(this.wearerEmploymentLink);
        scan.setDistributionPointLink(this.distributionPointLink);
        scan.setProductLink(this.productLink);
        scan.setSizeDefinitionLink(this.sizeDefinitionLink);
        scan.setIssueDate(lastIssueDate);
        scan.setReasonCode(this.reasonCode);
        scan.setCustomerOwned(this.customerOwned);
        scan.setQualityGrade(this.qualityGrade);
        scan.setPrevStay(this.prevStay);
        LocalDate today = LocalDate.now();
        scan.setYear(today.getYear());
        // The week number depends on the JVM default locale, because WeekFields.of(locale) sets
        // the first day of week and the minimal days in the first week. The same date can
        // therefore fall in different weeks on servers with different locales.
        scan.setWeek(today.get(WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()));
        // ChronoField.DAY_OF_WEEK is always ISO numbering whatever the locale: Monday is 1 and
        // Sunday is 7. So a Sunday stores 7 even where the week number above treats Sunday as the
        // week's first day.
        scan.setDayNo(today.get(ChronoField.DAY_OF_WEEK));
        scan.setTransactionType(new TransactionType(transactionID));
        scan.setStatus(new Status(statusID));
        scan.setStay(new Stay(stayID));
        return scan;
    }

    /**
     * Copies the purchase and usage history into a new UniqueItemFixedInfo with the same ID. Two
     * values are not copied: lastOnStockDate becomes today, and endDateFullRent becomes
     * ABSDateUtils.getABSMaxDate(). The temporary-ID flag is cleared. supplier must be non-null
     * for the currency lookup.
     */
    public UniqueItemFixedInfo makeFixedInfo() {
        UniqueItemFixedInfo uniqueItemFixedInfo = new UniqueItemFixedInfo(this.getID());
        uniqueItemFixedInfo.setSupplier(supplier);
        uniqueItemFixedInfo.setPurchaseDate(purchaseDate);
        uniqueItemFixedInfo.setLastOnStockDate(new Date(System.currentTimeMillis()));
        uniqueItemFixedInfo.setFirstIssueDate(firstIssueDate);
        uniqueItemFixedInfo.setLastIssueDate(lastIssueDate);
        uniqueItemFixedInfo.setNumberOfIssues(numberOfIssues);
        uniqueItemFixedInfo.setEndDateFullRent(ABSDateUtils.getABSMaxDate());
        // The fixed info's previous-issue and previous-stock day counts take the running totals
        // kept on this record.
        uniqueItemFixedInfo.setDaysInCircPrevIssue(daysInCirculation);
        uniqueItemFixedInfo.setDaysInStockPrevious(daysInStock);
        uniqueItemFixedInfo.setPurchasePrice(purchasePrice);
        uniqueItemFixedInfo.setCurrency(supplier.getCurrency());
        uniqueItemFixedInfo.setQualityGrade(qualityGrade);
        uniqueItemFixedInfo.setReasonCode(reasonCode);
        uniqueItemFixedInfo.setTemporaryID(false);
        uniqueItemFixedInfo.setPurchaseOrderLine(purchaseOrderLine);
        uniqueItemFixedInfo.setSupplierDelNoteNumber(supplierDelNoteNumber);
        uniqueItemFixedInfo.setIssuedByWorkOrder(issuedByWorkOrder);
        uniqueItemFixedInfo.setHistReplacementPriceFirstUse(histReplacementPriceFirstUse);
        uniqueItemFixedInfo.setHistReplacementPriceLastUse(histReplacementPriceLastUse);
        return uniqueItemFixedInfo;
    }

    /**
     * Builds a new UniqueItemPool with the same ID and primary ID. Its timestamps are set to now,
     * and its in-scan and out-scan dates are cleared. It always gets poolItem 0, sequence number
     * 1, the reissue flag set and no distribution point. productLink and sizeDefinitionLink must
     * be non-null. The businessUnit parameter shadows the field, so the pool item takes the
     * caller's unit, not the one stored here.
     */
    public UniqueItemPool makeUniqueItem(Status status, Status previousStatus, Stay currentStay, BusinessUnit businessUnit) {
        Timestamp todayTimestamp = new Timestamp(System.currentTimeMillis());
        UniqueItemPool uniqueItem = new UniqueItemPool(this.getID());
        uniqueItem.setPrimaryID(this.primaryID);
        uniqueItem.setBusinessUnit(businessUnit);
        uniqueItem.setIdCodeSequenceNumber(1);
        uniqueItem.setStatusChangeDate(todayTimestamp);
        uniqueItem.setStayChangeDate(todayTimestamp);
        uniqueItem.setLastInScanDate(null);
        uniqueItem.setLastOutScanDate(null);
        uniqueItem.setLastScanDate(todayTimestamp);
        uniqueItem.setItemInfoUpdateDate(new Date(System.currentTimeMillis()));
        uniqueItem.setWashesTotal(this.washesTotal);
        uniqueItem.setRepairsTotal(this.repairsTotal);
        uniqueItem.setRewashTotal(rewashTotal);
        uniqueItem.setCustomerOwned(this.customerOwned);
        uniqueItem.setStatus(status);
        uniqueItem.setPrevStatus(previousStatus);
        // The given stay becomes both the current and the previous stay, so the new item starts
        // with no stay transition. The item's own prevStay is not used.
        uniqueItem.setPrevStay(currentStay);
        uniqueItem.setStay(currentStay);
        uniqueItem.setProduct(new Product(productLink.getID()));
        uniqueItem.setSizeDefinition(new SizeDefinition(sizeDefinitionLink.getID()));
        uniqueItem.setRelatedCustomer(this.getRelatedCustomer());
        uniqueItem.setFinishingMethod(null);
        uniqueItem.setPoolItem(0);
        uniqueItem.setDistributionPoint(null);
        uniqueItem.setPlannedDeliveryDate(null);
        uniqueItem.setDeliveryFromStock(false);
        uniqueItem.setStartRentFrom(0);
        uniqueItem.setUnrelatedLoan(null);
        // The pool item stores the percentage truncated to a whole number, and the amount
        // separately. For example, 37.9 percent and an amount of 12.5 give a residual value of 37
        // and an amount of 12.5.
        uniqueItem.setResidualValue((long)residualValuePercentage);
        uniqueItem.setResidualValueAmount(residualValue);
        // getAllModifications returns an empty list, not null, when no slot is filled.
        uniqueItem.setAllUniqueItemModifications(getAllModifications());
        uniqueItem.setReissue(true);
        // The current distribution point wins over the last one. Only the ID is carried, wrapped
        // in a new link; if both links are null, no last link is set.
        if ((distributionPointLink != null) || (lastDistributionPointLink != null)) {
            uniqueItem.setLastDistributionPointLink(new DistributionPointLink((distributionPointLink != null ? distributionPointLink.getID() : lastDistributionPointLink.getID())));
        }
        // Both checks are needed: the null check avoids unboxing null, and values of 0 or less are
        // treated as "no replacement order".
        if ((replacementWorkOrderID != null) && (replacementWorkOrderID > 0)){
            uniqueItem.setReplacementWorkOrder(new WorkOrder(replacementWorkOrderID));
        }
        // Uses the same preference as the distribution point above. The current wearer
        // employment's ID wins, and the last wearer-employment link is used only when
        // getWearerEmployment returns null.
        if ((this.getWearerEmployment() != null) || (lastWearerEmploymentLink != null)) {
            uniqueItem.setLastWearerEmpLink(new WearerEmploymentLink((this.getWearerEmployment() != null ? this.getWearerEmployment().getID() : lastWearerEmploymentLink.getID())));
        }
        return uniqueItem;
    }

    /**
     * Turns the three modification slots into UniqueItemModification entries keyed by the
     * modification's ID. Each entry's sequence number is fixed by its slot, so gaps stay: only
     * modification3 set gives one entry with sequence number 3. Empty slots are skipped, and the
     * list can hold zero to three entries.
     */
    private List<UniqueItemModification> getAllModifications() {
        List<UniqueItemModification> uiModifications = new ArrayList<>();
        UniqueItemModification uim = null;
        if (modification1 != null) {
            uim = new UniqueItemModification(modification1.getID());
            uim.setSequenceNumber((short)1);
            uiModifications.add(uim);
        }
        if (modification2 != null) {
            uim = new UniqueItemModification(modification2.getID());
            uim.setSequenceNumber((short)2);
            uiModifications.add(uim);
        }
        if (modification3 != null) {
            uim = new UniqueItemModification(modification3.getID());
            uim.setSequenceNumber((short)3);
            uiModifications.add(uim);
        }
        return uiModifications;
    }

}
