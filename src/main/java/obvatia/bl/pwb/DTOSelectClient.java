/*
 * Carries one row of a client choice list at the sort device as a persistent object: short count
 * code, client number, name, department description and room number. shortCountCode and roomNo
 * have getters only here, and fillDefaultValues sets nothing, so unfilled strings stay null.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A client to choose at the sort device: its short count code, number, name, department and room.
 */
public class DTOSelectClient extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String shortCountCode;
  /**
   * An int here, while Client keeps its client number as a long, so a copy from Client needs a
   * narrowing cast.
   */
  private int clientNumber;
  private String clientName;
  private String departmentDescription;
  private String roomNo;

  public DTOSelectClient()
  {
    this(-1);
  }

  public DTOSelectClient(long id)
  {
    super(id);
  }

  public String getShortCountCode()
  {
    return shortCountCode;
  }

  public int getClientNumber()
  {
    return clientNumber;
  }

  public void setClientNumber(int clientNumber)
  {
    this.clientNumber = clientNumber;
  }

  public String getClientName()
  {
    return clientName;
  }

  public void setClientName(String clientName)
  {
    this.clientName = clientName;
  }

  public String getDepartmentDescription()
  {
    return departmentDescription;
  }

  public void setDepartmentDescription(String departmentDescription)
  {
    this.departmentDescription = departmentDescription;
  }

  public String getRoomNo()
  {
    return roomNo;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
