package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A list of cost prices, used by the plants for the internal calculation of their costs.
 */
public class CostPriceList extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  // the kind of price list (3: internal calculation)
  private long priceType;

  public CostPriceList()
  {
    this(-1);
  }

  public CostPriceList(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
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

  public long getPriceType()
  {
    return priceType;
  }

  public void setPriceType(long priceType)
  {
    this.priceType = priceType;
  }
}
