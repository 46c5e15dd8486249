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

  public WorkOrder() {
    this(-1);
  }

  public WorkOrder(long id) {
    super(id);
  }

  public long getWorkOrderNumber() {
    return workOrderNumber;
  }

  public void setWorkOrderNumber(long workOrderNumber) {
    this.workOrderNumber = workOrderNumber;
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
}
