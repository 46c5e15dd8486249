// Stand-in for the application server, which is not part of this project: a transaction of a garment dispenser.
package stubs.appserver;

import obvatia.bl.PersistentObject;

/**
 * A garment taken from or returned to a garment dispenser; the dispenser is known by the ID of its customer garment
 * dispenser, its interface and sequence number. Only its existence matters to the stand-in.
 */
public class GarmentDispenserTransaction extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long customerGarmentDispenserID;
  private int interfaceI;
  private int sequenceNumber;

  @Override
  public void fillDefaultValues()
  {
  }

  long getCustomerGarmentDispenserID()
  {
    return customerGarmentDispenserID;
  }

  int getInterfaceI()
  {
    return interfaceI;
  }

  int getSequenceNumber()
  {
    return sequenceNumber;
  }
}
