package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * A modification that can be made to a garment (shortening, an extra pocket, ...), with its descriptions.
 */
public class Modification extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  public Modification()
  {
    this(-1);
  }

  public Modification(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
