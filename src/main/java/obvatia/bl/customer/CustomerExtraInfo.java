package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Extra info of a customer that does not fit in the other business objects; its ID is the ID of the customer.
 */
public class CustomerExtraInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private boolean specialSizeCharge;

  public CustomerExtraInfo()
  {
    this(-1);
  }

  public CustomerExtraInfo(long id)
  {
    super(id);
    fillDefaultValues();
  }

  @Override
  public void fillDefaultValues()
  {
    specialSizeCharge = false;
  }

  public void setSpecialSizeCharge(boolean specialSizeCharge)
  {
    this.specialSizeCharge = specialSizeCharge;
  }
}
