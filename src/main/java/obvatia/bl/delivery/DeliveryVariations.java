package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductConversionCPL;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.ors.CleanroomBatch;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WebOrderLine;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.time.LocalDate;

/**
 * The class keeps track of all delivery variations that may occur. It records
 * soil count rejections, stock count corrections, (short/partial) deliveries
 * and manual deliveries.
 */
public class DeliveryVariations extends PersistentObject {
	/**
	 * This 0 is distinct from the -1 that the no-argument constructor passes to super.
	 */
	public static final long DUMMY_ID_FOR_MANUAL_DV = 0;
	// Origin types
	public static final int ORIGIN_SOILCOUNT = 1;

	public static final int ORIGIN_STOCKCOUNT = 2;

	public static final int ORIGIN_MANUALENTRY = 3;

	public static final int ORIGIN_PACKINGNOTE = 4;

	public static final int ORIGIN_DELIVERYNOTE = 5;

	public static final int ORIGIN_ELECTRONICORDER = 6;

	public static final int ORIGIN_REPLACEMENT = 7;

	public static final int ORIGIN_SETTLEMENT = 8;

	/**
	 * Origin codes jump from 8 to 11, and 9 and 10 have no constant here. The origin field is a
	 * plain int written by default serialization, and setOrigin does no checking, so existing
	 * codes must not be renumbered.
	 */
	public static final int ORIGIN_REDUCTION = 11;

	public static final int ORIGIN_BM6_ORDERING = 12;

	public static final int ORIGIN_BM6_FIRST_DELIVERIES = 13;

	// Soil Sub Types
	public static final int SUBTYPE_NOT_APLLICABLE = 0;

	public static final int SUBTYPE_REGULAR = 1;

	public static final int SUBTYPE_SHORTAGE = 2;

	public static final int SUBTYPE_REJECTED = 3;

	public static final int SUBTYPE_HEAVY_SOIL = 4;

	public static final int SUBTYPE_CLEAN_RETURN = 5;

	public static final int SUBTYPE_LOSS = 6;

	/**
	 * setSoilCountSubType accepts this value although its javadoc list stops at 6. No range check
	 * is made on the subtype.
	 */
	public static final int SUBTYPE_INSCAN = 7;

	// Options to generate delivery variation records
	public static final int GENERATE_OPTION_ALL_DELIVERIES = 1;

	public static final int GENERATE_OPTION_DELIVERY_VAR_ONLY = 2;

	public static final int GENERATE_OPTION_INSCAN_DELIVERY_VAR_ONLY = 3;

	public static final int SCRUTINY_STATUS_NOT_USED = 0;

	public static final int SCRUTINY_STATUS_NOT_APPLICABLE = 10;

	public static final int SCRUTINY_STATUS_NOT_CHECKED = 11;

	public static final int SCRUTINY_STATUS_NOT_APPROVED = 21;

	public static final int SCRUTINY_STATUS_APPROVED = 30;

	/**
	 * These four values are spelled exactly like the fields updateRentQty, product,
	 * finishingMethod and sizeDefinition. Keep them equal when renaming a field.
	 */
	public static final String UPDATERENTQTY = "updateRentQty";

	public static final String PRODUCT = "product";

	public static final String FINISHINGMETHOD = "finishingMethod";

	public static final String SIZEDEFINITION = "sizeDefinition";

	public static final String COLORED_PLANT_DEPARTMENT = "coloredPlantDepartment";

    public static final String FROM_DELIVERY_VARIATIONS = "fromDeliveryVariations";

    public static final String PROCESSINGBU = "processingBU";

    public static final String INTERNALBU = "internalBU";

    // relations
	private DistributionPoint distributionPoint;

	private Product product;

	private SizeDefinition sizeDefinition;

	private FinishingMethod finishingMethod;

	private PackingNote packingNote;

	// attributes
	private transient Date deliveryDate; // Date

	private int amount;

	private boolean fixedAmount;

	private String reference;

	private boolean updateRentQty;

	private ReasonCode adjustmentReason;

	private boolean onlyProcessed;

	private boolean processed;

	private int origin;

    // some generated deliveryvariations have an average delivery quantity
    private int avgDelivQty;
	
    /**
     * The five Date fields are transient, so default serialization skips them; writeObject and
     * readObject carry them as longs instead. A new Date field needs the same handling in both
     * methods.
     */
    private transient Date endDate;

