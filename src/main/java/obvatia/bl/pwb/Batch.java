package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A batch of residential linen: the soiled linen received in a week under one batch number and colour. The
 * production code is printed on the batch card.
 */
public class Batch extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private int year;
  private int week;
  private int batchNumber;
  private String productionCode;
  private BatchColor batchColor;
  private obvatia.bl.customer.Day day;
  /** the status of the batch in its work: 0 to 2 while it is received and sorted, 3 while it is scanned out */
  private int status;
  /** the touchscreen program the batch is made for */
  private int batchTS;
  private obvatia.bl.plant.BusinessUnit businessUnit;
  /** the number of delivery notes (clients) of the batch */
  private int countDelNote;

  public Batch()
  {
    this(-1);
  }

  public Batch(long id)
  {
    super(id);
  }

  public int getYear()
  {
    return year;
  }

  public int getWeek()
  {
    return week;
  }

  public int getBatchNumber()
  {
    return batchNumber;
  }

  public obvatia.bl.plant.BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }

  /**
   * @return the day of the week the batch is received on
   */
  public obvatia.bl.customer.Day getDay()
  {
    return day;
  }

  public int getStatus()
  {
    return status;
  }

  public BatchColor getBatchColor()
  {
    return batchColor;
  }

  /**
   * Returns the code the batch is shown with, as the system setting BATCHCODEUSAGE says: 0 the batch number,
   * otherwise the production code.
   */
  public String getBatchProductionCode(int batchCodeUsage)
  {
    return batchCodeUsage == 0 ? String.valueOf(batchNumber) : productionCode;
  }

  public int getCountDelNote()
  {
    return countDelNote;
  }

  @Override
  public void fillDefaultValues()
  {
    productionCode = "";
  }
}
