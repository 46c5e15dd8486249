package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;
import obvatia.bl.product.Product;

/**
 * A uniquely coded item of residential linen: a piece of clothing of a client, with the ID code on its label.
 */
public class UniqueResidentialItem extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String primaryID;
  private Client client;
  private Product product;
  /** the flag put on the item (e.g. "assigned by customer"), null when it has none */
  private Flag flag;

  public UniqueResidentialItem()
  {
    this(-1);
  }

  public UniqueResidentialItem(long id)
  {
    super(id);
  }

  public String getPrimaryID()
  {
    return primaryID;
  }

  public Client getClient()
  {
    return client;
  }

  public Product getProduct()
  {
    return product;
  }

  @Override
  public void fillDefaultValues()
  {
    primaryID = "";
  }
}
