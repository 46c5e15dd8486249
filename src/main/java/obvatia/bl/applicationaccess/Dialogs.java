package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A dialog (screen) of the application, by its code, to which rights and menu entries refer.
 */
public class Dialogs extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public Dialogs()
  {
    this(-1);
  }

  public Dialogs(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  /** the kind of dialog; for the web portal 3 is a data entry dialog and 4 a report */
  private int dialogType;

  public int getDialogType()
  {
    return dialogType;
  }

  @Override
  public String toString()
  {
    return description;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }
}
