/*
 * Persistent link between a plant and a cost price list over a start and end date. The dates are
 * stored exactly as given, and the record does not check that the start comes before the end.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * A cost price list used by a plant from a start date to an end date.
 */
public class CostPriceListPerPlant extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Plant plant;
  /**
   * Unlike the plant and the dates, this field has a getter but no setter here.
   */
  private CostPriceList costPriceList;
  private Date startDate;
  private Date endDate;

  public CostPriceListPerPlant()
  {
    this(-1);
  }

  public CostPriceListPerPlant(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public Plant getPlant()
  {
    return plant;
  }

  public void setPlant(Plant plant)
  {
    this.plant = plant;
  }

  public CostPriceList getCostPriceList()
  {
    return costPriceList;
  }

  public Date getStartDate()
  {
    return startDate;
  }

  public void setStartDate(Date startDate)
  {
    this.startDate = startDate;
  }

  public Date getEndDate()
  {
    return endDate;
  }

  public void setEndDate(Date endDate)
  {
    this.endDate = endDate;
  }
}