	private int delOnPNL;

	private int netQty;

	private PackingNote causeNote;

	private int soilCountSubType;
		
	private DeliveryScheme deliveryScheme;

	private short countSequence;
	
	/**
	 * This is boxed and may be null: fillDefaultValues never sets it, and unboxing a null throws
	 * NullPointerException.
	 */
	private Double price;
	private WebOrderLine webOrderLine;
	
	private int stockCountQty;
	private int normStockLevel;

	private transient Date stockCountDate;
	
	private boolean samePlantAsPlantDepartmentFromWorkstation;

	private PlantDepartment plantDepartment;
	private PlantDepartment oldPlantDepartment;
	
	private ReasonCode reasonCode;
	
	private transient Date chargeStartDate;

	private transient Date soilCountDate;
	
	/**
	 * A newly built object holds 0 here, which is SCRUTINY_STATUS_NOT_USED, because
	 * fillDefaultValues leaves this field at its Java default.
	 */
	private int scrutinyStatus;

	private int averageLastXWeeks;

	private int permanentCircInv;

	private int billingMethod;
	
	private int originalAmount;
	
	private boolean multipleDVLines;

	private boolean outstanding;
	
	private int rqaDTO;

	private boolean addToExistingPN;

	private ProductConversionCPL productConversionCPL;

	private CleanroomBatch cleanroomBatch;

	private BusinessUnit processingBusinessUnit;
	private BusinessUnit internalBusinessUnit;

	private boolean productPutupTypeBulk;

	// methods
	/**
	 * Constructor to create a new empty delivery variation
	 */
	public DeliveryVariations() {
		// Delegates so that a new object also gets its defaults, passing -1 as the id.
		this(-1);
	}

	/**
	 * Constructor to create a new delivery variation
	 * 
	 * @param id
	 *            long the reference id of the DeliveryVariation
	 */
	public DeliveryVariations(long id) {
		super(id);
		// Runs after super(id), so both constructors leave the members reset by fillDefaultValues
		// in that state.
		fillDefaultValues();
	}

	/**
	 * Resets the members to their default values; the delivery date is set to today.
	 */
	@Override
	public void fillDefaultValues() {
		// Only the members listed here are reset. causeNote, netQty, delOnPNL, deliveryScheme,
		// price, scrutinyStatus, the business units and the other unlisted members keep whatever
		// they held.
		distributionPoint = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		packingNote = null;
		// Date.valueOf(LocalDate) yields today at midnight in the JVM default time zone, with no
		// time-of-day part.
		deliveryDate = Date.valueOf(LocalDate.now());
		// Unless set otherwise, a variation counts as a manual entry.
		origin = ORIGIN_MANUALENTRY;
		amount = 0;
		fixedAmount = false;
		processed = false;
		// This is an empty string rather than null, so getReference returns non-null until null is
		// set explicitly.
		reference = "";
		updateRentQty = false;
		adjustmentReason = null;
		onlyProcessed = false;
		avgDelivQty = 0;
		endDate = null;
		soilCountSubType = SUBTYPE_NOT_APLLICABLE;
		webOrderLine = null;
		stockCountQty = 0;
		normStockLevel = 0;
		stockCountDate = null;
		samePlantAsPlantDepartmentFromWorkstation = false;
		plantDepartment = null;
		oldPlantDepartment = null;
		permanentCircInv = 0;
		reasonCode = null;
		addToExistingPN = false;
		productConversionCPL = null;
		cleanroomBatch = null;
	}

	/**
	 * Set the DistributionPoint of the Delivery variation
	 */
	public void setDistributionPoint(DistributionPoint newDistributionPoint) {
		distributionPoint = newDistributionPoint;
	}

	/**
	 * Get the DistributionPoint of the Delivery variation
	 * 
	 * @return DistributionPoint
	 */
	public DistributionPoint getDistributionPoint() {
		return distributionPoint;
	}

	/**
	 * Set the Product of the Delivery variation
	 */
	public void setProduct(Product newProduct) {
		product = newProduct;
	}

	/**
	 * Get the Product of the Delivery variation
	 * 
	 * @return Product
	 */
	public Product getProduct() {
		return product;
	}

