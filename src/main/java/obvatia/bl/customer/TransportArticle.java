package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A transport article (cart, container, bag) that linen is delivered in.
 */
public class TransportArticle extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public TransportArticle()
  {
    this(-1);
  }

  public TransportArticle(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
