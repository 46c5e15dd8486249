package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

/**
 * An order of a customer for garments, which the stockroom picks and ships; its lines (WorkOrderLine) hold the
 * products, sizes and quantities.
 */
public class WorkOrder extends PersistentObject {

  private static final long serialVersionUID = 1L;

  private long workOrderNumber;
  private Customer customer;
  private obvatia.bl.delivery.Status status;
  private boolean pickListPrinted;
  private boolean workOrderPicked;

  public WorkOrder() {
    this(-1);
  }

  public WorkOrder(long id) {
    super(id);
  }

  public long getWorkOrderNumber() {
    return workOrderNumber;
  }

  public obvatia.bl.delivery.Status getStatus() {
    return status;
  }

  public void setStatus(obvatia.bl.delivery.Status status) {
    this.status = status;
  }

  public boolean isPickListPrinted() {
    return pickListPrinted;
  }

  public boolean isWorkOrderPicked() {
    return workOrderPicked;
  }

  public Customer getCustomer() {
    return customer;
  }

  public void setCustomer(Customer customer) {
    this.customer = customer;
  }

  @Override
  public void fillDefaultValues() {
    workOrderNumber = 0;
    customer = null;
  }

  // where the garments come from: 1 issued straight from the pool (direct issue), 2 from stock
  private long deliverFrom;
  // the workstation that is issuing garments to the work order; null when none is
  private obvatia.bl.applicationaccess.Workstation inProcessAtWorkStation;

  public long getDeliverFrom() {
    return deliverFrom;
  }

  public obvatia.bl.applicationaccess.Workstation getInProcessAtWorkStation() {
    return inProcessAtWorkStation;
  }

  // how the work order came about (6: a sales order, 7: a credit of a sales note); whether a driver sells it;
  // the stock room that processes it; whether it is ordered
  private int origin;
  private boolean driverSales;
  private StockRoom processingStockRoom;
  private boolean ordered;

  public int getOrigin() {
    return origin;
  }

  public void setOrigin(int origin) {
    this.origin = origin;
  }

  public boolean isDriverSales() {
    return driverSales;
  }

  public StockRoom getProcessingStockRoom() {
    return processingStockRoom;
  }

  public boolean isOrdered() {
    return ordered;
  }

  public void setOrdered(boolean ordered) {
    this.ordered = ordered;
  }
}
