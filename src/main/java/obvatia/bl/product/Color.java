/*
 * A colour with a code beyond its inherited descriptions. The code has no setter, and
 * fillDefaultValues leaves it untouched.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * A colour of a product.
 */
public class Color extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String code;

  public Color()
  {
    this(-1);
  }

  public Color(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }
}
