package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.product.Product;

/**
 * The scan of a unique item onto a packing note: the item, the note and the product the item was delivered as.
 */
public class DeliveryScan extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private UniqueItem uniqueItem;
  private PackingNote packingNote;
  private Product product;

  public DeliveryScan()
  {
    this(-1);
  }

  public DeliveryScan(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    uniqueItem = null;
    packingNote = null;
    product = null;
  }

  public UniqueItem getUniqueItem()
  {
    return uniqueItem;
  }

  public PackingNote getPackingNote()
  {
    return packingNote;
  }

  public Product getProduct()
  {
    return product;
  }
}
