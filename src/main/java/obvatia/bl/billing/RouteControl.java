/*
 * Holds the record of one route run on one driving date: the route, truck and driver, the statuses
 * of its steps, the settlement amounts the driver reports beside the same sums over the run's
 * invoices, and the driver's expenses. It links to three companion records by reference: the extra
 * info on packing and loading, the download to the route assistant, and a finalization record.
 * Callers read and write fields through getters and setters, and no method here computes, checks
 * or compares values. Totals, balances and status changes are therefore worked out by the callers.
 * fillDefaultValues clears only the extra-info link.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * The run of a route on one day, with the state of its bulk packing and truck loading (its extra info).
 */
public class RouteControl extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private RouteControlExtraInfo routeControlExtraInfo;

  public RouteControl()
  {
    this(-1);
  }

  public RouteControl(long id)
  {
    super(id);
  }

  /**
   * Resets only the extra-info link to null. Route, date, statuses, amounts and every other
   * reference keep what they held, so calling it on a loaded run drops its packing and loading
   * info but leaves its settlement intact.
   */
  @Override
  public void fillDefaultValues()
  {
    routeControlExtraInfo = null;
  }

  /**
   * Returns the linked object itself, so changes made through it show on this run; it is null
   * after fillDefaultValues until setRouteControlExtraInfo is called again.
   */
  public RouteControlExtraInfo getRouteControlExtraInfo()
  {
    return routeControlExtraInfo;
  }

  // how far the invoices of the route are generated (3 completed), and its transfer to the driver's device
  private int invoicesGenStatus;
  private int pocketPCStatus;
  /**
   * Holds the start and end timestamps of the download to the driver's device. End minus start,
   * taken via getTime(), gives its length in milliseconds; for example, a start at 10:00:00 and an
   * end at 10:01:30 give 90000.
   */
  private RouteControlRADownload routeControlRADownload;

  /**
   * Returns the raw progress code; since 3 means completed, a test for finished invoices is
   * getInvoicesGenStatus() == 3.
   */
  public int getInvoicesGenStatus()
  {
    return invoicesGenStatus;
  }

  public int getPocketPCStatus()
  {
    return pocketPCStatus;
  }

  public RouteControlRADownload getRouteControlRADownload()
  {
    return routeControlRADownload;
  }

  /**
   * Stores the given reference, null included; a later fillDefaultValues clears it again.
   */
  public void setRouteControlExtraInfo(RouteControlExtraInfo routeControlExtraInfo)
  {
    this.routeControlExtraInfo = routeControlExtraInfo;
  }

  private obvatia.bl.delivery.Route route;
  /**
   * Holds the day of the run as java.sql.Date. getDrivingDate hands back this same object, not a
   * copy, so calling setTime on the result moves this run's date too.
   */
  private java.sql.Date drivingDate;
  private obvatia.bl.delivery.Truck truck;
  // containers on the route, and packing notes processed for it
  private long numberOfContainers;
  private long noOfProcessedPn;
  // statuses of the route's steps: 1 not started, 2 in progress, 3 completed
  private int packingNoteGeneration;
  private int packingstatus;
  private int scrutinyStatus;
  private int settlementstatus;
  private int soilcountstatus;
  private boolean soilTicketPrinted;
  /**
   * Two separate flags schedule automatic generation, one for invoices and one for put-ups; no
   * code here ties either flag to invoicesGenStatus or packingstatus.
   */
  private boolean plannedForAutomaticGenerationInvoices;
  private boolean plannedForAutomaticGenerationPutUps;
  private RouteControlFinalization routeControlFinalization;

  /**
   * Route, truck and driver are returned as stored references, not copies, so changes made through
   * them affect the shared objects.
   */
  public obvatia.bl.delivery.Route getRoute()
  {
    return route;
  }

  public java.sql.Date getDrivingDate()
  {
    return drivingDate;
  }

  public obvatia.bl.delivery.Truck getTruck()
  {
    return truck;
  }

  public long getNumberOfContainers()
  {
    return numberOfContainers;
  }

  public long getNoOfProcessedPn()
  {
    return noOfProcessedPn;
  }

  public int getPackingNoteGeneration()
  {
    return packingNoteGeneration;
  }

  public int getPackingstatus()
  {
    return packingstatus;
  }

  public int getScrutinyStatus()
  {
    return scrutinyStatus;
  }

  public int getSettlementstatus()
  {
    return settlementstatus;
  }

  public int getSoilcountstatus()
  {
    return soilcountstatus;
  }

  /**
   * Stores any int without checking the 1 to 3 range noted on the status fields, so a value such
   * as 0 or 4 is kept as given.
   */
  public void setSoilcountstatus(int soilcountstatus)
  {
    this.soilcountstatus = soilcountstatus;
  }

  public boolean isSoilTicketPrinted()
  {
    return soilTicketPrinted;
  }

  public boolean isPlannedForAutomaticGenerationInvoices()
  {
    return plannedForAutomaticGenerationInvoices;
  }

  public boolean isPlannedForAutomaticGenerationPutUps()
  {
    return plannedForAutomaticGenerationPutUps;
  }

  public RouteControlFinalization getRouteControlFinalization()
  {
    return routeControlFinalization;
  }

  // the amounts of the settlement: the route sheet as the driver hands it in (charge and COD: pre-billed, minus
  // and plus adjustments, undelivered, to pay; collections, delayed COD, cash, voucher and overage) and the same
  // sums over the invoices of the run (sumInvoices...)
  private double totalChargePreBilled;
  /**
   * Amounts are doubles, so a sum such as 0.1 + 0.2 comes out as 0.30000000000000004. Compare a
   * driver total with its invoice-side sum within a small tolerance rather than with ==.
   */
  private double totalChargeMinusAdj;
  private double totalChargePlusAdj;
  private double totalChargeUndelivered;
  /**
   * The charge and COD sides each run pre-billed, minus adjustments, plus adjustments,
   * undelivered, and pay-this-amount. The pay amounts are set directly and never derived from the
   * others here, so a caller that changes an adjustment must also update the matching pay amount.
   */
  private double totalChargePayThisAmnt;
  private double totalChargeCollections;
  private double totalCodPreBilled;
  private double totalCodMinusAdj;
  private double totalCodPlusAdj;
  private double totalCodUndelivered;
  private double totalCodPayThisAmnt;
  private double totalCodDelayed;
  private double totalCashCollected;
  private double voucherAmount;
  private double overageAmount;
  /**
   * The invoice-side sums pair with the driver-side fields by name: sumInvoicesTotalCODDelayed
   * goes with totalCodDelayed, and sumInvoicesChargePayThisAmnt goes with totalChargePayThisAmnt.
   * No method here sums invoices, so these fields hold only what a caller stored.
   */
  private double sumInvoicesTotalChargeMinusAdj;
  private double sumInvoicesTotalChargePlusAdj;
  private double sumInvoicesTotalChargeUndelivered;
  private double sumInvoicesChargePayThisAmnt;
  private double sumInvoicesTotalCODMinusAdj;
  private double sumInvoicesTotalCODPlusAdj;
  private double sumInvoicesTotalCODUndelivered;
  private double sumInvoicesTotalCODDelayed;
  private double sumInvoicesCODPayThisAmnt;
  private double sumInvoicesTotalChargeCollections;
  private double sumInvoicesTotalPONeeded;
  // the expenses of the driver on the run
  private double expenseparking;
  private double expensetolls;
  private double expensefuel;
  private double expenserepair;
  private double expensefood;
  private double expenselodging;
  private obvatia.bl.plant.Employee driver;
  // the major version of the route assistant of the driver (0 when unknown)
  private int raandroidversion;

  public double getTotalChargePreBilled()
  {
    return totalChargePreBilled;
  }

  public void setTotalChargePreBilled(double totalChargePreBilled)
  {
    this.totalChargePreBilled = totalChargePreBilled;
  }

  public void setTotalChargeMinusAdj(double totalChargeMinusAdj)
  {
    this.totalChargeMinusAdj = totalChargeMinusAdj;
  }

  public void setTotalChargePlusAdj(double totalChargePlusAdj)
  {
    this.totalChargePlusAdj = totalChargePlusAdj;
  }

  public void setTotalChargeUndelivered(double totalChargeUndelivered)
  {
    this.totalChargeUndelivered = totalChargeUndelivered;
  }

  public double getTotalChargePayThisAmnt()
  {
    return totalChargePayThisAmnt;
  }

  public void setTotalChargePayThisAmnt(double totalChargePayThisAmnt)
  {
    this.totalChargePayThisAmnt = totalChargePayThisAmnt;
  }

  public double getTotalChargeCollections()
  {
    return totalChargeCollections;
  }

  public void setTotalChargeCollections(double totalChargeCollections)
  {
    this.totalChargeCollections = totalChargeCollections;
  }

  public double getTotalCodPreBilled()
  {
    return totalCodPreBilled;
  }

  public void setTotalCodPreBilled(double totalCodPreBilled)
  {
    this.totalCodPreBilled = totalCodPreBilled;
  }

  public void setTotalCodMinusAdj(double totalCodMinusAdj)
  {
    this.totalCodMinusAdj = totalCodMinusAdj;
  }

  public void setTotalCodPlusAdj(double totalCodPlusAdj)
  {
    this.totalCodPlusAdj = totalCodPlusAdj;
  }

  public void setTotalCodUndelivered(double totalCodUndelivered)
  {
    this.totalCodUndelivered = totalCodUndelivered;
  }

  public double getTotalCodPayThisAmnt()
  {
    return totalCodPayThisAmnt;
  }

  public void setTotalCodPayThisAmnt(double totalCodPayThisAmnt)
  {
    this.totalCodPayThisAmnt = totalCodPayThisAmnt;
  }

  public void setTotalCodDelayed(double totalCodDelayed)
  {
    this.totalCodDelayed = totalCodDelayed;
  }

  public void setTotalCashCollected(double totalCashCollected)
  {
    this.totalCashCollected = totalCashCollected;
  }

  public double getVoucherAmount()
  {
    return voucherAmount;
  }

  /**
   * Voucher and overage have a getter and a setter but no invoice-side counterpart, so they stand
   * outside the pairing of driver and invoice sums.
   */
  public void setVoucherAmount(double voucherAmount)
  {
    this.voucherAmount = voucherAmount;
  }

  public double getOverageAmount()
  {
    return overageAmount;
  }

  public void setOverageAmount(double overageAmount)
  {
    this.overageAmount = overageAmount;
  }

  public double getSumInvoicesTotalChargeMinusAdj()
  {
    return sumInvoicesTotalChargeMinusAdj;
  }

  public void setSumInvoicesTotalChargeMinusAdj(double sumInvoicesTotalChargeMinusAdj)
  {
    this.sumInvoicesTotalChargeMinusAdj = sumInvoicesTotalChargeMinusAdj;
  }

  public double getSumInvoicesTotalChargePlusAdj()
  {
    return sumInvoicesTotalChargePlusAdj;
  }

  public void setSumInvoicesTotalChargePlusAdj(double sumInvoicesTotalChargePlusAdj)
  {
    this.sumInvoicesTotalChargePlusAdj = sumInvoicesTotalChargePlusAdj;
  }

  public double getSumInvoicesTotalChargeUndelivered()
  {
    return sumInvoicesTotalChargeUndelivered;
  }

  public void setSumInvoicesTotalChargeUndelivered(double sumInvoicesTotalChargeUndelivered)
  {
    this.sumInvoicesTotalChargeUndelivered = sumInvoicesTotalChargeUndelivered;
  }

  public double getSumInvoicesChargePayThisAmnt()
  {
    return sumInvoicesChargePayThisAmnt;
  }

  public void setSumInvoicesChargePayThisAmnt(double sumInvoicesChargePayThisAmnt)
  {
    this.sumInvoicesChargePayThisAmnt = sumInvoicesChargePayThisAmnt;
  }

  public double getSumInvoicesTotalCODMinusAdj()
  {
    return sumInvoicesTotalCODMinusAdj;
  }

  public void setSumInvoicesTotalCODMinusAdj(double sumInvoicesTotalCODMinusAdj)
  {
    this.sumInvoicesTotalCODMinusAdj = sumInvoicesTotalCODMinusAdj;
  }

  public double getSumInvoicesTotalCODPlusAdj()
  {
    return sumInvoicesTotalCODPlusAdj;
  }

  public void setSumInvoicesTotalCODPlusAdj(double sumInvoicesTotalCODPlusAdj)
  {
    this.sumInvoicesTotalCODPlusAdj = sumInvoicesTotalCODPlusAdj;
  }

  public double getSumInvoicesTotalCODUndelivered()
  {
    return sumInvoicesTotalCODUndelivered;
  }

  public void setSumInvoicesTotalCODUndelivered(double sumInvoicesTotalCODUndelivered)
  {
    this.sumInvoicesTotalCODUndelivered = sumInvoicesTotalCODUndelivered;
  }

  public double getSumInvoicesTotalCODDelayed()
  {
    return sumInvoicesTotalCODDelayed;
  }

  public void setSumInvoicesTotalCODDelayed(double sumInvoicesTotalCODDelayed)
  {
    this.sumInvoicesTotalCODDelayed = sumInvoicesTotalCODDelayed;
  }

  public double getSumInvoicesCODPayThisAmnt()
  {
    return sumInvoicesCODPayThisAmnt;
  }

  public void setSumInvoicesCODPayThisAmnt(double sumInvoicesCODPayThisAmnt)
  {
    this.sumInvoicesCODPayThisAmnt = sumInvoicesCODPayThisAmnt;
  }

  public double getSumInvoicesTotalChargeCollections()
  {
    return sumInvoicesTotalChargeCollections;
  }

  public void setSumInvoicesTotalChargeCollections(double sumInvoicesTotalChargeCollections)
  {
    this.sumInvoicesTotalChargeCollections = sumInvoicesTotalChargeCollections;
  }

  public double getSumInvoicesTotalPONeeded()
  {
    return sumInvoicesTotalPONeeded;
  }

  /**
   * No expense total is kept; a run's total is the sum of the six expense getters. For example,
   * 12.50 parking + 8.00 tolls + 40.00 fuel, with repair, food and lodging at 0, gives 60.50.
   */
  public double getExpenseparking()
  {
    return expenseparking;
  }

  public void setExpenseparking(double expenseparking)
  {
    this.expenseparking = expenseparking;
  }

  public double getExpensetolls()
  {
    return expensetolls;
  }

  public void setExpensetolls(double expensetolls)
  {
    this.expensetolls = expensetolls;
  }

  public double getExpensefuel()
  {
    return expensefuel;
  }

  public void setExpensefuel(double expensefuel)
  {
    this.expensefuel = expensefuel;
  }

  public double getExpenserepair()
  {
    return expenserepair;
  }

  public void setExpenserepair(double expenserepair)
  {
    this.expenserepair = expenserepair;
  }

  public double getExpensefood()
  {
    return expensefood;
  }

  public void setExpensefood(double expensefood)
  {
    this.expensefood = expensefood;
  }

  public double getExpenselodging()
  {
    return expenselodging;
  }

  public void setExpenselodging(double expenselodging)
  {
    this.expenselodging = expenselodging;
  }

  public obvatia.bl.plant.Employee getDriver()
  {
    return driver;
  }

  /**
   * Returns the stored major version; because 0 stands for unknown, a test such as >= 2 also
   * excludes devices whose version was never recorded.
   */
  public int getRaandroidversion()
  {
    return raandroidversion;
  }

  /**
   * Like setSoilcountstatus, this takes any int. Moving settlement from 2 (in progress) to 3
   * (completed) is just setSettlementstatus(3), with no check of the current value.
   */
  public void setSettlementstatus(int settlementstatus)
  {
    this.settlementstatus = settlementstatus;
  }
}