	/**
	 * Set the SizeDefinition of the Delivery variation
	 */
	public void setSizeDefinition(SizeDefinition newSizeDefinition) {
		sizeDefinition = newSizeDefinition;
	}

	/**
	 * Get the SizeDefinition of the Delivery variation
	 * 
	 * @return SizeDefinition
	 */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	/**
	 * Set the FinishingMethod of the Delivery variation
	 */
	public void setFinishingMethod(FinishingMethod newFinishingMethod) {
		finishingMethod = newFinishingMethod;
	}

	/**
	 * Get the FinishingMethod of the Delivery variation
	 * 
	 * @return FinishingMethod
	 */
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	/**
	 * Set the packingnote of the Delivery variation
	 */
	public void setPackingNote(PackingNote newPackingNote) {
		packingNote = newPackingNote;
	}

	/**
	 * Get the packingnote of the Delivery variation
	 * 
	 * @return PackingNote
	 */
	public PackingNote getPackingNote() {
		return packingNote;
	}

	/**
	 * @param note
	 *            the cause packing note
	 */
	public void setCauseNote(PackingNote note) {
		causeNote = note;
	}

	/**
	 * @return the cause packing note
	 */
	public PackingNote getCauseNote() {
		return causeNote;
	}

	/**
	 * Set the deliveryDate of this delivery variation.
	 */
	public void setDeliveryDate(Date newDeliveryDate) {
		deliveryDate = newDeliveryDate;
	}

	/**
	 * Get the delivery date of this delivery variation
	 * 
	 * @return delivery date
	 */
	public Date getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * @param newOrigin
	 *            int to set to member origin
	 */
	public void setOrigin(int newOrigin) {
		origin = newOrigin;
	}

	/**
	 * @return int containing the origin
	 */
	public int getOrigin() {
		return origin;
	}

	/**
	 * Set the amount of the Delivery variation
	 * 
	 * @param newAmount
	 *            the amount
	 */

	public void setAmount(int newAmount) {
		amount = newAmount;
	}

	/**
	 * Get the amount of the Delivery variation
	 * 
	 * @return int the amount
	 */
	public int getAmount() {
		return amount;
	}

	/**
	 * Set the fixedAmount boolean.
	 * 
	 * @param newFixedAmount
	 *            The boolean
	 */
	public void setFixedAmount(boolean newFixedAmount) {
		fixedAmount = newFixedAmount;
	}

	/**
	 * @return boolean indicating whether the amount is fixed
	 */
	public boolean isFixedAmount() {
		return fixedAmount;
	}

	/**
	 * Set the reference
	 * 
	 * @param newReference
	 *            The string
	 */
	public void setReference(String newReference) {
		reference = newReference;
	}

	/**
	 * Get the reference
	 * 
	 * @return String
	 */
	public String getReference() {
		return reference;
	}

	/**
	 * @return boolean
	 */
	public boolean isProcessed() {
		return processed;
	}

	/**
	 * Sets the boolean
	 */
	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	/**
	 * @return boolean
	 */
	public boolean isOnlyProcessed() {
		return onlyProcessed;
	}

	/**
	 * Sets the boolean
	 */
	public void setOnlyProcessed(boolean onlyProcessed) {
		this.onlyProcessed = onlyProcessed;
	}

	/**
	 * @return boolean
	 */
	public boolean isUpdateRentQty() {
		return updateRentQty;
	}

	/**
	 * Sets the boolean
	 */
	public void setUpdateRentQty(boolean updateRentQty) {
		this.updateRentQty = updateRentQty;
	}

	public ReasonCode getAdjustmentReason() {
		return adjustmentReason;
	}

	public void setAdjustmentReason(ReasonCode adjustmentReason) {
		this.adjustmentReason = adjustmentReason;
	}

	/**
	 * Sets the avg delivered quantity of D.V.
	 * 
	 * @param avgQty
	 *            int the average quantity
	 */
	public void setAvgDeliveredQty(int avgQty) {
		avgDelivQty = avgQty;
	}

	/**
	 * Gets the average delivered quantity of D.V.
	 * 
	 * @return int the avg qty
	 */
	public int getAvgDeliveredQty() {
		return avgDelivQty;
	}

	public void setDelOnPNL(int qty) {
		delOnPNL = qty;
	}

	public int getDelOnPNL() {
		return delOnPNL;
	}

