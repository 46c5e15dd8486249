package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StopDataDTO implements Serializable {

    /**
     * Amounts are doubles and default to 0.0 when their key is missing, so a zero amount and an
     * absent one look the same.
     */
    @JsonProperty("PT")
    private double payThisAmount;            // Pay this amount

    @JsonProperty("TCC")
    private double totalCashCollected;       // Total cash collected

    @JsonProperty("SS")
    private boolean satisfactionSurvey;         // Satisfaction survey

    @JsonProperty("SR")
    private boolean signatureRequired;          // Signature required

    @JsonProperty("OSS")
    private boolean onSiteSoilScanAllowed;      // On site soil scan is allowed

    @Deprecated
    @JsonProperty("PM")
    private int paymentMethod;                   // Payment method

    /**
     * The Java name can change freely. Only "AG" is seen on the wire.
     */
    @Deprecated
    @JsonProperty("AG")
    private double agingCurent;                   // Current Aging stage

    @Deprecated
    @JsonProperty("A30")
    private double aging30;                       // Aging 30

    @Deprecated
    @JsonProperty("A60")
    private double aging60;                        // Aging 60

    @Deprecated
    @JsonProperty("A90")
    private double aging90;                        // Aging 90

    @Deprecated
    @JsonProperty("A120")
    private double aging120;                        // Aging 120

    @Deprecated
    @JsonProperty("OC")
    private double openCredit;                   // Credit

    /**
     * Stored as a long like the other dates in this package. Its unit comes from the sender.
     */
    @Deprecated
    @JsonProperty("LD")
    private long lastPaymentDate;             // Last Payment Date

    /**
     * Unlike the primitive fields around it, this string stays null when "LN" is missing, rather
     * than taking a default.
     */
    @Deprecated
    @JsonProperty("LN")
    private String lastPaymentNumber;             // Last payment number

    @Deprecated
    @JsonProperty("LA")
    private double lastPaymentAmount;             // Last payment amount

    @Deprecated
    @JsonProperty("LM")
    private boolean lockerManagement;            // Locker management

    @Deprecated
    @JsonProperty("CRA")
    private String customerRanking;             // Customer ranking

    @JsonProperty("EM")
    private boolean emergency;

    /**
     * A plain int code. Any value is accepted here, and a missing key reads as 0.
     */
    @JsonProperty("ST")
    private int stopType;               // Stop Type

    @JsonProperty("DN")
    private boolean deliveryNote;                               // Print Delivery Note

    /**
     * @return Payment method.
     */
    @Deprecated
    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * @param paymentMethod Payment method.
     */
    @Deprecated
    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * @return Pay this amount.
     */
    public double getPayThisAmount() {
        return payThisAmount;
    }

    /**
     * @param payThisAmount Pay this amount.
     */
    public void setPayThisAmount(double payThisAmount) {
        this.payThisAmount = payThisAmount;
    }

    /**
     * @return Total cash collected.
     */
    public double getTotalCashCollected() {
        return totalCashCollected;
    }

    /**
     * @param totalCashCollected Total cash collected.
     */
    public void setTotalCashCollected(double totalCashCollected) {
        this.totalCashCollected = totalCashCollected;
    }

    /**
     * @return Satisfaction survey.
     */
    public boolean getSatisfactionSurvey() {
        return satisfactionSurvey;
    }

    /**
     * @param satisfactionSurvey Satisfaction survey.
     */
    public void setSatisfactionSurvey(boolean satisfactionSurvey) {
        this.satisfactionSurvey = satisfactionSurvey;
    }

    /**
     * @return True if signature is required.
     */
    public boolean getSignatureRequired() {
        return signatureRequired;
    }

    /**
     * @param signatureRequired Signature is required.
     */
    public void setSignatureRequired(boolean signatureRequired) {
        this.signatureRequired = signatureRequired;
    }

    /**
     * @return True if on-site soil scan is allowed
     */
    public boolean getOnSiteSoilScanAllowed() {
        return onSiteSoilScanAllowed;
    }

    /**
     * @param onSiteSoilScanAllowed On-site soil scan is allowed
     */
    public void setOnSiteSoilScanAllowed(boolean onSiteSoilScanAllowed) {
        this.onSiteSoilScanAllowed = onSiteSoilScanAllowed;
    }

    /**
     * @return Current ageing.
     */
    @Deprecated
    public double getAgingCurent() {
        return agingCurent;
    }

    /**
     * @param agingCurent Current ageing.
     */
    @Deprecated
    public void setAgingCurent(double agingCurent) {
        this.agingCurent = agingCurent;
    }

    /**
     * @return 30 ageing.
     */
    @Deprecated
    public double getAging30() {
        return aging30;
    }

    /**
     * @param aging30 30 ageing.
     */
    @Deprecated
    public void setAging30(double aging30) {
        this.aging30 = aging30;
    }

    /**
     * @return 60 ageing.
     */
    @Deprecated
    public double getAging60() {
        return aging60;
    }

    /**
     * @param aging60 60 Aging.
     */
    @Deprecated
    public void setAging60(double aging60) {
        this.aging60 = aging60;
    }

    /**
     * @return 90 Aging.
     */
    @Deprecated
    public double getAging90() {
        return aging90;
    }

    /**
     * @param aging90 90 Aging.
     */
    @Deprecated
    public void setAging90(double aging90) {
        this.aging90 = aging90;
    }

    /**
     * @return 120 Aging.
     */
    @Deprecated
    public double getAging120() {
        return aging120;
    }

    /**
     * @param aging120 120 Aging.
     */
    @Deprecated
    public void setAging120(double aging120) {
        this.aging120 = aging120;
    }

    /**
     * @return Open Credit.
     */
    @Deprecated
    public double getOpenCredit() {
        return openCredit;
    }

    /**
     * @param openCredit Open Credit.
     */
    @Deprecated
    public void setOpenCredit(double openCredit) {
        this.openCredit = openCredit;
    }

    /**
     * @return Last Payment Date.
     */
    @Deprecated
    public long getLastPaymentDate() {
        return lastPaymentDate;
    }

    /**
     * @param lastPaymentDate Last Payment Date.
     */
    @Deprecated
    public void setLastPaymentDate(long lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    /**
     * @return Last Payment Number.
     */
    @Deprecated
    public String getLastPaymentNumber() {
        return lastPaymentNumber;
    }

    /**
     * @param lastPaymentNumber Last Payment Number.
     */
    @Deprecated
    public void setLastPaymentNumber(String lastPaymentNumber) {
        this.lastPaymentNumber = lastPaymentNumber;
    }

    /**
     * @return Last Payment Amount.
     */
    @Deprecated
    public double getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    /**
     * @param lastPaymentAmount Last Payment Amount.
     */
    @Deprecated
    public void setLastPaymentAmount(double lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    /**
     * @return True if Locker management is required.
     */
    @Deprecated
    public boolean getLockerManagement() {
        return lockerManagement;
    }

    /**
     * @param lockerManagement Locker management is required.
     */
    @Deprecated
    public void setLockerManagement(boolean lockerManagement) {
        this.lockerManagement = lockerManagement;
    }

    public boolean getEmergency() {
        return emergency;
    }

    public void setEmergency(boolean emergency) {
        this.emergency = emergency;
    }

    /**
     * @return Customer ranking.
     */
    @Deprecated
    public String getCustomerRanking() {
        return customerRanking;
    }

    /**
     * @param customerRanking Customer ranking.
     */
    @Deprecated
    public void setCustomerRanking(String customerRanking) {
        this.customerRanking = customerRanking;
    }

    public int getStopType() {
        return stopType;
    }

    public void setStopType(int stopType) {
        this.stopType = stopType;
    }

    public boolean getDeliveryNote() {
        return deliveryNote;
    }

    public void setdeliveryNote(boolean deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

}
