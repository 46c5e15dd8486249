/*
 * Holds one record of a price change: what it applied to (chain, customer, product, size,
 * finishing method, weighing category, special charge, repair type), the old and new price and
 * percentage, the price index codes before and after, the lock dates, the run's start and end
 * times, and the workstation, user, plant and process that ran it. Every constructor ends in the
 * two-argument one, which fills the defaults unless told not to. The date and time fields are
 * transient, so writeObject writes them as longs and readObject reads them back in the same fixed
 * order.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.AbsLogProcessJobPart;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.SpecialCharge;
import obvatia.bl.customer.Chain;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.WeighingCategory;
import obvatia.bl.scan.RepairType;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class PriceUpdateHistory extends PersistentObject {

	/**
	 * Not set by fillDefaultValues, so a new instance holds null here until the setter is called.
	 */
	private AbsLogProcessJobPart absLogProcessJobPart;
	
	private Chain chain;
	private Customer customer;
	private Product product;
	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;
	private WeighingCategory weighingCategory;
	private SpecialCharge specialCharge;
	private RepairType repairType;
	private double oldPrice;
	private double newPrice;
	private double percentage;
	/**
	 * adjustmentType and runType are set to -1 by fillDefaultValues; an instance built with
	 * useFillDefault false holds 0 in both instead.
	 */
	private int adjustmentType;
	private int runType;
	/**
	 * Transient, like the other Date and Timestamp fields, so defaultWriteObject skips it and
	 * writeObject carries it as a long.
	 */
	private transient Date startDatePriceUpdate;
	/**
	 * Set to empty strings by fillDefaultValues, but left null when defaults are skipped.
	 */
	private String oldPriceIndexCode;
	private String newPriceIndexCode;
	private transient Date oldLockDate;
	private transient Date newLockDate;
	private transient Date undoPriceUpdateForDate;
	
	private transient Timestamp startTime;
	private transient Timestamp endTime;
	/**
	 * Not transient, so unlike startTime and endTime the duration string travels through default
	 * serialization as it is.
	 */
	private String duration;

	private Workstation workstation;
	private SysUserProfile systemuser;
	private Plant plant;

	private String processName;
	
	public static final String PRODUCTCODE = "PRODUCTCODE";
	
	public PriceUpdateHistory() {
		// Passes -1L as the ID and reaches fillDefaultValues through the one-argument constructor.
		this(-1L);
	}
	
	/**
	 * Constructor for PriceUpdateHistory with default values.
	 *
	 * @param id the ID of the price update history
	 */
	public PriceUpdateHistory(long id) {
		this(id, true);
	}

	/**
	 * Constructor for PriceUpdateHistory
	 *
	 * @param id             the ID of the price update history
	 * @param useFillDefault true to fill the default values
	 */
	public PriceUpdateHistory(long id, boolean useFillDefault) {
		super(id);

		// With false, every field keeps Java's defaults: references and index codes null, doubles
		// 0.0, and adjustmentType and runType 0 rather than -1.
		if (useFillDefault) {
			// Fill the defaultValues
			fillDefaultValues();
		}

	}
	
	/**
	 * Resets the applies-to references, the prices, the index codes and all dates and times;
	 * finishingMethod, the job part, duration, workstation, systemuser, plant and processName are
	 * not touched.
	 */
	@Override
	public void fillDefaultValues() {
		chain = null;
		customer = null;
		product = null;
		sizeDefinition = null;
		weighingCategory = null; 
		specialCharge = null; 
		repairType = null;
		oldPrice = 0.0;
		newPrice = 0.0;
		percentage = 0.0;
		adjustmentType = -1; 
		runType = -1; 
		startDatePriceUpdate = null; 
		oldPriceIndexCode = ""; 
		newPriceIndexCode = ""; 
		oldLockDate = null;
		newLockDate = null;
		undoPriceUpdateForDate = null;

		startTime = null;
		endTime = null; 
		

	}

	/**
	 * Serialize this class, convert date and time fields to long format
	 * 
	 * @param s ObjectOutputStream, the receiver for the object data
	 * @throws IOException I/O error
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// use default serialization
		s.defaultWriteObject();

		// write the date fields as a long format
		s.writeLong(ABSDateUtils.fromDateToLong(startDatePriceUpdate));
		// Order matters: readObject reads these six longs back as startDatePriceUpdate,
		// oldLockDate, newLockDate, undoPriceUpdateForDate, startTime, endTime, so adding,
		// removing or reordering one here must be mirrored there or each later field gets another
		// field's value.
		s.writeLong(ABSDateUtils.fromDateToLong(oldLockDate));
		s.writeLong(ABSDateUtils.fromDateToLong(newLockDate));
		s.writeLong(ABSDateUtils.fromDateToLong(undoPriceUpdateForDate));

		// write startime and endtime as a long format
		s.writeLong(ABSDateUtils.fromTimestampToLong(startTime));
		s.writeLong(ABSDateUtils.fromTimestampToLong(endTime));

	}

	/**
	 * De-serialize this class, convert date and time fields from long to Date and
	 * Timestamp format
	 * 
	 * @param s ObjectInputStream, the source of the object data
	 * @throws IOException I/O error
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Must run before the readLong calls, because writeObject wrote the default fields before
		// the extra longs.
		s.defaultReadObject();

		// Fill date values from long to Date format
		startDatePriceUpdate = ABSDateUtils.fromLongToDate(s.readLong());
		// Each readLong takes the next long in the order writeObject wrote them.
		oldLockDate = ABSDateUtils.fromLongToDate(s.readLong());
		newLockDate = ABSDateUtils.fromLongToDate(s.readLong());
		undoPriceUpdateForDate = ABSDateUtils.fromLongToDate(s.readLong());

		// Fill the time values from long to Timestamp format
		startTime = ABSDateUtils.fromLongToTimestamp(s.readLong());
		endTime = ABSDateUtils.fromLongToTimestamp(s.readLong());
		
	}	
	
	public Chain getChain() {
		return chain;
	}

	public void setChain(Chain chain) {
		this.chain = chain;
	}
	
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}
	
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}
	
	public WeighingCategory getWeighingCategory() {
		return weighingCategory;
	}

	public void setWeighingCategory(WeighingCategory weighingCategory) {
		this.weighingCategory = weighingCategory;
	}
	
	public SpecialCharge getSpecialCharge() {
		return specialCharge;
	}

	public void setSpecialCharge(SpecialCharge specialCharge) {
		this.specialCharge = specialCharge;
	}
	
	public RepairType getRepairType() {
		return repairType;
	}

	public void setRepairType(RepairType repairType) {
		this.repairType = repairType;
	}
	
	
	public double getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(double oldPrice) {
		this.oldPrice = oldPrice;
	}

	public double getNewPrice() {
		return newPrice;
	}

	public void setNewPrice(double newPrice) {
		this.newPrice = newPrice;
	}

	public double getPercentage() {
		return percentage;
	}

	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}

	public int getAdjustmentType() {
		return adjustmentType;
	}

	public void setAdjustmentType(int adjustmentType) {
		this.adjustmentType = adjustmentType;
	}

	public int getRunType() {
		return runType;
	}

	public void setRunType(int runType) {
		this.runType = runType;
	}

	/**
	 * This field and the other Date and Timestamp fields survive serialization only through the
	 * long conversion in writeObject and readObject.
	 */
	public Date getStartDatePriceUpdate() {
		return startDatePriceUpdate;
	}

	public void setStartDatePriceUpdate(Date startDatePriceUpdate) {
		this.startDatePriceUpdate = startDatePriceUpdate;
	}

	public String getOldPriceIndexCode() {
		return oldPriceIndexCode;
	}

	public void setOldPriceIndexCode(String oldPriceIndexCode) {
		this.oldPriceIndexCode = oldPriceIndexCode;
	}

	public String getNewPriceIndexCode() {
		return newPriceIndexCode;
	}

	public void setNewPriceIndexCode(String newPriceIndexCode) {
		this.newPriceIndexCode = newPriceIndexCode;
	}

	public Date getOldLockDate() {
		return oldLockDate;
	}

	public void setOldLockDate(Date oldLockDate) {
		this.oldLockDate = oldLockDate;
	}

	public Date getNewLockDate() {
		return newLockDate;
	}

	public void setNewLockDate(Date newLockDate) {
		this.newLockDate = newLockDate;
	}

	public Date getUndoPriceUpdateForDate() {
		return undoPriceUpdateForDate;
	}
	
	public void setUndoPriceUpdateForDate(Date undoPriceUpdateForDate) {
		this.undoPriceUpdateForDate = undoPriceUpdateForDate;
	}

	
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}	
	

	public AbsLogProcessJobPart getAbsLogProcessJobPart() {
		return absLogProcessJobPart;
	}

	public void setAbsLogProcessJobPart(AbsLogProcessJobPart absLogProcessJobPart) {
		this.absLogProcessJobPart = absLogProcessJobPart;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	/**
	 * Stored as whatever string the caller supplies; nothing here derives it from startTime and
	 * endTime.
	 */
	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
	
	public Workstation getWorkstation() {
		return workstation;
	}

	public void setWorkstation(Workstation workstation) {
		this.workstation = workstation;
	}

	public SysUserProfile getSystemuser() {
		return systemuser;
	}

	public void setSystemuser(SysUserProfile systemuser) {
		this.systemuser = systemuser;
	}

	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}
	
}
