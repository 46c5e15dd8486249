/*
 * Holds one line of a pack's contents: the pack product, the product it contains, its size,
 * amount, sequence, finishing method and active date range, plus alternatives, assembled quantity
 * and row and position numbers. The sequence is a single short field, reached both through the
 * pack-sequence accessors and through the IPOSequence sequence-number accessors. fillDefaultValues
 * resets the core fields, and toString prints linked objects by ID. Custom serialization writes
 * the two transient dates as longs after the default fields.
 */
package obvatia.bl.product;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.ors.PackContentsAlternative;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.List;

public class PackContents extends PersistentObject implements IPOSequence {

    /**
     * Levels for allowPackContents, running from 0 (general pool only) to 3 (all). The field is a
     * byte, so callers pass these int constants to setAllowPackContents with a cast.
     */
    public static final int ALLOW_GENERAL_POOL_ONLY = 0;
    public static final int ALLOW_CUSTOMER_RELATED_POOL = 1;
    public static final int ALLOW_WEARER_RELATED_ITEMS = 2;
    public static final int ALLOW_ALL = 3;

    private Product pack;

    private Product product;

    private SizeDefinition sizeDefinition;

    private int amount;

    private short packSequence;

    private String remark;

    private String location;

    private char dbFlag;

    private FinishingMethod finishingMethod;

    /**
     * Both dates are transient, so default serialization skips them; writeObject and readObject
     * carry them as longs instead.
     */
    private transient Date dateActive;

    private transient Date dateInactive;

    private boolean uniquelyCoded;

    private List<PackContentsAlternative> allPackContentsAlternative;

    private int qtyAssembled;
    
    private byte allowPackContents;
    
    private int rowNumber;
    
    private int positionNumber;
    
    private double mTheoreticalWeight;

    public PackContents() {
        // Delegates with ID -1; the l suffix makes the literal a long to match the other
        // constructor.
        this(-1l);
    }

    public PackContents(long id) {
        super(id);
    }

    public void setPack(Product pack) {
        this.pack = pack;
    }

    public Product getPack() {
        return pack;
    }

    public void setProduct(Product newProduct) {
        product = newProduct;
    }

    public Product getProduct() {
        return product;
    }

    public void setSizeDefinition(SizeDefinition sizeDefinition) {
        this.sizeDefinition = sizeDefinition;
    }

    public SizeDefinition getSizeDefinition() {
        return sizeDefinition;
    }

    public void setAmount(int newAmount) {
        amount = newAmount;
    }

    public int getAmount() {
        return amount;
    }

    public void setPackSequence(short packSequence) {
        this.packSequence = packSequence;
    }

    /**
     * Returns the primitive field autoboxed to Short, so it always holds the same value that
     * getSequenceNumber returns.
     */
    public Short getPackSequence() {
        return packSequence;
    }

    /**
     * Writes the same field as setPackSequence, so the IPOSequence view and the pack-sequence view
     * of the order can't diverge.
     */
    @Override
    public void setSequenceNumber(short packSequence) {
        this.packSequence = packSequence;
    }

    @Override
    public short getSequenceNumber() {
        return packSequence;
    }

    public void setRemark(String newRemark) {
        remark = newRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setLocation(String newLocation) {
        location = newLocation;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public void setDbFlag(char newDbFlag) {
        dbFlag = newDbFlag;
    }

    @Override
    public char getDbFlag() {
        return dbFlag;
    }

    public void setFinishingMethod(FinishingMethod finishingMethod) {
        this.finishingMethod = finishingMethod;
    }

    public FinishingMethod getFinishingMethod() {
        return finishingMethod;
    }

    /*
     * @see PersistentObject#fillDefaultValues()
     */
    @Override
    public void fillDefaultValues() {
        // Resets the core fields to a new row's values: amount and sequence 1, empty remark and
        // location, no linked objects, and general-pool-only access. The dates, uniquelyCoded,
        // alternatives, qtyAssembled, row and position numbers and theoretical weight are left as
        // they were.
        pack = null;
        product = null;
        amount = 1;
        packSequence = 1;
        remark = "";
        location = "";
        finishingMethod = null;
        sizeDefinition = null;
        // ALLOW_GENERAL_POOL_ONLY is an int, but as the compile-time constant 0 it narrows to the
        // byte field without a cast.
        allowPackContents = ALLOW_GENERAL_POOL_ONLY;
    }

    /*
     * @see PersistentObject#toString()
     */
    @Override
    public String toString() {
        // Values follow the order of the slash-separated header, and linked objects print as their
        // IDs or as a "X = null" marker. For example, ID 5 with no pack starts the value part as
        // "[5/Pack = null/".
        return "[packcontentsID/packID/productID/sizeID/sequence/finMethod/dateActive/dateInactive/uniquelyCoded/allowPackContents/rowNumber/positionNumber] ["
                + getID()
                + "/"
                + (getPack() == null ? "Pack = null" : getPack()
                        .getID()) + "/"
                + (getProduct() == null ? "Product = null" : getProduct()
                        .getID())
                + "/"
                + (getSizeDefinition() == null ? "SizeDefinition = null" : getSizeDefinition()
                	.getID())
                + "/"
                + (getPackSequence() == null ? "PackSequence = null" : getPackSequence())
                + "/"
                + (getFinishingMethod() == null ? "FinishingMethod = null" : getFinishingMethod()
                        .getID()) + "/"
                        + (getDateActive() == null ? "DateActive = null" : getDateActive().toString()) + "/"
                        + (getDateInactive() == null ? "DateInactive = null" : getDateInactive().toString()) + "/"
                        + (isUniquelyCoded() ? "true" : "false") + "/"
                        + getAllowPackContents() + "/"
                        + getRowNumber() + "/"
                        + getPositionNumber() + "]";
    }

    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    public Date getDateActive() {
        return dateActive;
    }

    public void setDateInactive(Date dateInactive) {
        this.dateInactive = dateInactive;
    }

    public Date getDateInactive() {
        return dateInactive;
    }

    public void setUniquelyCoded(boolean uniquelyCoded) {
        this.uniquelyCoded = uniquelyCoded;
    }

    public boolean isUniquelyCoded() {
        return uniquelyCoded;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through it show up in this
     * object.
     */
    public List<PackContentsAlternative> getAllPackContentsAlternative() {
        return allPackContentsAlternative;
    }

    public void setAllPackContentsAlternative(List<PackContentsAlternative> allPackContentsAlternative) {
        this.allPackContentsAlternative = allPackContentsAlternative;
    }

    /**
     * @see java.io.Serializable
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        // Default fields go first, then dateActive and then dateInactive as longs. readObject must
        // read them back in exactly this order.
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
        s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
    }

    /**
     * @see java.io.Serializable
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Reads the two longs in the order writeObject wrote them and rebuilds the transient dates
        // through ABSDateUtils.
        dateActive = ABSDateUtils.fromLongToDate(s.readLong());
        dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setQtyAssembled(int qtyAssembled) {
        this.qtyAssembled = qtyAssembled;
    }

    public int getQtyAssembled() {
        return qtyAssembled;
    }

    public void setAllowPackContents(byte allowPackContents) {
        this.allowPackContents = allowPackContents;
    }

    public byte getAllowPackContents() {
        return allowPackContents;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setPositionNumber(int positionNumber) {
        this.positionNumber = positionNumber;
    }

    public int getPositionNumber() {
        return positionNumber;
    }

    public void setMTheoreticalWeight(double theoreticalWeight) {
    	this.mTheoreticalWeight = theoreticalWeight;
    }
    
    public double getMTheoreticalWeight() {
    	return mTheoreticalWeight;
    }

}
