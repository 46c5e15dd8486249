package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A packing note (delivery note): what is packed for one distribution point of a customer for one delivery date,
 * line by line (PackingNoteLine). Its status tells whether it is still being packed, processed or cancelled.
 */
public class PackingNote extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long noteNumber;
  private Customer customer;
  private Department department;
  private DistributionPoint distributionPoint;
  private Date deliveryDate;
  private Date productionDate;
  private Time deadline;
  private Timestamp creationTimestamp;
  private Status status;
  private BusinessUnit processBU;
  private Route route;
  private RouteControl routeControl;
  private long numberOfColli;
  private long bulkPackingNoteNumber;
  private double totalAmount;
  private String referenceNumber;
  private String pnRemark;
  private double totalCalculatedWeight;

  public PackingNote()
  {
    this(-1);
  }

  public PackingNote(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    totalCalculatedWeight = 0;
  }

  /** The number of the note, as printed on it and in its barcode. */
  public long getNoteNumber()
  {
    return noteNumber;
  }

  /** The number of the note; the same as {@link #getNoteNumber()}. */
  public long getNumber()
  {
    return noteNumber;
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public Department getDepartment()
  {
    return department;
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public Date getProductionDate()
  {
    return productionDate;
  }

  /** The time by which the note must be packed. */
  public Time getDeadline()
  {
    return deadline;
  }

  public Timestamp getCreationTimestamp()
  {
    return creationTimestamp;
  }

  /** The status of the note: category PN, code 30 processed, 40 cancelled. */
  public Status getStatus()
  {
    return status;
  }

  /** The business unit that processes the note. */
  public BusinessUnit getProcessBU()
  {
    return processBU;
  }

  public Route getRoute()
  {
    return route;
  }

  /** The run of the route the note is delivered with. */
  public RouteControl getRouteControl()
  {
    return routeControl;
  }

  /** The number of containers packed for the note. */
  public long getNumberOfColli()
  {
    return numberOfColli;
  }

  /** The number of containers shipped out for the note. */
  public long getBulkPackingNoteNumber()
  {
    return bulkPackingNoteNumber;
  }

  /** How much of the note is packed, in percent. */
  public double getTotalAmount()
  {
    return totalAmount;
  }

  public String getReferenceNumber()
  {
    return referenceNumber;
  }

  public String getPnRemark()
  {
    return pnRemark;
  }

  /** The theoretical weight of what is packed, in kilograms, as the client has calculated it. */
  public double getTotalCalculatedWeight()
  {
    return totalCalculatedWeight;
  }

  public void setTotalCalculatedWeight(double totalCalculatedWeight)
  {
    this.totalCalculatedWeight = totalCalculatedWeight;
  }

  // container shipping: the workstation that has the note in process, the container it was shipped in and the
  // supervisor that approved the deviation of the container's weight (-1 for none)
  private Workstation inProcessAtWorkstation;
  private Container container;
  private long weightOverrideSystemUserID = -1;

  public Workstation getInProcessAtWorkstation()
  {
    return inProcessAtWorkstation;
  }

  public Container getContainer()
  {
    return container;
  }

  public long getWeightOverrideSystemUserID()
  {
    return weightOverrideSystemUserID;
  }
}
