/*
 * Holds a consignment note's number, its customer, department, delivery point, business unit and
 * route, its delivery date, the packing notes it covers and an e-mail status. The delivery date is
 * transient and serialized by hand: writeObject and readObject convert it to and from a long with
 * ABSDateUtils after the default fields.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.List;

/**
 * The transport document that goes with the packing notes delivered to a customer on a day. It covers all
 * departments and delivery points of the customer unless it names one.
 */
public class ConsignmentNote extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long noteNumber;
  private Customer customer;
  private Department department;
  private DistributionPoint deliveryPoint;
  private BusinessUnit businessUnit;
  private Route route;
  /**
   * Transient, so default serialization skips this java.sql.Date and the custom writeObject and
   * readObject carry it instead.
   */
  private transient Date deliveryDate;
  private List<PackingNote> packingNotes;
  private int emailStatus;

  public ConsignmentNote()
  {
    this(-1);
  }

  public ConsignmentNote(long id)
  {
    super(id);
  }

  private void writeObject(ObjectOutputStream s) throws IOException
  {
    s.defaultWriteObject();
    // Written right after defaultWriteObject, so readObject must read the long right after
    // defaultReadObject; changing either order would misalign the stream.
    s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
  }

  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
  }

  public long getNoteNumber()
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

  public DistributionPoint getDeliveryPoint()
  {
    return deliveryPoint;
  }

  public BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }

  public Route getRoute()
  {
    return route;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public List<PackingNote> getPackingNotes()
  {
    return packingNotes;
  }

  /**
   * 0 not e-mailed, 1 e-mailed.
   */
  public int getEmailStatus()
  {
    return emailStatus;
  }

  @Override
  public void fillDefaultValues()
  {
    emailStatus = 0;
  }
}
