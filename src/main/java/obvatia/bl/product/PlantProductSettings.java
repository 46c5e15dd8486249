/*
 * Stores the per-plant settings of one product: packing sequence and group, cart and approval
 * quantities, fill percentage, put-up type, stockroom, treatment and washing links, packing family
 * and dialog flex fields. Both constructors run fillDefaultValues right after the superclass
 * constructor, so a new instance starts from the values set there. Equality rests only on the IDs
 * of the linked product and plant. The string constants supply named keys, one of them a dotted
 * path into product.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.ors.TreatmentCheckScheme;
import obvatia.bl.plant.Plant;

import java.util.ArrayList;
import java.util.List;

/**
 * The Persistent Object for the PlantProductSettings table.
 */
public class PlantProductSettings extends PersistentObjectDesc implements IPOChild, IFlexFieldsAwarePO {

    /**
     * Named string keys. PRODUCT_GROUP is a dotted path that goes through product to its
     * productGroup.
     */
    public final static String PRODUCT_GROUP = "product.productGroup";
    public final static String PRODUCT = "product";
    public final static String PRODUCT_ACTIVE = "product_active";
    public final static String PLANT_SETTINGS_ACTIVE = "productsettings_active";
    public final static String PRODUCT_CODE = "productcode";
    public final static String PRODUCT_DESC = "productdesc";
    public final static String FILL_PERCENTAGE = "FILLPERCENTAGE";
    public final static String SYSTEMUSER = "SYSTEMUSER";
    public final static String TIMESTAMP = "TIMESTAMP";
    public final static String PLANT = "plant";
    public final static String PRODUCT_TYPE_OF_MERCHENDISE = "typeofmerchandise";
    public static final String SPECIFIC_STOCKROOM = "ppsSpecificStockroom";
    public static final String FIXED_STOCKROOM = "ppsFixedStockroom";
    public static final int COPY_TYPE_ONLY_NOT_EXISTING_INFO = 1;
    public static final int COPY_TYPE_ALL_INFO = 2;

    private Plant plant;
    private Product product;
    /**
     * These Integer fields can hold null, and fillDefaultValues sets most of them to null.
     */
    private Integer packingSequence;
    private Integer maxCartQty;
    private Integer fillPercentage;
    private char dbFlag;
    private int putUpType;
    private Integer fulfillmentGroup;
    private TreatmentCheckScheme treatmentCheckScheme;
    private boolean active;
    private boolean changedForUpdate;
    private WashingProcess washProcess;
    private StockRoom defaultStockroom;
    private boolean fixedStockroom;
    private boolean allowRouteAssistantAdd;
    private int minApprovalQty;
    private Integer packingGroup;
    private Integer packingProductType;
    private boolean cleanRoomBatchPairScan;
    private CodeTapePlacement codeTapePlacement;
    private Integer suppressOnPackingReports;
    private PackingFamily packingFamily;

    /**
     * Stored as a List, but the only assignment is in setAllDialogFlexFields, which accepts an
     * ArrayList.
     */
    private List<DialogFlexFields> allDialogFlexFields;

    /**
     * no arg constructor
     */
    public PlantProductSettings() {
        // Passes -1 as the ID; the int widens to long for the other constructor.
        this(-1);
    }

    /**
     * PlantProductSettings constuctor
     */
    public PlantProductSettings(long id) {
        super(id);
        // Runs after super(id), so these defaults overwrite whatever the superclass constructor
        // left behind. A subclass that overrides fillDefaultValues would see its own fields still
        // uninitialised at this point.
        fillDefaultValues();
    }

    /**
     * Setter for plant property
     */
    public void setPlant(Plant plant) {
        this.plant = plant;
    }

    /**
     * Getter for plant property
     */
    public Plant getPlant() {
        return plant;
    }

    /**
     * Setter for product property
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Getter for product property
     */
    public Product getProduct() {
        return product;
    }

    /**
     * Setter for packingSequence property
     */
    public void setPackingSequence(Integer packingSequence) {
        this.packingSequence = packingSequence;
    }

    /**
     * Getter for packingSequence property
     */
    public Integer getPackingSequence() {
        return packingSequence;
    }

    /**
     * Getter for maxCartQty property
     */
    public Integer getMaxCartQty() {
        return maxCartQty;
    }

    /**
     * Setter for maxCartQty property
     */
    public void setMaxCartQty(Integer maxCartQty) {
        this.maxCartQty = maxCartQty;
    }

    /**
     * Setter for dbFlag property
     */
    @Override
    public void setDbFlag(char newDbFlag) {
        this.dbFlag = newDbFlag;
    }

    /**
     * Getter for dbFlag property
     */
    @Override
    public char getDbFlag() {
        return dbFlag;
    }


    /**
     * Set up all default values for a newly created PlantProductSettings
     */
    @Override
    public void fillDefaultValues() {
        // Sets the superclass defaults first, then this class's fields. Not reset here are active,
        // washProcess, defaultStockroom, fixedStockroom, packingProductType and
        // allDialogFlexFields. On a new object these keep Java defaults (false or null), and on a
        // reused one they keep their earlier values.
        super.fillDefaultValues();
        plant = null;
        product = null;
        packingSequence = null;
        maxCartQty = null;
        dbFlag = ' ';
        fulfillmentGroup = null;
        // Goes through the setter rather than the field, so an overriding setFillPercentage would
        // run here.
        setFillPercentage(null);
        putUpType = 0;
        this.treatmentCheckScheme = null;
        changedForUpdate = false;
        allowRouteAssistantAdd = false;
        minApprovalQty = 0;
        packingGroup = null;
        cleanRoomBatchPairScan = false;
        codeTapePlacement = null;
        // Unlike the other Integer fields, this one defaults to 0, autoboxed, rather than null.
        suppressOnPackingReports = 0;
        packingFamily = null;
    }

