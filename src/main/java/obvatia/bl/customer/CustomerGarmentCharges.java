/*
 * Holds three garment-charge flags of a customer, which can only be written through setters. Both
 * constructors end in the id constructor, and it applies fillDefaultValues, so every new object
 * starts with all three flags false.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The garment charges of a customer; its ID is the ID of the customer.
 */
public class CustomerGarmentCharges extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private boolean chargeRentForLoss;
  private boolean noEmblemCharge1stInvoice;
  private boolean noPrepCharge1stInvoice;

  public CustomerGarmentCharges()
  {
    this(-1);
  }

  public CustomerGarmentCharges(long id)
  {
    super(id);
    // Runs after super(id), so the id is set first, then the flags are reset to false. Calling it
    // here covers the no-arg constructor too.
    fillDefaultValues();
  }

  @Override
  public void fillDefaultValues()
  {
    chargeRentForLoss = false;
    noEmblemCharge1stInvoice = false;
    noPrepCharge1stInvoice = false;
  }

  public void setChargeRentForLoss(boolean chargeRentForLoss)
  {
    this.chargeRentForLoss = chargeRentForLoss;
  }

  public void setNoEmblemCharge1stInvoice(boolean noEmblemCharge1stInvoice)
  {
    this.noEmblemCharge1stInvoice = noEmblemCharge1stInvoice;
  }

  public void setNoPrepCharge1stInvoice(boolean noPrepCharge1stInvoice)
  {
    this.noPrepCharge1stInvoice = noPrepCharge1stInvoice;
  }
}
