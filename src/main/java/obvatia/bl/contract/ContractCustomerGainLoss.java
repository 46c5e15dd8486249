/*
 * Records why a contract customer was gained and why it was lost, each with a GainLostReason and a
 * Competitor, plus two sales employees. The gain and loss sides are independent fields set
 * separately. Nothing here requires either side or ties a reason to its competitor.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.GainLostReason;

/**
 * Why a contract customer was gained or lost, and to or from which competitor; with the sales employees.
 */
public class ContractCustomerGainLoss extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private obvatia.bl.plant.Employee salesEmployee;
  /**
   * The second sales employee is set apart from the first. Both may be null or the same employee,
   * since the setters store their arguments without checks.
   */
  private obvatia.bl.plant.Employee salesEmployee2;
  private GainLostReason gainReason;
  /**
   * Competitor's toString shows code, then " - ", then description, so a gain competitor with code
   * "C1" and description "Local" lists as "C1 - Local".
   */
  private Competitor gainCompetitor;
  private GainLostReason lostReason;
  private Competitor lostCompetitor;

  public ContractCustomerGainLoss()
  {
    this(-1);
  }

  /**
   * @param id the ID of the contract customer it belongs to
   */
  public ContractCustomerGainLoss(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public obvatia.bl.plant.Employee getSalesEmployee()
  {
    return salesEmployee;
  }

  public void setSalesEmployee(obvatia.bl.plant.Employee salesEmployee)
  {
    this.salesEmployee = salesEmployee;
  }

  public obvatia.bl.plant.Employee getSalesEmployee2()
  {
    return salesEmployee2;
  }

  public void setSalesEmployee2(obvatia.bl.plant.Employee salesEmployee2)
  {
    this.salesEmployee2 = salesEmployee2;
  }

  public GainLostReason getGainReason()
  {
    return gainReason;
  }

  public void setGainReason(GainLostReason gainReason)
  {
    this.gainReason = gainReason;
  }

  public Competitor getGainCompetitor()
  {
    return gainCompetitor;
  }

  public void setGainCompetitor(Competitor gainCompetitor)
  {
    this.gainCompetitor = gainCompetitor;
  }

  public GainLostReason getLostReason()
  {
    return lostReason;
  }

  public void setLostReason(GainLostReason lostReason)
  {
    this.lostReason = lostReason;
  }

  public Competitor getLostCompetitor()
  {
    return lostCompetitor;
  }

  public void setLostCompetitor(Competitor lostCompetitor)
  {
    this.lostCompetitor = lostCompetitor;
  }
}
