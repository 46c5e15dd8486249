/*
 * Holds, as a mutable bean, what printing one packing note draws on: the note number and delivery
 * date, then the customer, department, distribution point, delivery point and route, each as an ID
 * plus a number or code and a description, and the flags for e-mail and batch printing. The ID
 * goes through the constructor to PersistentObject. Every other field is set one at a time by
 * setters that store their argument as given, with no checks or derived values, so a field that is
 * never set keeps its Java default of 0, false or null.
 */
package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;

import java.sql.Date;

/**
 * What printing a packing note needs to know of it: its customer, department, distribution point, delivery point
 * and route, made by DTOPackingNoteAssembler.
 */
public class DTOPackingNoteInfoForPrinting extends PersistentObject
{
  /**
   * Fixed serialization version; changing it makes instances written with the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  private String custName;
  private long custNumber;
  private long customerID;
  /**
   * Null until setDeliveryDate is called, as are all the String fields.
   */
  private Date deliveryDate;
  private String deliveryPointCode;
  private String deliveryPointDesc;
  private long deliveryPointID;
  private String departmentDesc;
  private long departmentID;
  private long departmentNumber;
  private String distributionPointDesc;
  private long distributionPointID;
  private long distributionPointNumber;
  private boolean emailMayBeSent;
  /**
   * A long kept apart from the PersistentObject ID passed to the constructor; nothing here ties
   * one to the other.
   */
  private long noteNumber;
  /**
   * Stored as the raw int the caller passes; this class gives its values no meaning and checks no
   * range.
   */
  private int origin;
  private int printLoadOptimizerDocument;
  private String routeDesc;
  private long routeID;
  private long routeNumber;
  /**
   * Like emailMayBeSent, this stays false unless its setter turns it on.
   */
  private boolean suppressPrintDelNoteBatch;

  public DTOPackingNoteInfoForPrinting(long id)
  {
    // Only the ID is set here; each other field keeps its default until its setter is called.
    super(id);
  }

  /**
   * Empty, so a call to fill default values leaves every field as it is.
   */
  @Override
  public void fillDefaultValues()
  {
  }

  public String getCustName()
  {
    return custName;
  }

  public void setCustName(String custName)
  {
    this.custName = custName;
  }

  public void setCustNumber(long custNumber)
  {
    this.custNumber = custNumber;
  }

  public long getCustomerID()
  {
    return customerID;
  }

  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public void setDeliveryDate(Date deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }

  public String getDeliveryPointCode()
  {
    return deliveryPointCode;
  }

  public void setDeliveryPointCode(String deliveryPointCode)
  {
    this.deliveryPointCode = deliveryPointCode;
  }

  public void setDeliveryPointDesc(String deliveryPointDesc)
  {
    this.deliveryPointDesc = deliveryPointDesc;
  }

  public void setDeliveryPointID(long deliveryPointID)
  {
    this.deliveryPointID = deliveryPointID;
  }

  public void setDepartmentDesc(String departmentDesc)
  {
    this.departmentDesc = departmentDesc;
  }

  public void setDepartmentID(long departmentID)
  {
    this.departmentID = departmentID;
  }

  public long getDepartmentNumber()
  {
    return departmentNumber;
  }

  public void setDepartmentNumber(long departmentNumber)
  {
    this.departmentNumber = departmentNumber;
  }

  public void setDistributionPointDesc(String distributionPointDesc)
  {
    this.distributionPointDesc = distributionPointDesc;
  }

  public long getDistributionPointID()
  {
    return distributionPointID;
  }

  public void setDistributionPointID(long distributionPointID)
  {
    this.distributionPointID = distributionPointID;
  }

  public long getDistributionPointNumber()
  {
    return distributionPointNumber;
  }

  public void setDistributionPointNumber(long distributionPointNumber)
  {
    this.distributionPointNumber = distributionPointNumber;
  }

  public boolean isEmailMayBeSent()
  {
    return emailMayBeSent;
  }

  public void setEmailMayBeSent(boolean emailMayBeSent)
  {
    this.emailMayBeSent = emailMayBeSent;
  }

  public long getNoteNumber()
  {
    return noteNumber;
  }

  public void setNoteNumber(long noteNumber)
  {
    this.noteNumber = noteNumber;
  }

  public int getOrigin()
  {
    return origin;
  }

  public void setOrigin(int origin)
  {
    this.origin = origin;
  }

  public int getPrintLoadOptimizerDocument()
  {
    return printLoadOptimizerDocument;
  }

  public void setPrintLoadOptimizerDocument(int printLoadOptimizerDocument)
  {
    this.printLoadOptimizerDocument = printLoadOptimizerDocument;
  }

  public void setRouteDesc(String routeDesc)
  {
    this.routeDesc = routeDesc;
  }

  public void setRouteID(long routeID)
  {
    this.routeID = routeID;
  }

  public long getRouteNumber()
  {
    return routeNumber;
  }

  public void setRouteNumber(long routeNumber)
  {
    this.routeNumber = routeNumber;
  }

  public boolean isSuppressPrintDelNoteBatch()
  {
    return suppressPrintDelNoteBatch;
  }

  public void setSuppressPrintDelNoteBatch(boolean suppressPrintDelNoteBatch)
  {
    this.suppressPrintDelNoteBatch = suppressPrintDelNoteBatch;
  }
}
