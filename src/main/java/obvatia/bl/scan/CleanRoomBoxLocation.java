package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.delivery.Container;
import obvatia.bl.product.Product;

/**
 * A numbered place for a box at a clean room workstation. While a box stands there, the location holds the box
 * (its container), the product that is packed into it and how many items of it the box holds.
 */
public class CleanRoomBoxLocation extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Workstation workstation;
  private byte location;
  private Container container;
  private Product product;
  private int quantity;

  public CleanRoomBoxLocation()
  {
    this(-1);
  }

  public CleanRoomBoxLocation(long id)
  {
    super(id);
  }

  public Workstation getWorkstation()
  {
    return workstation;
  }

  public byte getLocation()
  {
    return location;
  }

  public void setLocation(byte location)
  {
    this.location = location;
  }

  public Container getContainer()
  {
    return container;
  }

  public void setContainer(Container container)
  {
    this.container = container;
  }

  public Product getProduct()
  {
    return product;
  }

  public void setProduct(Product product)
  {
    this.product = product;
  }

  public int getQuantity()
  {
    return quantity;
  }

  public void setQuantity(int quantity)
  {
    this.quantity = quantity;
  }

  @Override
  public void fillDefaultValues()
  {
    workstation = null;
    location = 0;
    container = null;
    product = null;
    quantity = 0;
  }
}
