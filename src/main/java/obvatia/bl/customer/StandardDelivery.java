package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The standard delivery of a distribution point: the linen that is delivered to it as agreed in the contract.
 */
public class StandardDelivery extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private DistributionPoint distributionPoint;
  private boolean active;

  public StandardDelivery()
  {
    this(-1);
  }

  public StandardDelivery(long id)
  {
    super(id);
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public boolean isActive()
  {
    return active;
  }

  @Override
  public void fillDefaultValues()
  {
    distributionPoint = null;
    active = true;
  }

  // the cart or container the standard delivery goes in, and its place on the truck
  private TransportArticle transportArticle;
  private String truckLoadPosition;

  public TransportArticle getTransportArticle()
  {
    return transportArticle;
  }

  public String getTruckLoadPosition()
  {
    return truckLoadPosition;
  }
}
