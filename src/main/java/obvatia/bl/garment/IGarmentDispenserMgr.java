package obvatia.bl.garment;

import obvatia.exceptions.ServerArchipelException;

/**
 * Manager of the application server for the garment dispensers of the customers.
 */
public interface IGarmentDispenserMgr {

    /**
     * Whether the dispenser (the customer garment dispenser with the ID, its interface and sequence number) has
     * transactions.
     */
    public boolean existsTransactionForCustomerInterfaceSeq(long customerGarmentDispenserID, int interfaceI,
            int sequenceNumber) throws ServerArchipelException;

    /**
     * Deletes the dispenser (the customer garment dispenser with the ID, its interface and sequence number).
     */
    public void deleteCustomerGarmentDispenser(long customerGarmentDispenserID, int interfaceI, int sequenceNumber)
            throws ServerArchipelException;
}
