package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A transport article (cart, container, bag) that linen is delivered in.
 */
public class TransportArticle extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public TransportArticle()
  {
    this(-1);
  }

  public TransportArticle(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  private String code;
  private String description;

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

  // whether it is the default transport article; the factor by which its volume counts in a load, and how full
  // (in percent) it is filled at most
  private boolean isDefault;
  private double volumeFactor = 1.0;
  private int maxFillPercentage = 100;

  public boolean isDefault()
  {
    return isDefault;
  }

  public void setDefault(boolean isDefault)
  {
    this.isDefault = isDefault;
  }

  public double getVolumeFactor()
  {
    return volumeFactor;
  }

  public void setVolumeFactor(double volumeFactor)
  {
    this.volumeFactor = volumeFactor;
  }

  public int getMaxFillPercentage()
  {
    return maxFillPercentage;
  }

  public void setMaxFillPercentage(int maxFillPercentage)
  {
    this.maxFillPercentage = maxFillPercentage;
  }
}
