package obvatia.bl.pwb;

import obvatia.bl.customer.DistributionPoint;

/**
 * A client who is a private person: his items are delivered at a distribution point of the customer.
 */
public class ClientPrivatePerson extends Client
{
  private static final long serialVersionUID = 1L;

  private DistributionPoint distributionPoint;

  public ClientPrivatePerson()
  {
    this(-1);
  }

  public ClientPrivatePerson(long id)
  {
    super(id);
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPoint distributionPoint)
  {
    this.distributionPoint = distributionPoint;
  }
}
