/*
 * Carries the parameters of a packing-note generation request as a Serializable bean. Each getter
 * and setter stores and returns its value unchanged, with no validation or conversion. The only
 * derived value is isFilterForInternalBU, which is computed from servicedPlantID. Dates are held
 * twice, as long fields and as java.sql Date/Time objects, and the two forms are set
 * independently. A caller that fills one form must fill the other itself if later code reads both.
 */
package obvatia.bl.delivery;

import obvatia.bl.billing.RouteControl;
import obvatia.bl.plant.BusinessUnit;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.util.List;

public class DTOGeneratePackingNote implements Serializable {

    private BusinessUnit processingBusinessUnit;

    /**
     * These longs default to 0 when never set. Setting deliveryDate does not change ldeliveryDate,
     * and setting ldeliveryDate does not change deliveryDate.
     */
    private long ldeliveryDate;
    private long lproductionDate;

    private long lpackDeadlineDate;

    private java.sql.Date deliveryDate;

    private List<RouteControl> routeControls;

    /**
     * Both codes are stored independently as Strings; nothing here compares them or rejects null.
     */
    private String minPackingDepartmentCode;
    private String maxPackingDepartmentCode;

    private java.sql.Date productionDate;

    /**
     * Held as a java.sql.Time, a time of day, while its long twin is lpackDeadlineDate.
     */
    private java.sql.Time packDeadlineDate;

    private boolean skipDepartments;

    private String dialogCode;
    private String processingFileName;

    /**
     * A plain int defaulting to 0; this class gives no meaning to particular values.
     */
    private int ssRestrictGeneratePN;
    private boolean fromExchangeCart;

    /**
     * The field keeps the "is" prefix, but the accessors are isSplitByReference and
     * setSplitByReference, so bean tooling sees a property named splitByReference.
     */
    private boolean isSplitByReference;

    private boolean generatePrePackingNotes;

    /**
     * Zero, which is the default, or any negative ID turns isFilterForInternalBU off.
     */
    private long servicedPlantID;

    private long webServiceLogID;

    private String plantCode;

    private boolean generateFromProcess;

    public BusinessUnit getProcessingBusinessUnit() {
        return processingBusinessUnit;
    }

    public void setProcessingBusinessUnit(BusinessUnit processingBusinessUnit) {
        this.processingBusinessUnit = processingBusinessUnit;
    }

    public long getLdeliveryDate() {
        return ldeliveryDate;
    }

    public void setLdeliveryDate(long ldeliveryDate) {
        this.ldeliveryDate = ldeliveryDate;
    }

    public long getLproductionDate() {
        return lproductionDate;
    }

    public void setLproductionDate(long lproductionDate) {
        this.lproductionDate = lproductionDate;
    }

    public long getLpackDeadlineDate() {
        return lpackDeadlineDate;
    }

    public void setLpackDeadlineDate(long lpackDeadlineDate) {
        this.lpackDeadlineDate = lpackDeadlineDate;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * The list is stored and returned as the same reference, so changes a caller makes to it show
     * through this object.
     */
    public List<RouteControl> getRouteControls() {
        return routeControls;
    }

    public void setRouteControls(List<RouteControl> routeControls) {
        this.routeControls = routeControls;
    }

    public String getMinPackingDepartmentCode() {
        return minPackingDepartmentCode;
    }

    public void setMinPackingDepartmentCode(String minPackingDepartmentCode) {
        this.minPackingDepartmentCode = minPackingDepartmentCode;
    }

    public String getMaxPackingDepartmentCode() {
        return maxPackingDepartmentCode;
    }

    public void setMaxPackingDepartmentCode(String maxPackingDepartmentCode) {
        this.maxPackingDepartmentCode = maxPackingDepartmentCode;
    }

    public Date getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public Time getPackDeadlineDate() {
        return packDeadlineDate;
    }

    public void setPackDeadlineDate(Time packDeadlineDate) {
        this.packDeadlineDate = packDeadlineDate;
    }

    public boolean isSkipDepartments() {
        return skipDepartments;
    }

    public void setSkipDepartments(boolean skipDepartments) {
        this.skipDepartments = skipDepartments;
    }

    public String getDialogCode() {
        return dialogCode;
    }

    public void setDialogCode(String dialogCode) {
        this.dialogCode = dialogCode;
    }

    public String getProcessingFileName() {
        return processingFileName;
    }

    public void setProcessingFileName(String processingFileName) {
        this.processingFileName = processingFileName;
    }

    public int getSsRestrictGeneratePN() {
        return ssRestrictGeneratePN;
    }

    public void setSsRestrictGeneratePN(int ssRestrictGeneratePN) {
        this.ssRestrictGeneratePN = ssRestrictGeneratePN;
    }

    public boolean isFromExchangeCart() {
        return fromExchangeCart;
    }

    public void setFromExchangeCart(boolean fromExchangeCart) {
        this.fromExchangeCart = fromExchangeCart;
    }

    public boolean isSplitByReference() {
        return isSplitByReference;
    }

    public void setSplitByReference(boolean splitByReference) {
        isSplitByReference = splitByReference;
    }

    public boolean isGeneratePrePackingNotes() {
        return generatePrePackingNotes;
    }

    public void setGeneratePrePackingNotes(boolean generatePrePackingNotes) {
        this.generatePrePackingNotes = generatePrePackingNotes;
    }

    /**
     * True only for a strictly positive ID. For example, servicedPlantID 42 gives true, while 0 or
     * -1 gives false.
     */
    public boolean isFilterForInternalBU() {
        return servicedPlantID > 0;
    }

    public long getServicedPlantID() {
        return servicedPlantID;
    }

    public void setServicedPlantID(long servicedPlantID) {
        this.servicedPlantID = servicedPlantID;
    }

    public long getWebServiceLogID() {
        return webServiceLogID;
    }

    public void setWebServiceLogID(long webServiceLogID) {
        this.webServiceLogID = webServiceLogID;
    }

    public String getPlantCode() {
        return plantCode;
    }

    public void setPlantCode(String plantCode) {
        this.plantCode = plantCode;
    }

    public boolean isGenerateFromProcess() {
        return generateFromProcess;
    }

    public void setGenerateFromProcess(boolean generateFromProcess) {
        this.generateFromProcess = generateFromProcess;
    }
}
