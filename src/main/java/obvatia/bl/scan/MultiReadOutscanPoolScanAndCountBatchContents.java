/*
 * Holds one line of a multi-read pool out-scan batch: codes and descriptions of a product, size
 * and finishing method, with counts of items scanned in, scanned in extra, scanned out, rescanned
 * and approved. Equality and hashing use only the three codes, so lines that share product, size
 * and finishing method count as one key in a set or map, whatever their IDs or quantities.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.util.Objects;

/**
 * A line of the contents of a multi-read batch of the pool out-scan (scans and counts, sort batch): one product in a
 * size and finishing method, with the quantity to deliver (scanned in), the quantity scanned out, scanned again and
 * approved. Two lines are equal when they are of the same product, size and finishing method.
 */
public class MultiReadOutscanPoolScanAndCountBatchContents extends PersistentObject {

    private static final long serialVersionUID = 1L;
    /**
     * The batch this line belongs to; this class offers no setter for it.
     */
    private long multiReadScanBatchID;
    private String productCode;
    private String productDescription;
    private String sizeCode;
    private String sizeDescription;
    private String finishingMethodCode;
    private String finishingMethodDescription;
    private long qtyScannedIn;
    private long qtyScannedInExtra;
    private long qtyScannedOut;
    private long qtyRescanned;
    private long qtyApproved;

    public MultiReadOutscanPoolScanAndCountBatchContents() {
        this(-1L);
    }

    public MultiReadOutscanPoolScanAndCountBatchContents(long id) {
        super(id);
    }

    /**
     * No field is assigned here, so strings stay null and counts stay zero until set.
     */
    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public long getMultiReadScanBatchID() {
        return multiReadScanBatchID;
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

    public long getQtyScannedIn() {
        return qtyScannedIn;
    }

    public void setQtyScannedIn(long qtyScannedIn) {
        this.qtyScannedIn = qtyScannedIn;
    }

    public long getQtyScannedInExtra() {
        return qtyScannedInExtra;
    }

    public long getQtyScannedOut() {
        return qtyScannedOut;
    }

    public void setQtyScannedOut(long qtyScannedOut) {
        this.qtyScannedOut = qtyScannedOut;
    }

    public long getQtyRescanned() {
        return qtyRescanned;
    }

    public long getQtyApproved() {
        return qtyApproved;
    }

    public void setQtyApproved(long qtyApproved) {
        this.qtyApproved = qtyApproved;
    }

    /**
     * Ignores the ID and all quantities: a line for product A, size M and finishing F with 3
     * scanned out equals one with the same codes and 5 scanned out.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and accepts subclasses.
        if (!(obj instanceof MultiReadOutscanPoolScanAndCountBatchContents)) {
            return false;
        }
        MultiReadOutscanPoolScanAndCountBatchContents other = (MultiReadOutscanPoolScanAndCountBatchContents) obj;
        // Objects.equals lets null codes match each other instead of throwing.
        return Objects.equals(productCode, other.productCode) && Objects.equals(sizeCode, other.sizeCode)
                && Objects.equals(finishingMethodCode, other.finishingMethodCode);
    }

    /**
     * Hashes the same three codes that equals compares, as the equals contract needs; changing a
     * code after the line is a key in a hash set or map strands it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(productCode, sizeCode, finishingMethodCode);
    }
}
