/*
 * Holds a product's standard stockroom location as a flattened DTO that can sit in the
 * persistent-object framework as a child record. fillDefaultValues gives a new record its
 * defaults. The static converter builds an instance from a StandardLocationPerProduct business
 * object, replacing product, customer and location references with compact DTOs and copying the
 * scalar, audit and stock fields. Null references on the source become null DTO fields rather than
 * errors.
 */
package obvatia.dto.garment;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.StandardLocationPerProduct;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTONumber;

public class DTOStandardLocationPerProduct extends PersistentObject implements IPOChild {
    // DTO Product
    private DTOCodeDesc dtoProduct;
    // Customer owned
    private boolean customerOwned;
    // DTO Customer
    private DTONumber dtoCustomer;
    // Priority
    private int priority;
    // Allowed grade
    private String allowedGrade;
    // Define per size
    private boolean definePerSize;
    // Active
    private boolean active;
    // DTO Stockroom location
    private DTOStockroomLocation stockRoomLocation;
    // Product type of merchandise
    private int productTypeOfMerchandise;
    // Standard truck load
    private int standardTruckLoad;
    // Current stock
    private int currentStock;
    
    /**
     * Overrides the framework's getDbFlag and setDbFlag. The converter copies it straight from the
     * source object, so it carries whatever record-state marker the business object held.
     */
    private char dbFlag;

    ///////////////// Constructors ///////////////////////////////////
    public DTOStandardLocationPerProduct(long id) {
        super(id);
    }

    ///////////////// METHODS ////////////////////////////////////////////
    @Override
    public void fillDefaultValues() {
        // This resets the editable fields only. currentStock and dbFlag are left untouched, so a
        // caller reusing an instance must reset those itself. The defaults give a new record
        // priority 1, grade "B" and an active state, with no product, customer or location.
        this.stockRoomLocation              = null;
        this.dtoProduct                     = null;
        this.priority                       = 1;
        this.customerOwned                  = false;
        this.dtoCustomer                    = null;
        this.allowedGrade                   = "B";
        this.definePerSize                  = false;
        this.active                         = true;
        this.productTypeOfMerchandise       = 0;
        this.standardTruckLoad              = 0;
    }
    
    public void setCustomerOwned(boolean customerOwned) {
        this.customerOwned = customerOwned;
    }

    public boolean isCustomerOwned() {
        return this.customerOwned;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setAllowedGrade(String allowedGrade) {
        this.allowedGrade = allowedGrade;
    }

    public String getAllowedGrade() {
        return this.allowedGrade;
    }

    public void setDefinePerSize(boolean definePerSize) {
        this.definePerSize = definePerSize;
    }

    public boolean isDefinePerSize() {
        return this.definePerSize;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setDtoProduct(DTOCodeDesc dtoProduct) {
        this.dtoProduct = dtoProduct;
    }

    public DTOCodeDesc getDtoProduct() {
        return this.dtoProduct;
    }

    public void setDtoCustomer(DTONumber dtoCustomer) {
        this.dtoCustomer = dtoCustomer;
    }

    public DTONumber getDtoCustomer() {
        return this.dtoCustomer;
    }

    public void setStockRoomLocation(DTOStockroomLocation stockRoomLocation) {
        this.stockRoomLocation = stockRoomLocation;
    }

    public DTOStockroomLocation getStockRoomLocation() {
        return this.stockRoomLocation;
    }

    public void setProductTypeOfMerchandise(int productTypeOfMerchandise) {
        this.productTypeOfMerchandise = productTypeOfMerchandise;
    }

    public int getProductTypeOfMerchandise() {
        return this.productTypeOfMerchandise;
    }

    public void setStandardTruckLoad(int standardTruckLoad) {
        this.standardTruckLoad = standardTruckLoad;
    }

    public int getStandardTruckLoad() {
        return this.standardTruckLoad;
    }

    @Override
    public char getDbFlag() {
        return this.dbFlag;
    }

    @Override
    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * Returns null for a null source, so callers must null-check the result. Otherwise the DTO
     * keeps the source's ID and copies each field one by one.
     */
    static public DTOStandardLocationPerProduct fromPersistentObjectToDTO(StandardLocationPerProduct obj, Language currentLanguage) {
        DTOStandardLocationPerProduct dto = null;
        String                        desc;

        if(obj != null) {
            dto = new DTOStandardLocationPerProduct(obj.getID());

            // With no product, productTypeOfMerchandise is never set here. It keeps whatever value
            // the constructor left, which is 0 unless the superclass set something.
            if(obj.getProduct() == null) {
                dto.setDtoProduct(null);
            }
            else {
                // The description is looked up for the given language. If none exists for that
                // language, desc is null and the DTOCodeDesc still carries the product ID and
                // code. For example, a product with code X and no entry for currentLanguage yields
                // (id, "X", null).
                desc = obj.getProduct().getDescription(currentLanguage) == null ?
                        null :
                        obj.getProduct().getDescription(currentLanguage).getDescription();

                dto.setDtoProduct(
                    new DTOCodeDesc(
                        obj.getProduct().getID(),
                        obj.getProduct().getCode(),
                        desc
                    )
                );

                // The merchandise type is taken from the product, not from the location record, so
                // it is only filled when a product is present.
                dto.setProductTypeOfMerchandise(obj.getProduct().getTypeOfMerchandise());
            }

            dto.setCustomerOwned(obj.isCustomerOwned());

            if(obj.getCustomer() == null) {
                dto.setDtoCustomer(null);
            }
            else {
                // The customer is reduced to ID, number and name. Any other customer data is
                // dropped from the DTO.
                dto.setDtoCustomer(
                    new DTONumber(
                        obj.getCustomer().getID(),
                        obj.getCustomer().getNumber(),
                        obj.getCustomer().getName()
                    )
                );
            }

            dto.setPriority(obj.getPriority());
            dto.setAllowedGrade(obj.getAllowedGrade());
            dto.setDefinePerSize(obj.isDefinePerSize());
            dto.setActive(obj.isActive());

            if(obj.getStockRoomLocation() == null) {
                dto.setStockRoomLocation(null);
            }
            else {
                // The location is flattened into its ID plus its row, location and area codes. A
                // null location on the source gives a null here instead of an empty
                // DTOStockroomLocation.
                dto.setStockRoomLocation(
                    new DTOStockroomLocation(
                        obj.getStockRoomLocation().getID(),
                        obj.getStockRoomLocation().getRowCode(),
                        obj.getStockRoomLocation().getLocationCode(),
                        obj.getStockRoomLocation().getAreaCode()
                    )
                );
            }

            dto.setStandardTruckLoad(obj.getStandardTruckLoad());
            // The copied dbFlag, system user and timestamp let the DTO be written back with the
            // same record state and audit data the business object had.
            dto.setDbFlag(obj.getDbFlag());
            dto.setSystemUserID(obj.getSystemUserID());
            dto.setTimestamp(obj.getTimestamp());
            // Current stock is copied like any other field, even though fillDefaultValues never
            // resets it.
            dto.setCurrentStock(obj.getCurrentStock());
        }

        return dto;
    }

    public void setCurrentStock(int currentStock) {
        this.currentStock = currentStock;
    }

    public int getCurrentStock() {
        return this.currentStock;
    }

}
