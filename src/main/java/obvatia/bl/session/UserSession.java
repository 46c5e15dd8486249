/*
 * Holds what a login produced, fixed at construction: the session key, the user profile, the
 * workstation code and the business unit, each handed back unchanged by its getter.
 */
package obvatia.bl.session;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.plant.BusinessUnit;

import java.io.Serializable;

/**
 * A session opened by a login: the user, the workstation and the business unit he works for.
 */
public class UserSession implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String sessionUUID;
  private final SysUserProfile sysUserProfile;
  private final String workstationCode;
  private final BusinessUnit businessUnit;

  /**
   * Stores the four values as given, with no null or format check; since every field is final,
   * another workstation or unit needs a new session object.
   */
  public UserSession(String sessionUUID, SysUserProfile sysUserProfile, String workstationCode, BusinessUnit businessUnit)
  {
    this.sessionUUID = sessionUUID;
    this.sysUserProfile = sysUserProfile;
    this.workstationCode = workstationCode;
    this.businessUnit = businessUnit;
  }

  public String getSessionUUID()
  {
    return sessionUUID;
  }

  public SysUserProfile getSysUserProfile()
  {
    return sysUserProfile;
  }

  public String getWorkstationCode()
  {
    return workstationCode;
  }

  public BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }
}
