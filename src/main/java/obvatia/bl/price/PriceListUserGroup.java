package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.UserGroup;

/**
 * Business class representing a price list user group: 
 * the price list is restricted to the given user group.
 */
public class PriceListUserGroup extends PersistentObject implements IPOChild {

  /**
  * Business Property
  */
  public static final String USER_GROUP = "usergroup";

  private GeneralPriceList generalPriceList;
  private UserGroup userGroup;

  /**
   * De toepassingslogica (attribuut 'dbFlag') staat apart van de
   * applicatiedata.
   */
  private char dbFlag;

  /**
   * Dit is de default-constructor.
   */
  public PriceListUserGroup() {
    this(-1);
  }

  /**
   * De constructor die in ieder geval een id meekrijgt.
   */
  public PriceListUserGroup(long id) {
    super(id);
  }

  /// GETTERS AND SETTERS

  public GeneralPriceList getGeneralPriceList() {
    return generalPriceList;
  }

  public void setGeneralPriceList(GeneralPriceList generalPriceList) {
    this.generalPriceList = generalPriceList;
  }

  public UserGroup getUserGroup() {
    return userGroup;
  }

  public void setUserGroup(UserGroup userGroup) {
    this.userGroup = userGroup;
  }

  /**
   * De toepassingslogica (attribuut 'dbFlag') staat apart van de
   * applicatiedata.
   *
   * @return Ingestelde (door ApplicationLogic toegekende) mode
   */
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * De toepassingslogica (attribuut 'dbFlag') staat apart van de
   * applicatiedata.
   *
   * @param flag Gangbare mode
   */
  public void setDbFlag(char flag) {
    this.dbFlag = flag;
  }

  /**
   * Geen standaardwaarden voor PriceListUserGroup.
   */
  public void fillDefaultValues() {

  }

  public String toString() {
    return "PriceListUserGroup: dbFlag=" + this.dbFlag + ",generalPriceList=" +
        ((this.generalPriceList == null) ? "null" : "" + this.generalPriceList.getID()) +
        ",userGroup=" + ((this.userGroup == null) ? "null" : "" + this.userGroup.getID());
  }
  @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a
        // PriceListUserGroup.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PriceListUserGroup plug = (PriceListUserGroup) obj;
        // Equality is the pair of general price list ID and user group ID. Both objects must have
        // both references set, or this throws NullPointerException.
        return plug.getGeneralPriceList().getID() == this.getGeneralPriceList().getID()
               && plug.getUserGroup().getID() == this.getUserGroup().getID();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