	/**
	 * @param qty
	 *            the net quantity
	 */
	public void setNetQty(int qty) {
		netQty = qty;
	}

	/**
	 * @return the net quantity
	 */
	public int getNetQty() {
		return netQty;
	}
	
	/**
	 * Custom serialization to write the transient dates as longs.
	 */
	private synchronized void writeObject(ObjectOutputStream s)
			throws IOException {
		// Must come first. It writes the non-transient fields, and readObject reads those back
		// before the five longs.
		s.defaultWriteObject();

		// The order is deliveryDate, endDate, stockCountDate, chargeStartDate, soilCountDate.
		// readObject reads the longs back in exactly this order, so a change to one method must be
		// mirrored in the other, or dates land in the wrong fields.
		s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
		s.writeLong(ABSDateUtils.fromDateToLong(endDate));
		s.writeLong(ABSDateUtils.fromDateToLong(stockCountDate));
		s.writeLong(ABSDateUtils.fromDateToLong(chargeStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(soilCountDate));
	}

	/**
	 * Custom deserialization to restore dates
	 */
	private void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		s.defaultReadObject();

		// Each readLong pairs with the writeLong at the same position in writeObject.
		deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
		endDate = ABSDateUtils.fromLongToDate(s.readLong());
		stockCountDate = ABSDateUtils.fromLongToDate(s.readLong());
		chargeStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		soilCountDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	/**
	 * @param endDate
	 *            the end date
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the end date
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param soilCountSubType
	 *            The reason for adding this soilcount
	 *            <ul>
	 *            <li>1. Regular</li>
	 *            <li>2. Shortage</li>
	 *            <li>3. Rejected</li>
	 *            <li>4. Heavy Soil</li>
	 *            <li>5. Clean return</li>
	 *            <li>6. Loss</li>
	 *            </ul>
	 */
	public void setSoilCountSubType(int soilCountSubType) {
		this.soilCountSubType = soilCountSubType;
	}

	/**
	 * @return the reason for adding this soilcount
	 */
	public int getSoilCountSubType() {
		return soilCountSubType;
	}

	public DeliveryScheme getDeliveryScheme() {
		return deliveryScheme;
	}


	public void setDeliveryScheme(DeliveryScheme deliveryScheme) {
		this.deliveryScheme = deliveryScheme;
	}


	public void setCountSequence(short countSequence) {
		this.countSequence = countSequence;
	}


	public short getCountSequence() {
		return countSequence;
	}


	public void setPrice(Double price) {
		this.price = price;
	}


	public Double getPrice() {
		return price;
	}


	public void setWebOrderLine(WebOrderLine webOrderLine) {
		this.webOrderLine = webOrderLine;
	}


	public WebOrderLine getWebOrderLine() {
		return webOrderLine;
	}


	public void setStockCountQty(int stockCountQty) {
		this.stockCountQty = stockCountQty;
	}


	public int getStockCountQty() {
		return stockCountQty;
	}


	public void setNormStockLevel(int normStockLevel) {
		this.normStockLevel = normStockLevel;
	}


	public int getNormStockLevel() {
		return normStockLevel;
	}


	public void setStockCountDate(Date stockCountDate) {
		this.stockCountDate = stockCountDate;
	}


	public Date getStockCountDate() {
		return stockCountDate;
	}


	public void setPlantDepartment(PlantDepartment plantDepartment) {
		this.plantDepartment = plantDepartment;
	}


	public PlantDepartment getPlantDepartment() {
		return plantDepartment;
	}


	public void setOldPlantDepartment(PlantDepartment oldPlantDepartment) {
		this.oldPlantDepartment = oldPlantDepartment;
	}


	public PlantDepartment getOldPlantDepartment() {
		return oldPlantDepartment;
	}


	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}


	public ReasonCode getReasonCode() {
		return reasonCode;
	}


	public void setChargeStartDate(Date chargeStartDate) {
		this.chargeStartDate = chargeStartDate;
	}


	public Date getChargeStartDate() {
		return chargeStartDate;
	}


	public void setSamePlantAsPlantDepartmentFromWorkstation(boolean samePlantAsPlantDepartmentFromWorkstation) {
		this.samePlantAsPlantDepartmentFromWorkstation = samePlantAsPlantDepartmentFromWorkstation;
	}


