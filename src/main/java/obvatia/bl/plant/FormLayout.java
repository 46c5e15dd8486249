package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A layout of a printed form (e.g. form type ST: statements).
 */
public class FormLayout extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String formType;
  private String code;
  private String description;

  public FormLayout()
  {
    this(-1);
  }

  public FormLayout(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getFormType()
  {
    return formType;
  }

  // combo boxes show code and description
  @Override
  public String toString()
  {
    return code + " - " + description;
  }
}
