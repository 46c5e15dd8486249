/*
 * Holds one purchase order line as a mutable bean: the ID of the line goes to PersistentObject
 * through the constructor, and product, size and finishing method each come as a code plus a
 * description, next to the expected delivery date and four quantities. Every setter stores its
 * argument unchanged, so any check on the quantities has to be made by the code that fills or
 * reads this object.
 */
package obvatia.dto.garment;

import obvatia.bl.PersistentObject;

/**
 * A line of a purchase order as checked in: the product, size and finishing method ordered, the quantities ordered,
 * received and cancelled, and the quantity to check in now. The ID is that of the purchase order line.
 */
public class DTOPurchaseOrderLine extends PersistentObject {

    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from the PersistentObject ID; the two are set independently.
     */
    private int lineNumber;
    private String productCode;
    private String productDescription;
    private String sizeCode;
    private String sizeDescription;
    private String finishingMethodCode;
    private String finishingMethodDescription;
    /**
     * Null until setExpectedDeliveryDate is called.
     */
    private java.sql.Date expectedDeliveryDate;
    private int quantityOrdered;
    private int quantityReceived;
    private int quantityCancelled;
    /**
     * Nothing ties this to the other three quantities: with 10 ordered, 4 received and 2
     * cancelled, setQuantityToCheckIn(8) still stores 8, and no setter rejects a negative value.
     */
    private int quantityToCheckIn;

    public DTOPurchaseOrderLine() {
        // Delegates to the long constructor so both paths end in super(id); with no argument the
        // ID is -1.
        this(-1);
    }

    public DTOPurchaseOrderLine(long id) {
        super(id);
    }

    /**
     * Empty, so filling default values leaves every field as it was set, or at 0 and null.
     */
    @Override
    public void fillDefaultValues() {
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }

    public String getFinishingMethodCode() {
        return finishingMethodCode;
    }

    public void setFinishingMethodCode(String finishingMethodCode) {
        this.finishingMethodCode = finishingMethodCode;
    }

    public String getFinishingMethodDescription() {
        return finishingMethodDescription;
    }

    public void setFinishingMethodDescription(String finishingMethodDescription) {
        this.finishingMethodDescription = finishingMethodDescription;
    }

    public java.sql.Date getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(java.sql.Date expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public int getQuantityOrdered() {
        return quantityOrdered;
    }

    public void setQuantityOrdered(int quantityOrdered) {
        this.quantityOrdered = quantityOrdered;
    }

    public int getQuantityReceived() {
        return quantityReceived;
    }

    public void setQuantityReceived(int quantityReceived) {
        this.quantityReceived = quantityReceived;
    }

    public int getQuantityCancelled() {
        return quantityCancelled;
    }

    public void setQuantityCancelled(int quantityCancelled) {
        this.quantityCancelled = quantityCancelled;
    }

    public int getQuantityToCheckIn() {
        return quantityToCheckIn;
    }

    public void setQuantityToCheckIn(int quantityToCheckIn) {
        this.quantityToCheckIn = quantityToCheckIn;
    }
}