	public boolean isSamePlantAsPlantDepartmentFromWorkstation() {
		return samePlantAsPlantDepartmentFromWorkstation;
	}


	public void setSoilCountDate(Date soilCountDate) {
		this.soilCountDate = soilCountDate;
	}


	public Date getSoilCountDate() {
		return soilCountDate;
	}


	public void setScrutinyStatus(int scrutinyStatus) {
		this.scrutinyStatus = scrutinyStatus;
	}


	public int getScrutinyStatus() {
		return scrutinyStatus;
	}


	public void setAverageLastXWeeks(int averageLastXWeeks) {
		this.averageLastXWeeks = averageLastXWeeks;
	}


	public int getAverageLastXWeeks() {
		return averageLastXWeeks;
	}


	public void setPermanentCircInv(int permanentCircInv) {
		this.permanentCircInv = permanentCircInv;
	}


	public int getPermanentCircInv() {
		return permanentCircInv;
	}


	public void setBillingMethod(int billingMethod) {
		this.billingMethod = billingMethod;
	}


	public int getBillingMethod() {
		return billingMethod;
	}


	public void setOriginalAmount(int originalAmount) {
		this.originalAmount = originalAmount;
	}


	public int getOriginalAmount() {
		return originalAmount;
	}


	public void setMultipleDVLines(boolean multipleDVLines) {
		this.multipleDVLines = multipleDVLines;
	}


	public boolean isMultipleDVLines() {
		return multipleDVLines;
	}


	public void setOutstanding(boolean outstanding) {
		this.outstanding = outstanding;
	}


	public boolean isOutstanding() {
		return outstanding;
	}


	public void setRqaDTO(int rqaDTO) {
		this.rqaDTO = rqaDTO;
	}


	public int getRqaDTO() {
		return rqaDTO;
	}


	public void setAddToExistingPN(boolean addToExistingPN) {
		this.addToExistingPN = addToExistingPN;
	}


	public boolean isAddToExistingPN() {
		return addToExistingPN;
	}


	public void setProductConversionCPL(ProductConversionCPL productConversionCPL){
		this.productConversionCPL = productConversionCPL;
	}

	public ProductConversionCPL getProductConversionCPL(){
		return productConversionCPL;
	}

	public CleanroomBatch getCleanroomBatch() {
		return cleanroomBatch;
	}

	public void setCleanroomBatch(CleanroomBatch cleanroomBatch) {
		this.cleanroomBatch = cleanroomBatch;
	}

	public BusinessUnit getProcessingBusinessUnit() {
		return processingBusinessUnit;
	}

	public void setProcessingBusinessUnit(BusinessUnit processingBusinessUnit) {
		this.processingBusinessUnit = processingBusinessUnit;
	}

	public BusinessUnit getInternalBusinessUnit() {
		return internalBusinessUnit;
	}

	public void setInternalBusinessUnit(BusinessUnit internalBusinessUnit) {
		this.internalBusinessUnit = internalBusinessUnit;
	}

	/**
	 * Processing priority derived from the adjustment reason; lower values come first.
	 * 1. Inventory trigger 1 with sample issue
	 * 2. Inventory trigger 3
	 * 3. No sample issue
	 * 4. Other sample issues
	 * 5. No adjustment reason
	 * @return priority
	 */
	public int getProcessingPrio() {
		int prio = 5;
		ReasonCode adjRC = getAdjustmentReason();
		if (adjRC == null) {
			return prio;
		}
		// Any non-null reason starts at 4, and only the branches below can lower it.
		prio = 4;
		// The checks run top-down, so trigger 3 overrides the sample flag. Trigger 1 with a sample
		// issue gives 1. Trigger 3 gives 2 with or without a sample issue. Trigger 1 without a
		// sample issue gives 3. Trigger 2 with a sample issue stays 4.
		if (adjRC.getInventoryTrigger() == 1 && adjRC.isSampleIssue()) {
			prio = 1;
		} else if (adjRC.getInventoryTrigger() == 3) {
			prio = 2;
		} else if (!adjRC.isSampleIssue()) {
			prio = 3;
		}
		return prio;
	}

	public boolean isProductPutupTypeBulk() {
		return productPutupTypeBulk;
	}

	public void setProductPutupTypeBulk(boolean productPutupTypeBulk) {
		this.productPutupTypeBulk = productPutupTypeBulk;
	}
}
