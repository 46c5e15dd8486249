/*
 * Holds one invoice line as a flat, mutable bean that Jackson maps to and from JSON through the
 * short key on each field, and that Java serialization can also write. Every field is reached only
 * through its plain getter and setter, and no method checks or derives a value, so any mix of
 * quantities, amounts, flags and codes a caller sets is kept as given. The no-arg constructor runs
 * fillDefaults, so both direct construction and Jackson's deserialization start from its billing
 * method before any keys are applied.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class InvoiceLineDTO implements Serializable {
    /**
     * The wire name is the annotation's key, not the Java name: OILID here, and likewise for each
     * field below; renaming a field leaves the JSON unchanged, while editing a key string changes
     * what is read and written.
     */
    @JsonProperty("OILID")
    private long original_id; // long

    @JsonProperty("N")
    private int lineNumber; // int

    @JsonProperty("T")
    private int lineType; // int

    /**
     * Stored beside lineType but not derived from it; setting one does not update the other.
     */
    @JsonProperty("TD")
    private String lineTypeDesc; // String

    @JsonProperty("C")
    private String code; // String

    @JsonProperty("DSC")
    private String description; // String

    @JsonProperty("SC")
    private String sizeCode; // String

    @JsonProperty("FM")
    private String finMethodCode; // String

    /**
     * Primitive fields such as this long stay 0 when a JSON object omits their key, so a missing
     * value and an explicit 0 look the same here.
     */
    @JsonProperty("WN")
    private long wearerNumber; // long

    /**
     * String fields stay null when their key is absent, unlike the primitive fields around them.
     */
    @JsonProperty("WM")
    private String wearerName; // String

    @JsonProperty("WL")
    private String wearerLocker; // String

    /**
     * taxType and billingMethod are bare ints; the class names no allowed values for them, and
     * billingMethod starts at 0 from fillDefaults.
     */
    @JsonProperty("TT")
    private int taxType; // int

    @JsonProperty("BM")
    private int billingMethod; // int

    @JsonProperty("FC")
    private String frequencyCode; // String

    /**
     * The five quantity fields from DQ to ADQ are ints holding whole counts, whereas the amount,
     * price and percentage fields that follow are doubles.
     */
    @JsonProperty("DQ")
    private int delQty;

    @JsonProperty("IQ")
    private int invQty; // int

    @JsonProperty("PBQ")
    private int prebilledQty; // int

    @JsonProperty("AQ")
    private int adjQty; // int

    @JsonProperty("ADQ")
    private int adjDelQty; // int

    /**
     * Amounts are binary doubles, so sums can drift: 0.1 plus 0.2 gives 0.30000000000000004, not
     * 0.3, which matters when totalling or comparing them.
     */
    @JsonProperty("PA")
    private double prebilledAmt; // double

    @JsonProperty("AA")
    private double adjAmt; // double

    @JsonProperty("OV")
    private double overAmt; // double

    @JsonProperty("PR")
    private double price; // double

    @JsonProperty("PC")
    private double percentage; // double

    @JsonProperty("ARID")
    private long adjReason_id; // long

    /**
     * Boolean flags stay false when their key is missing, so an absent E, SM, MAD, ALADJ, FASC or
     * SST key reads as false.
     */
    @JsonProperty("E")
    private boolean extend; // boolean

    @JsonProperty("SM")
    private boolean subjectToMin; // boolean

    /**
     * Five separate code slots, S1 to S5, each set and read on its own; none of their accessors
     * fills or reads the specialChargeCodes array.
     */
    @JsonProperty("S1")
    private String specialChargeCode1; // String

    @JsonProperty("S2")
    private String specialChargeCode2; // String

    @JsonProperty("S3")
    private String specialChargeCode3; // String

    @JsonProperty("S4")
    private String specialChargeCode4; // String

    @JsonProperty("S5")
    private String specialChargeCode5; // String

    /**
     * Has no JsonProperty key, so Jackson names it from its public accessors as specialChargeCodes
     * rather than a short code; nothing keeps it in step with the five single slots above.
     */
    private String[] specialChargeCodes; // String[]

    /**
     * Minimum values mix types: MQ and MP are doubles, MF is an int.
     */
    @JsonProperty("MQ")
    private double minQty; // double

    @JsonProperty("MF")
    private int minFreq; // int

    @JsonProperty("MP")
    private double minPerc; // double

    @JsonProperty("SER")
    private int ser; // int

    /**
     * Unlike the int quantities DQ to ADQ, these two quantities are doubles and can hold
     * fractions.
     */
    @JsonProperty("QTP")
    private double qtyToPick; // double

    @JsonProperty("PQ")
    private double pickUpQty; // double

    @JsonProperty("MAD")
    private boolean manualAdjusted; // boolean

    @JsonProperty("ALADJ")
    private boolean allowAdjust; // boolean

    /**
     * Both are stored as given, with no ordering kept between minAmount and maxAmount.
     */
    @JsonProperty("MNA")
    private double minAmount; // double

    @JsonProperty("MXA")
    private double maxAmount; // double

    /**
     * The field name itself starts with is; its accessors below put get and set in front of that
     * whole name.
     */
    @JsonProperty("FASC")
    private boolean isFixedAmountSpecialCharge; // boolean

    /**
     * Kept as a long number rather than a date type, so no conversion or time zone is applied when
     * it is read or written.
     */
    @JsonProperty("TRD")
    private long transactionDate; // long

    @JsonProperty("SRC")
    private int srcMethod; // int

    @JsonProperty("SRP")
    private double srcPercentage; // double

    @JsonProperty("LWK")
    private int lossWeeksToGo; // int

    @JsonProperty("LSC")
    private String lossSpecialCharge; // String

    @JsonProperty("WID")
    private long extWearerInventoryID; // long

    @JsonProperty("SST")
    private boolean suppressStateTax; // boolean

    /**
     * A long, unlike the int lineType, so values wider than an int fit here.
     */
    @JsonProperty("ILST")
    private long invoiceLineSubtype; // long

    /**
     * Stored as given; nothing here computes totalTax from taxPercentage or from any amount.
     */
    @JsonProperty("TTV")
    private double totalTax; // double

    @JsonProperty("TTP")
    private double taxPercentage; // double

    @JsonProperty("TOM")
    private int typeOfMerchandise; // int

    public InvoiceLineDTO() {
        fillDefaults();
    }

    public void setOriginal_id(long original_id) {
        this.original_id = original_id;
    }

    public long getOriginal_id() {
        return original_id;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineTypeDesc(String lineTypeDesc) {
        this.lineTypeDesc = lineTypeDesc;
    }

    public String getLineTypeDesc() {
        return lineTypeDesc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setFinMethodCode(String finMethodCode) {
        this.finMethodCode = finMethodCode;
    }

    public String getFinMethodCode() {
        return finMethodCode;
    }

    public void setWearerNumber(long wearerNumber) {
        this.wearerNumber = wearerNumber;
    }

    public long getWearerNumber() {
        return wearerNumber;
    }

    public void setWearerName(String wearerName) {
        this.wearerName = wearerName;
    }

    public String getWearerName() {
        return wearerName;
    }

    public void setWearerLocker(String wearerLocker) {
        this.wearerLocker = wearerLocker;
    }

    public String getWearerLocker() {
        return wearerLocker;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setBillingMethod(int billingMethod) {
        this.billingMethod = billingMethod;
    }

    public int getBillingMethod() {
        return billingMethod;
    }

    public void setFrequencyCode(String frequencyCode) {
        this.frequencyCode = frequencyCode;
    }

    public String getFrequencyCode() {
        return frequencyCode;
    }

    public void setDelQty(int delQty) {
        this.delQty = delQty;
    }

    public int getDelQty() {
        return delQty;
    }

    public void setInvQty(int invQty) {
        this.invQty = invQty;
    }

    public int getInvQty() {
        return invQty;
    }

    public void setPrebilledQty(int prebilledQty) {
        this.prebilledQty = prebilledQty;
    }

    public int getPrebilledQty() {
        return prebilledQty;
    }

    public void setAdjQty(int adjQty) {
        this.adjQty = adjQty;
    }

    public int getAdjQty() {
        return adjQty;
    }

    public void setAdjDelQty(int adjDelQty) {
        this.adjDelQty = adjDelQty;
    }

    public int getAdjDelQty() {
        return adjDelQty;
    }

    public void setPrebilledAmt(double prebilledAmt) {
        this.prebilledAmt = prebilledAmt;
    }

    public double getPrebilledAmt() {
        return prebilledAmt;
    }

    public void setAdjAmt(double adjAmt) {
        this.adjAmt = adjAmt;
    }

    public double getAdjAmt() {
        return adjAmt;
    }

    public void setOverAmt(double overAmt) {
        this.overAmt = overAmt;
    }

    public double getOverAmt() {
        return overAmt;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public void setAdjReason_id(long adjReason_id) {
        this.adjReason_id = adjReason_id;
    }

    public long getAdjReason_id() {
        return adjReason_id;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setSubjectToMin(boolean subjectToMin) {
        this.subjectToMin = subjectToMin;
    }

    public boolean isSubjectToMin() {
        return subjectToMin;
    }

    public void setSpecialChargeCode1(String specialChargeCode1) {
        this.specialChargeCode1 = specialChargeCode1;
    }

    public String getSpecialChargeCode1() {
        return specialChargeCode1;
    }

    public void setSpecialChargeCode2(String specialChargeCode2) {
        this.specialChargeCode2 = specialChargeCode2;
    }

    public String getSpecialChargeCode2() {
        return specialChargeCode2;
    }

    public void setSpecialChargeCode3(String specialChargeCode3) {
        this.specialChargeCode3 = specialChargeCode3;
    }

    public String getSpecialChargeCode3() {
        return specialChargeCode3;
    }

    public void setSpecialChargeCode4(String specialChargeCode4) {
        this.specialChargeCode4 = specialChargeCode4;
    }

    public String getSpecialChargeCode4() {
        return specialChargeCode4;
    }

    public void setSpecialChargeCode5(String specialChargeCode5) {
        this.specialChargeCode5 = specialChargeCode5;
    }

    public String getSpecialChargeCode5() {
        return specialChargeCode5;
    }

    public void setMinQty(double minQty) {
        this.minQty = minQty;
    }

    public double getMinQty() {
        return minQty;
    }

    public void setMinFreq(int minFreq) {
        this.minFreq = minFreq;
    }

    public int getMinFreq() {
        return minFreq;
    }

    public void setMinPerc(double minPerc) {
        this.minPerc = minPerc;
    }

    public double getMinPerc() {
        return minPerc;
    }

    public void setSer(int ser) {
        this.ser = ser;
    }

    public int getSer() {
        return ser;
    }

    public void setQtyToPick(double qtyToPick) {
        this.qtyToPick = qtyToPick;
    }

    public double getQtyToPick() {
        return qtyToPick;
    }

    public void setPickUpQty(double pickUpQty) {
        this.pickUpQty = pickUpQty;
    }

    public double getPickUpQty() {
        return pickUpQty;
    }

    public void setManualAdjusted(boolean manualAdjusted) {
        this.manualAdjusted = manualAdjusted;
    }

    /**
     * A boolean read with a get prefix instead of is; Jackson still treats it as the accessor of
     * manualAdjusted, and the JSON key stays MAD from the field.
     */
    public boolean getManualAdjusted() {
        return this.manualAdjusted;
    }

    public void setAllowAdjust(boolean allowAdjust) {
        this.allowAdjust = allowAdjust;
    }

    public boolean isAllowAdjust() {
        return allowAdjust;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to that array are seen through
     * this object and through getSpecialChargeCodes.
     */
    public void setSpecialChargeCodes(String[] specialChargeCodes) {
        this.specialChargeCodes = specialChargeCodes;
    }

    public String[] getSpecialChargeCodes() {
        return this.specialChargeCodes;
    }

    /**
     * Sets billingMethod to 0; a BM key in incoming JSON then overwrites it, because Jackson
     * applies keys after the constructor has run, and any default added here would behave the same
     * way.
     */
    private void fillDefaults() {
        this.billingMethod = 0;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    /**
     * Takes the full field name after set, so the bean property it forms is
     * isFixedAmountSpecialCharge, matching the field.
     */
    public void setIsFixedAmountSpecialCharge(boolean isFixedAmountSpecialCharge) {
        this.isFixedAmountSpecialCharge = isFixedAmountSpecialCharge;
    }

    public boolean getIsFixedAmountSpecialCharge() {
        return isFixedAmountSpecialCharge;
    }

    public void setSrcMethod(int srcMethod) {
        this.srcMethod = srcMethod;
    }

    public int getSrcMethod() {
        return srcMethod;
    }

    public void setSrcPercentage(double srcPercentage) {
        this.srcPercentage = srcPercentage;
    }

    public double getSrcPercentage() {
        return srcPercentage;
    }

    public int getLossWeeksToGo() {
        return lossWeeksToGo;
    }

    public void setLossWeeksToGo(int lossWeeksToGo) {
        this.lossWeeksToGo = lossWeeksToGo;
    }

    public String getLossSpecialCharge() {
        return lossSpecialCharge;
    }

    public void setLossSpecialCharge(String lossSpecialCharge) {
        this.lossSpecialCharge = lossSpecialCharge;
    }

    public long getExtWearerInventoryID() {
        return extWearerInventoryID;
    }

    public void setExtWearerInventoryID(long extWearerInventoryID) {
        this.extWearerInventoryID = extWearerInventoryID;
    }

    public boolean isSuppressStateTax() {
        return suppressStateTax;
    }

    public void setSuppressStateTax(boolean suppressStateTax) {
        this.suppressStateTax = suppressStateTax;
    }

    public long getInvoiceLineSubtype() {
        return invoiceLineSubtype;
    }

    public void setInvoiceLineSubtype(long invoiceLineSubtype) {
        this.invoiceLineSubtype = invoiceLineSubtype;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public int getTypeOfMerchandise() {
        return typeOfMerchandise;
    }

    public void setTypeOfMerchandise(int typeOfMerchandise) {
        this.typeOfMerchandise = typeOfMerchandise;
    }

}
