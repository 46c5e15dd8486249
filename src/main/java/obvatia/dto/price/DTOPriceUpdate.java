/*
 * Plain holder for a route: the current route number alongside earlier route numbers (general,
 * automatic-update and signal-only), a description and a separate string form of the number. It is
 * neither Serializable nor persistent. The no-argument constructor marks every number unset with
 * -1 and every string null, while the full constructor takes all six values in field order.
 */
package obvatia.dto.price;

public class DTOPriceUpdate
{
  private long routeNumber;
  private long routeNumberOld;
  private String routeDescription;
  /**
   * Kept separately from routeNumber; nothing here keeps the two in step, so setting one leaves
   * the other unchanged.
   */
  private String routeNumberString;
  private long routeNumberOldAutomaticUpdate;
  private long routeNumberOldSignalOnly;

  /**
   * -1 is used rather than Java's default 0, so a fresh instance can be told apart from one whose
   * route numbers were set to 0.
   */
  public DTOPriceUpdate()
  {
    this.routeNumber = -1;
    this.routeNumberOld = -1;
    this.routeDescription = null;
    this.routeNumberString = null;
    this.routeNumberOldAutomaticUpdate = -1;
    this.routeNumberOldSignalOnly = -1;
  }

  /**
   * Arguments are positional and four of them are longs; swapping routeNumberOld,
   * routeNumberOldAutomaticUpdate or routeNumberOldSignalOnly still compiles, so callers must
   * follow the parameter order exactly.
   */
  public DTOPriceUpdate( long routeNumber, long routeNumberOld, String routeDescription, String routeNumberString, long routeNumberOldAutomaticUpdate, long routeNumberOldSignalOnly )
  {
    this.routeNumber = routeNumber;
    this.routeNumberOld = routeNumberOld;
    this.routeDescription = routeDescription;
    this.routeNumberString = routeNumberString;
    this.routeNumberOldAutomaticUpdate = routeNumberOldAutomaticUpdate;
    this.routeNumberOldSignalOnly = routeNumberOldSignalOnly;
  }

  /**
   * @return the routeNumber
   */
  public long getRouteNumber()
  {
    return routeNumber;
  }

  /**
   * @param routeNumber
   *          the routeNumber to set
   */
  public void setRouteNumber( long routeNumber )
  {
    // No range check is made; negative values, including the -1 sentinel, are accepted.
    this.routeNumber = routeNumber;
  }

  /**
   * @return the routeNumberOld
   */
  public long getRouteNumberOld()
  {
    return routeNumberOld;
  }

  /**
   * @param routeNumberOld
   *          the routeNumberOld to set
   */
  public void setRouteNumberOld( long routeNumberOld )
  {
    this.routeNumberOld = routeNumberOld;
  }

  /**
   * @return the routeDescription
   */
  public String getRouteDescription()
  {
    return routeDescription;
  }

  /**
   * @param routeDescription
   *          the routeDescription to set
   */
  public void setRouteDescription( String routeDescription )
  {
    this.routeDescription = routeDescription;
  }

  /**
   * @return the routeNumberString
   */
  public String getRouteNumberString()
  {
    return routeNumberString;
  }

  /**
   * @param routeNumberString
   *          the routeNumberString to set
   */
  public void setRouteNumberString( String routeNumberString )
  {
    this.routeNumberString = routeNumberString;
  }

  /**
   * @return the routeNumberOldAutomaticUpdate
   */
  public long getRouteNumberOldAutomaticUpdate()
  {
    return routeNumberOldAutomaticUpdate;
  }

  /**
   * @param routeNumberOldAutomaticUpdate
   *          the routeNumberOldAutomaticUpdate to set
   */
  public void setRouteNumberOldAutomaticUpdate( long routeNumberOldAutomaticUpdate )
  {
    // Stored independently of routeNumberOld and routeNumberOldSignalOnly; setting one old route
    // number never changes the others.
    this.routeNumberOldAutomaticUpdate = routeNumberOldAutomaticUpdate;
  }

  /**
   * @return the routeNumberOldSignalOnly
   */
  public long getRouteNumberOldSignalOnly()
  {
    return routeNumberOldSignalOnly;
  }

  /**
   * @param routeNumberOldSignalOnly
   *          the routeNumberOldSignalOnly to set
   */
  public void setRouteNumberOldSignalOnly( long routeNumberOldSignalOnly )
  {
    this.routeNumberOldSignalOnly = routeNumberOldSignalOnly;
  }

}
