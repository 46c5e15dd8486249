package obvatia.bl.mobile;

import obvatia.bl.PersistentObject;

/**
 * A template of the access rights of the mobile route assistant app.
 */
public class MAATemplateHeader extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public MAATemplateHeader()
  {
    this(-1);
  }

  public MAATemplateHeader(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
