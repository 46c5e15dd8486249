package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.Employee;

/**
 * A system user: who may log in, with which password, and in which language he works.
 */
public class SysUserProfile extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String name;
  /** The password as ABSCripto encrypts it; the server never hands it out. */
  private transient String password;
  private Language language;
  private UserGroup userGroup;

  public UserGroup getUserGroup()
  {
    return userGroup;
  }

  public SysUserProfile()
  {
    this(-1);
  }

  public SysUserProfile(long id)
  {
    super(id);
  }

  public String getName()
  {
    return name;
  }

  public Language getLanguage()
  {
    return language;
  }

  @Override
  public void fillDefaultValues()
  {
    name = "";
  }

  // a supervisor may approve what an operator may not (such as a deviating weight)
  private boolean supervisor;

  public boolean isSupervisor()
  {
    return supervisor;
  }

  // a system administrator may change which tables are audited
  private boolean sysadmin;

  public boolean isSysadmin()
  {
    return sysadmin;
  }

  // the user may see and handle credit card data
  private boolean creditCardAuthorised;

  public boolean isCreditCardAuthorised()
  {
    return creditCardAuthorised;
  }

  // the user may see and handle the bank (ACH) data for automatic payments
  private boolean achInfoAccessAllowed;

  public boolean isAchInfoAccessAllowed()
  {
    return achInfoAccessAllowed;
  }

  // what the user may do with prices that need ratification: 0 nothing, 1 and 3 enter prices that await it
  private int ratificationAuthorization;

  public int getRatificationAuthorization()
  {
    return ratificationAuthorization;
  }

  // the full name of the person, shown where the user is named (the name is his login)
  private String fullName;

  public String getFullName()
  {
    return fullName;
  }

  // the employee the user is, if he is one
  private Employee employee;

  public Employee getEmployee()
  {
    return employee;
  }
}
