package obvatia.bl.customer;

import java.io.Serializable;

/**
 * The tax area an address lies in, identified by the ID of the tax area.
 */
public class AddressTaxArea implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String taxAreaID;

  public AddressTaxArea()
  {
    taxAreaID = "";
  }

  public String getTaxAreaID()
  {
    return taxAreaID;
  }

  public void setTaxAreaID(String taxAreaID)
  {
    this.taxAreaID = taxAreaID;
  }
}
