// Stand-in for the application server, which is not part of this project: its IGarmentDispenserMgr.
package stubs.appserver;

import obvatia.bl.garment.CustomerGarmentDispenser;
import obvatia.bl.garment.IGarmentDispenserMgr;
import obvatia.exceptions.ServerArchipelException;

/**
 * The plain store queries and updates of the garment dispensers of the customers. The transactions of a dispenser
 * are records of GarmentDispenserTransaction.
 */
class GarmentDispenserMgrImpl implements IGarmentDispenserMgr
{
  private final DataStore store;

  GarmentDispenserMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public boolean existsTransactionForCustomerInterfaceSeq(long customerGarmentDispenserID, int interfaceI,
      int sequenceNumber)
  {
    return !store.find(GarmentDispenserTransaction.class,
        t -> t.getCustomerGarmentDispenserID() == customerGarmentDispenserID && t.getInterfaceI() == interfaceI
            && t.getSequenceNumber() == sequenceNumber).isEmpty();
  }

  /**
   * The dispenser is removed; the last one of a customer stays as its row without a record.
   */
  @Override
  public void deleteCustomerGarmentDispenser(long customerGarmentDispenserID, int interfaceI, int sequenceNumber)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      CustomerGarmentDispenser dispenser = store.get(CustomerGarmentDispenser.class, customerGarmentDispenserID);
      if (dispenser == null || dispenser.getInterfaceI() != interfaceI
          || dispenser.getSequenceNumber() != sequenceNumber)
      {
        throw new ServerArchipelException("No garment dispenser " + customerGarmentDispenserID);
      }
      boolean others = store.find(CustomerGarmentDispenser.class, d -> d != dispenser
          && d.getCustomer() != null && dispenser.getCustomer() != null
          && d.getCustomer().getID() == dispenser.getCustomer().getID()).size() > 0;
      if (others)
      {
        store.remove(CustomerGarmentDispenser.class, customerGarmentDispenserID);
        return;
      }
      dispenser.setExistsRecordInDB(false);
      dispenser.setCode(null);
      dispenser.setDescription(null);
      dispenser.setFolder(null);
    }
  }
}
