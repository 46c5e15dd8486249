package obvatia.bl.webservice;

import obvatia.bl.PersistentObject;

/**
 * A process of the web services (such as an import of orders of customers), whose runs are logged.
 */
public class WebServiceProcess extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public WebServiceProcess()
  {
    this(-1);
  }

  public WebServiceProcess(long id)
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

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }
}
