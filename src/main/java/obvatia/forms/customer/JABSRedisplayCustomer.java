package obvatia.forms.customer;

import obvatia.swing.JABSRedisplayField;

/**
 * Shows the customer (or another choice made in a selection dialog) as "number | name"; the user cannot type in it.
 */
public class JABSRedisplayCustomer extends JABSRedisplayField
{
  private static final long serialVersionUID = 1L;

  public JABSRedisplayCustomer()
  {
    super();
  }

  /**
   * Shows the customer as "number | name"; nothing when it is null.
   */
  public void setCustomer(obvatia.bl.customer.Customer customer)
  {
    if (customer == null)
    {
      setText("");
    }
    else
    {
      setText(String.valueOf(customer.getNumber()), customer.getName());
    }
  }
}
