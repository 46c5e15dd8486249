package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A line of a stack read by the UHF reader in the stack check: an item or a pack, its customer, and what does not
 * belong in the stack (other products, other customers, a multi-read exception).
 */
public class MultiReadStackCheckStackContents extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private boolean pack;
    private long customerID;
    private int otherProductsQuantity;
    private int mixedCustomers;
    private long multiReadExceptionID;

    public MultiReadStackCheckStackContents() {
        this(-1L);
    }

    public MultiReadStackCheckStackContents(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public boolean isPack() {
        return pack;
    }

    public long getCustomerID() {
        return customerID;
    }

    public int getOtherProductsQuantity() {
        return otherProductsQuantity;
    }

    public int getMixedCustomers() {
        return mixedCustomers;
    }

    public long getMultiReadExceptionID() {
        return multiReadExceptionID;
    }
}
