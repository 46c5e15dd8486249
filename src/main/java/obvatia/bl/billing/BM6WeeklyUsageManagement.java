package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * The weekly usage of one product (size, finishing method) of a customer billed with billing method 6, with what
 * follows from it: the billing and delivery quantities and the circulating inventory. Its ID is that of the product
 * line of the customer (plpc).
 */
public class BM6WeeklyUsageManagement extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long customerId;
  private long plpcId;
  private String code;
  private String description;
  private String szDescription;
  private String fnDescription;
  private Date startDate;
  private Date endDate;
  private int weeklyUsage;
  private int billingQty;
  private int deliverQty;
  private int circInventory;
  private double inventoryMaintPercent;
  private boolean variableDel;
  // a warning for the user after a recalculation, or null
  private String messageQMG;

  public BM6WeeklyUsageManagement()
  {
    this(-1);
  }

  public BM6WeeklyUsageManagement(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public long getCustomerId()
  {
    return customerId;
  }

  public long getPlpcId()
  {
    return plpcId;
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  public String getSzDescription()
  {
    return szDescription;
  }

  public String getFnDescription()
  {
    return fnDescription;
  }

  public Date getStartDate()
  {
    return startDate;
  }

  public Date getEndDate()
  {
    return endDate;
  }

  public int getWeeklyUsage()
  {
    return weeklyUsage;
  }

  public void setWeeklyUsage(int weeklyUsage)
  {
    this.weeklyUsage = weeklyUsage;
  }

  public int getBillingQty()
  {
    return billingQty;
  }

  public void setBillingQty(int billingQty)
  {
    this.billingQty = billingQty;
  }

  public int getDeliverQty()
  {
    return deliverQty;
  }

  public void setDeliverQty(int deliverQty)
  {
    this.deliverQty = deliverQty;
  }

  public int getCircInventory()
  {
    return circInventory;
  }

  public void setCircInventory(int circInventory)
  {
    this.circInventory = circInventory;
  }

  public double getInventoryMaintPercent()
  {
    return inventoryMaintPercent;
  }

  public boolean isVariableDel()
  {
    return variableDel;
  }

  public String getMessageQMG()
  {
    return messageQMG;
  }
}
