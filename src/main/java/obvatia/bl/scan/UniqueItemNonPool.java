package obvatia.bl.scan;

/**
 * A unique item that belongs to a wearer (not to the pool of a customer).
 */
public class UniqueItemNonPool extends UniqueItem
{
  private static final long serialVersionUID = 1L;

  public UniqueItemNonPool()
  {
    this(-1);
  }

  public UniqueItemNonPool(long id)
  {
    super(id);
    setPoolItem(2);
  }
}
