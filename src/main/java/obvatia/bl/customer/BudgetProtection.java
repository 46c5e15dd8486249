package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.util.Arrays;
import java.util.List;

/**
 * Budget protection: which garment costs (set-up, maintenance, loss, repair, emblems) are covered by a fixed
 * percentage instead of being charged one by one. Each cost is a price component with its own prices.
 */
public class BudgetProtection extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  // price components
  public static final int PRICECOMPONENT_GARMENTSETUP = 0;
  public static final int PRICECOMPONENT_GARMENTMAINTENANCE = 1;
  public static final int PRICECOMPONENT_GARMENTLOSS = 2;
  public static final int PRICECOMPONENT_GARMENTREPAIR = 3;
  public static final int PRICECOMPONENT_GARMENTEMBLEM = 4;

  protected double materialMaintenancePercentage;
  protected double materialLossPercentage;
  protected boolean garmentSetup;
  protected boolean garmentMaintenance;
  protected boolean garmentLoss;
  protected boolean garmentRepair;
  protected double MBYOPercentage;
  protected double garmentLossPercentage;
  protected boolean garmentEmblem;

  public BudgetProtection()
  {
    this(-1);
  }

  public BudgetProtection(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    materialMaintenancePercentage = 0;
    materialLossPercentage = 0;
    garmentSetup = false;
    garmentMaintenance = false;
    garmentLoss = false;
    garmentRepair = false;
    MBYOPercentage = 0;
    garmentLossPercentage = 0;
    garmentEmblem = false;
  }

  /**
   * Returns all price components of a budget protection.
   */
  public List<Integer> getPriceComponentList()
  {
    return Arrays.asList(PRICECOMPONENT_GARMENTSETUP, PRICECOMPONENT_GARMENTMAINTENANCE, PRICECOMPONENT_GARMENTLOSS,
        PRICECOMPONENT_GARMENTREPAIR, PRICECOMPONENT_GARMENTEMBLEM);
  }
}
