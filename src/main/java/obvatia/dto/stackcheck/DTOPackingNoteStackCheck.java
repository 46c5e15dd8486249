/*
 * Mutable bean for one candidate packing note: the ID goes to PersistentObject through the
 * constructor, and its five other fields are set one by one, each stored as given.
 */
package obvatia.dto.stackcheck;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * A packing note that a stack of scanned items can be checked against: its number, customer, department, delivery
 * date and route.
 */
public class DTOPackingNoteStackCheck extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  /**
   * A long kept apart from the PersistentObject ID; nothing here ties the two together.
   */
  private long noteNumber;
  private String customerName;
  private String departmentDescription;
  /**
   * Null until setDeliveryDate is called, like the three String fields.
   */
  private Date deliveryDate;
  private String routeDescription;

  public DTOPackingNoteStackCheck()
  {
    // Delegates so both constructors end in super(id); the no-argument form uses -1 as the ID.
    this(-1);
  }

  public DTOPackingNoteStackCheck(long id)
  {
    super(id);
  }

  public long getNoteNumber()
  {
    return noteNumber;
  }

  public void setNoteNumber(long noteNumber)
  {
    this.noteNumber = noteNumber;
  }

  public String getCustomerName()
  {
    return customerName;
  }

  public void setCustomerName(String customerName)
  {
    this.customerName = customerName;
  }

  public String getDepartmentDescription()
  {
    return departmentDescription;
  }

  public void setDepartmentDescription(String departmentDescription)
  {
    this.departmentDescription = departmentDescription;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public void setDeliveryDate(Date deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }

  public String getRouteDescription()
  {
    return routeDescription;
  }

  public void setRouteDescription(String routeDescription)
  {
    this.routeDescription = routeDescription;
  }

  /**
   * Empty, so filling defaults changes nothing.
   */
  @Override
  public void fillDefaultValues()
  {
  }
}
