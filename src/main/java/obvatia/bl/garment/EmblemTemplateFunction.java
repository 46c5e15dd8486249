package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The link of an emblem template to a wearer function.
 */
public class EmblemTemplateFunction extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public EmblemTemplateFunction()
  {
    this(-1);
  }

  public EmblemTemplateFunction(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
