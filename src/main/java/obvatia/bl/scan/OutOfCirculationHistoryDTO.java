/*
 * Holds one out-of-circulation history record as a persistent object: customer, wearer, product,
 * reason, quantity, three percentages, status, residual value, charge amount, invoice link and
 * cost center. The no-argument and id constructors reset most fields through fillDefaultValues.
 * The long constructor instead copies each value in and sets the inherited id, system user and
 * timestamp. The end date of full rent is transient, so writeObject and readObject carry it as a
 * long after the default fields, and both must keep the same order. The DB flag starts at 'X', and
 * the table-row helper sets it to 'U' when a cell edit changes a stored value.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class OutOfCirculationHistoryDTO extends PersistentObject implements IOutOfCirculationHistory{

	private Timestamp outOfCircDate;
	private long custNo;
	private String custName;
	private long wearerNo;
	private String wearerName;
	private String primaryID;
	private String prodCode;
	private String prodDesc;
	private String reasonCode;
	private String reasonCodeDesc;
	private int quantity;
	private double theoreticalPercentage;
	private double toBeChargePercentage;
	private double enteredPercentage;
	/**
	 * The helper turns 0 to 5 into localized labels and treats 0 as the chargeable status;
	 * fillDefaultValues starts it at 0.
	 */
	private int status;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject send it separately
	 * as a long.
	 */
	private transient java.sql.Date endDateFullRent;
	private double residualValue;
	private String invoiceBUCode;
	private String invoiceBUDesc;
	private double amount;
	private String rowcode;
	private String locationCode;
	/**
	 * The helper labels values 1 to 4, and 1 is the type for which residual-value edits recompute
	 * the amount; fillDefaultValues sets 1.
	 */
	private int chargeType;
	private String ragReasonCode;
	private String ragReasonDesc;
	private String sizeCode;
	private String sizeDesc;
	private long distributionPointNumber;
	/**
	 * Neither fillDefaultValues nor the no-argument path assigns it, so a new record keeps 0,
	 * which the helper treats as editable.
	 */
	private long invoiceHeaderID;
	/**
	 * 'X' after either constructor or a reset; the helper writes 'U' after a changing edit.
	 */
	private char dbFlag;
	private String costCenterCode;
	private String costCenterDesc;
	private boolean minimumAmountCharged;
	private int origin;
	private long creationSystemUserId;
	private Timestamp creationTimestamp;

	/**
	 * Delegates with -1, so a new record has id -1 and the default values.
	 */
	public OutOfCirculationHistoryDTO() {
		this(-1);
	}

	/**
	 * Does not call fillDefaultValues, so the fields it takes no argument for (cost center code
	 * and description, minimum-amount flag, origin, creation user and timestamp) keep Java
	 * defaults: null, false or 0.
	 */
	public OutOfCirculationHistoryDTO(long ID, Timestamp outOfCircDate, long custNo, String custName,
			long wearerNo, String wearerName, String primaryID, String prodCode, String prodDesc,
			String reasonCode, String reasonCodeDesc, int quantity, double theoreticalPercentage,
			double toBeChargePercentage, double enteredPercentage, int status, long sysUserID,
			Timestamp timestamp, java.sql.Date endDateFullRent, double residualValue, String invoiceBUCode,
			String invoiceBUDesc, double amount, String rowcode, String locationCode, int chargeType, 
			String ragReasonCode, String ragReasonDesc, String sizeCode, String sizeDesc, long distributionPointNumber,
			long invoiceHeaderID) {

		// Id, system user and timestamp live in PersistentObject and are set through its setters,
		// not through fields of this class.
		setID(ID);
		setSystemUserID(sysUserID);
		setTimestamp(timestamp);

		this.outOfCircDate = outOfCircDate;
		this.custNo = custNo;
		this.custName = custName;
		this.wearerNo = wearerNo;
		this.wearerName = wearerName;
		this.primaryID = primaryID;
		this.prodCode = prodCode;
		this.prodDesc = prodDesc;
		this.reasonCode = reasonCode;
		this.reasonCodeDesc = reasonCodeDesc;
		this.quantity = quantity;
		this.theoreticalPercentage = theoreticalPercentage;
		this.toBeChargePercentage = toBeChargePercentage;
		this.enteredPercentage = enteredPercentage;
		this.status = status;
		this.endDateFullRent = endDateFullRent;
		this.residualValue = residualValue;
		this.invoiceBUCode = invoiceBUCode;
		this.invoiceBUDesc = invoiceBUDesc;
		this.amount = amount;
		this.rowcode = rowcode;
		this.locationCode = locationCode;
		this.chargeType = chargeType;
		this.ragReasonCode = ragReasonCode;
		this.ragReasonDesc = ragReasonDesc;
		this.sizeCode = sizeCode;
		this.sizeDesc = sizeDesc;
		this.distributionPointNumber = distributionPointNumber;
		this.invoiceHeaderID = invoiceHeaderID;
		
		// Gives a fully built record the same flag that fillDefaultValues sets.
		setDBFlag('X');
	}
	
	public OutOfCirculationHistoryDTO(long id) {
		super(id);
		// Runs after the superclass constructor has taken the id, so the reset does not touch the
		// id.
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		setOutOfCircDate(null);
		setReasonCode(null);
		setQuantity(0);
		setEndDateFullRent(null);
		setTheoreticalPercentage(0.0d);
		setEnteredPercentage(0.0d);
		setToBeChargePercentage(0.0d);
		setStatus(0);
		// -999 marks a residual value that has not been set
		setResidualValue(-999.0d);
		setPrimaryID("");
		setAmount(0.0d);
		setChargeType(1);
		setRowcode("");
		setLocationCode("");
		setCustNo(-1);
		setCustName(null);
		setWearerNo(-1);
		setWearerName(null);
		setProdCode(null);
		setProdDesc(null);
		setReasonCodeDesc(null);
		setInvoiceBUCode(null);
		setInvoiceBUDesc(null);
		setRagReasonCode(null);
		setRagReasonDesc(null);
		setSizeCode(null);
		setSizeDesc(null);
		setDistributionPointNumber(-1);
		setDBFlag('X');
		setMinimumAmountCharged(false);
	}
	
	@Override
	public PersistentObject makeCopy() {

		// All copying is done by PersistentObject.makeCopy; this override adds no per-field step
		// and the cast expects the copy to be of this class.
		OutOfCirculationHistoryDTO outofcirculationhistory = (OutOfCirculationHistoryDTO) super.makeCopy();

		return outofcirculationhistory;
	}

	@Override
	public String toString() {
		return "OutOfCirculationHistoryVO: ID=" + getID();
	}

	/**
	 * Writes the non-transient fields first and then the end date converted by ABSDateUtils to a
	 * long; readObject must read back in this order.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(endDateFullRent));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Rebuilds the transient date from the long written after the default fields.
		endDateFullRent = ABSDateUtils.fromLongToDate(s.readLong());
	}

	public Timestamp getOutOfCircDate() {
		return outOfCircDate;
	}

	public void setOutOfCircDate(Timestamp outOfCircDate) {
		this.outOfCircDate = outOfCircDate;
	}

	public long getCustNo() {
		return custNo;
	}

	public void setCustNo(long custNo) {
		this.custNo = custNo;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public long getWearerNo() {
		return wearerNo;
	}

	public void setWearerNo(long wearerNo) {
		this.wearerNo = wearerNo;
	}

	public String getWearerName() {
		return wearerName;
	}

	public void setWearerName(String wearerName) {
		this.wearerName = wearerName;
	}

	public String getPrimaryID() {
		return primaryID;
	}

	public void setPrimaryID(String primaryID) {
		this.primaryID = primaryID;
	}

	public String getProdCode() {
		return prodCode;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	public String getProdDesc() {
		return prodDesc;
	}

	public void setProdDesc(String prodDesc) {
		this.prodDesc = prodDesc;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReasonCodeDesc() {
		return reasonCodeDesc;
	}

	public void setReasonCodeDesc(String reasonCodeDesc) {
		this.reasonCodeDesc = reasonCodeDesc;
	}

	@Override
	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public double getTheoreticalPercentage() {
		return theoreticalPercentage;
	}

	public void setTheoreticalPercentage(double theoreticalPercentage) {
		this.theoreticalPercentage = theoreticalPercentage;
	}

	@Override
	public double getToBeChargePercentage() {
		return toBeChargePercentage;
	}

	@Override
	public void setToBeChargePercentage(double toBeChargePercentage) {
		this.toBeChargePercentage = toBeChargePercentage;
	}

	public double getEnteredPercentage() {
		return enteredPercentage;
	}

	public void setEnteredPercentage(double enteredPercentage) {
		this.enteredPercentage = enteredPercentage;
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Returns java.sql.Date, the type imported above, matching the transient field.
	 */
	public Date getEndDateFullRent() {
		return endDateFullRent;
	}

	public void setEndDateFullRent(Date endDateFullRent) {
		this.endDateFullRent = endDateFullRent;
	}

	@Override
	public double getResidualValue() {
		return residualValue;
	}

	@Override
	public void setResidualValue(double residualValue) {
		this.residualValue = residualValue;
	}

	public String getInvoiceBUCode() {
		return invoiceBUCode;
	}

	public void setInvoiceBUCode(String invoiceBUCode) {
		this.invoiceBUCode = invoiceBUCode;
	}

	public String getInvoiceBUDesc() {
		return invoiceBUDesc;
	}

	public void setInvoiceBUDesc(String invoiceBUDesc) {
		this.invoiceBUDesc = invoiceBUDesc;
	}

	@Override
	public double getAmount() {
		return amount;
	}

	@Override
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getRowcode() {
		return rowcode;
	}

	public void setRowcode(String rowcode) {
		this.rowcode = rowcode;
	}

	public String getLocationCode() {
		return locationCode;
	}

	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	@Override
	public int getChargeType() {
		return chargeType;
	}
	
	public void setChargeType(int chargeType) {
		this.chargeType = chargeType;
	}
	
	public String getRagReasonCode() {
		return ragReasonCode;
	}

	public void setRagReasonCode(String ragReasonCode) {
		this.ragReasonCode = ragReasonCode;
	}

	public String getRagReasonDesc() {
		return ragReasonDesc;
	}

	public void setRagReasonDesc(String ragReasonDesc) {
		this.ragReasonDesc = ragReasonDesc;
	}

	public String getSizeCode() {
		return sizeCode;
	}

	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	public String getSizeDesc() {
		return sizeDesc;
	}

	public void setSizeDesc(String sizeDesc) {
		this.sizeDesc = sizeDesc;
	}

	public long getDistributionPointNumber() {
		return distributionPointNumber;
	}

	public void setDistributionPointNumber(long distributionPointNumber) {
		this.distributionPointNumber = distributionPointNumber;
	}

	@Override
	public char getDBFlag() {
		return dbFlag;
	}

	@Override
	public void setDBFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	@Override
	public long getInvoiceHeaderID() {
		return invoiceHeaderID;
	}

	public void setInvoiceHeaderID(long invoiceHeaderID) {
		this.invoiceHeaderID = invoiceHeaderID;
	}

	/**
	 * Cost center code and description are set only through these setters; no constructor or reset
	 * assigns them.
	 */
	public void setCostCenterCode(String costCenterCode) {
		this.costCenterCode = costCenterCode;		
	}

	public String getCostCenterCode() {
		return costCenterCode;
	}

	public void setCostCenterDesc(String costCenterDesc) {
		this.costCenterDesc = costCenterDesc;
	}
	
	public String getCostCenterDesc() {
		return costCenterDesc;
	}

	public boolean isMinimumAmountCharged() {
		return minimumAmountCharged;
	}

	public void setMinimumAmountCharged(boolean minimumAmountCharged) {
		this.minimumAmountCharged = minimumAmountCharged;
	}

	/**
	 * Origin, creation user id and creation timestamp are likewise assigned only here and
	 * otherwise stay 0 or null.
	 */
	public int getOrigin() {
		return origin;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

	public long getCreationSystemUserId() {
		return creationSystemUserId;
	}

	public void setCreationSystemUserId(long creationSystemUserId) {
		this.creationSystemUserId = creationSystemUserId;
	}

	public Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}

	public void setCreationTimestamp(Timestamp creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}
}