    /*
     * @see PersistentObject#toString()
     */
    @Override
    public String toString() {
        // Prints only the plant and product IDs, packingSequence, maxCartQty, minApprovalQty and
        // dbFlag. For example, plant 3, product 7, no sequence, cart 10, approval 0 and flag ' '
        // give "PlantProductSettings:
        // plant=3,product=7,packingSequence=null,maxCartQty=10,minApprovalQty=0,dbFlag =  ".
        StringBuffer sb = new StringBuffer();
        sb.append("PlantProductSettings: plant=");
        sb.append(plant != null ? "" + plant.getID() : "null");
        sb.append(",product=");
        sb.append(product == null ? "null" : "" + product.getID());
        sb.append(",packingSequence=");
        sb.append(packingSequence != null ? "" + packingSequence.intValue() : "null");
        sb.append(",maxCartQty=");
        sb.append(maxCartQty != null ? "" + maxCartQty.intValue() : "null");
        sb.append(",minApprovalQty=");
        sb.append(minApprovalQty);
        sb.append(",dbFlag = ");
        sb.append(dbFlag);
        return sb.toString();
    }

    public void setFulfillmentGroup(Integer fulfillmentGroup) {
        this.fulfillmentGroup = fulfillmentGroup;
    }

    public Integer getFulfillmentGroup() {
        return fulfillmentGroup;
    }

    public Integer getFillPercentage() {
        return fillPercentage;
    }

    public void setFillPercentage(Integer fillPercentage) {
        this.fillPercentage = fillPercentage;
    }

    public void setPutUpType(int putUpType) {
        this.putUpType = putUpType;
    }

    public int getPutUpType() {
        return putUpType;
    }

    public void setTreatmentCheckScheme(TreatmentCheckScheme treatmentCheckScheme) {
        this.treatmentCheckScheme = treatmentCheckScheme;
    }

    public TreatmentCheckScheme getTreatmentCheckScheme() {
        return treatmentCheckScheme;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setChangedForUpdate(boolean changedForUpdate) {
        this.changedForUpdate = changedForUpdate;
    }

    public boolean isChangedForUpdate() {
        return changedForUpdate;
    }

    public void setWashProcess(WashingProcess washProcess) {
        this.washProcess = washProcess;
    }

    public WashingProcess getWashProcess() {
        return washProcess;
    }

    /**
     * Equal only to an object of exactly the same class whose product and plant have the same IDs
     * as this one's. If product or plant is null on either side the result is false, so such an
     * object is not equal even to itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        final PlantProductSettings po = (PlantProductSettings)obj;

        if (po.getProduct() == null || po.getPlant() == null || getProduct() == null || getPlant() == null) {
            return false;
        }
        else {
            return (po.getProduct().getID() == getProduct().getID()) &&
                    (po.getPlant().getID() == getPlant().getID());
        }

    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setDefaultStockroom(StockRoom defaultStockroom) {
        this.defaultStockroom = defaultStockroom;
    }

    public StockRoom getDefaultStockroom() {
        return defaultStockroom;
    }

    public void setFixedStockroom(boolean fixedStockroom) {
        this.fixedStockroom = fixedStockroom;
    }

    public boolean isFixedStockroom() {
        return fixedStockroom;
    }

    public void setAllowRouteAssistantAdd(boolean allowRouteAssistantAdd) {
        this.allowRouteAssistantAdd = allowRouteAssistantAdd;
    }

    public boolean isAllowRouteAssistantAdd() {
        return allowRouteAssistantAdd;
    }

    public void setMinApprovalQty(int minApprovalQty) {
        this.minApprovalQty = minApprovalQty;
    }

    public int getMinApprovalQty() {
        return minApprovalQty;
    }

    public Integer getPackingGroup() {
        return packingGroup;
    }

    public void setPackingGroup(Integer packingGroup) {
        this.packingGroup = packingGroup;
    }

    public Integer getPackingProductType() {
        return packingProductType;
    }

    public void setPackingProductType(Integer packingProductType) {
        this.packingProductType = packingProductType;
    }

    public boolean isCleanRoomBatchPairScan() {
        return cleanRoomBatchPairScan;
    }

    public void setCleanRoomBatchPairScan(boolean cleanRoomBatchPairScan) {
        this.cleanRoomBatchPairScan = cleanRoomBatchPairScan;
    }

    public CodeTapePlacement getCodeTapePlacement() {
        return codeTapePlacement;
    }

    public void setCodeTapePlacement(CodeTapePlacement codeTapePlacement) {
        this.codeTapePlacement = codeTapePlacement;
    }

    public Integer getSuppressOnPackingReports() {
        return suppressOnPackingReports;
    }

    public void setSuppressOnPackingReports(Integer suppressOnPackingReports) {
        this.suppressOnPackingReports = suppressOnPackingReports;
    }

    public PackingFamily getPackingFamily() {
        return packingFamily;
    }

    public void setPackingFamily(PackingFamily packingFamily) {
        this.packingFamily = packingFamily;
    }

    /**
     * Casts the stored List back to ArrayList. The cast holds for any list set through
     * setAllDialogFlexFields, and null passes through unchanged.
     */
    @Override
    public ArrayList<DialogFlexFields> getAllDialogFlexFields() {
        return (ArrayList<DialogFlexFields>) allDialogFlexFields;
    }

    @Override
    public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields) {
        this.allDialogFlexFields = allDialogFlexFields;
    }

}
