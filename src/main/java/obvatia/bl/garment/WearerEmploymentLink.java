package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPointLink;

/**
 * A reference to the employment of a wearer, with the distribution point the wearer gets the garments at, without
 * the rest of the employment.
 */
public class WearerEmploymentLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private DistributionPointLink distributionPoint;

  public WearerEmploymentLink()
  {
    this(-1);
  }

  /**
   * @param id the ID of the wearer employment
   */
  public WearerEmploymentLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    distributionPoint = null;
  }

  public DistributionPointLink getDistributionPoint()
  {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPointLink distributionPoint)
  {
    this.distributionPoint = distributionPoint;
  }

  /**
   * The wearer employment as far as the link knows it: its ID.
   */
  public WearerEmployment getWearerEmployment()
  {
    return new WearerEmployment(getID());
  }
}
