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

  // what the lists and documents of the packing notes show: origin, people, business units, invoicing, e-mail,
  // transport and proof of delivery
  private java.util.List<Container> allPNContainers;
  private java.util.List<String> cleanroomBatchNumbersList;
  private int consNoteEmailStatus;
  private String consignmentNoteNr;
  private long correctedNoteNumber;
  private String correctionReasonCode;
  private long creationSystemUserID;
  private int dayNumber;
  private obvatia.bl.customer.DeliveryPoint deliveryPoint;
  private int emailStatus;
  private obvatia.bl.plant.Employee employee;
  private Date endDateForUse;
  private Timestamp finishedPacking;
  private obvatia.bl.garment.ReasonCode freeOfChargeReason;
  private BusinessUnit internalProcessingBU;
  private BusinessUnit invoiceBU;
  private int invoiceStatus;
  private long maxInvoiceNumber;
  private int noOfInvoiceHeaderIds;
  private int occupancy;
  private int origin;
  private Date originalDate;
  private String parcelTraceCode;
  private obvatia.bl.plant.Employee parkedByEmployee;
  private obvatia.bl.plant.PlantDepartment plantDepartment;
  private long processedBySystemUserID;
  private Timestamp processedTimestamp;
  private String remark;
  private Date returnDateLoan;
  private obvatia.bl.garment.WorkOrder salesNote;
  private int stopNumber;
  private double totalAmountExcludingVat;
  private ContainerType transportArticle;
  private Timestamp truckLoadTimestamp;
  private String truckLoadedBy;
  private WeighingTicket weighingTicket;
  private boolean cleanReturn;
  private boolean cleanroomBatch;
  private boolean customerPNWithProcessedLinkedNotes;
  private boolean deliveryRemark;
  private boolean emailMayBeSent;
  private boolean linkedNote;
  private boolean omdExportStatus;
  private boolean residentialCorrection;
  private boolean showOnInvoiceAppendix;
  private boolean signatureRequired;
  private boolean signed;
  private boolean straightEvenReturn;

  public java.util.List<Container> getAllPNContainers()
  {
    return allPNContainers;
  }

  public java.util.List<String> getCleanroomBatchNumbersList()
  {
    return cleanroomBatchNumbersList;
  }

  public int getConsNoteEmailStatus()
  {
    return consNoteEmailStatus;
  }

  public String getConsignmentNoteNr()
  {
    return consignmentNoteNr;
  }

  public long getCorrectedNoteNumber()
  {
    return correctedNoteNumber;
  }

  public String getCorrectionReasonCode()
  {
    return correctionReasonCode;
  }

  public long getCreationSystemUserID()
  {
    return creationSystemUserID;
  }

  public int getDayNumber()
  {
    return dayNumber;
  }

  public obvatia.bl.customer.DeliveryPoint getDeliveryPoint()
  {
    return deliveryPoint;
  }

  public int getEmailStatus()
  {
    return emailStatus;
  }

  public obvatia.bl.plant.Employee getEmployee()
  {
    return employee;
  }

  public Date getEndDateForUse()
  {
    return endDateForUse;
  }

  public Timestamp getFinishedPacking()
  {
    return finishedPacking;
  }

  public obvatia.bl.garment.ReasonCode getFreeOfChargeReason()
  {
    return freeOfChargeReason;
  }

  public BusinessUnit getInternalProcessingBU()
  {
    return internalProcessingBU;
  }

  public BusinessUnit getInvoiceBU()
  {
    return invoiceBU;
  }

  public int getInvoiceStatus()
  {
    return invoiceStatus;
  }

  public long getMaxInvoiceNumber()
  {
    return maxInvoiceNumber;
  }

  public int getNoOfInvoiceHeaderIds()
  {
    return noOfInvoiceHeaderIds;
  }

  public int getOccupancy()
  {
    return occupancy;
  }

  public int getOrigin()
  {
    return origin;
  }

  public Date getOriginalDate()
  {
    return originalDate;
  }

  public String getParcelTraceCode()
  {
    return parcelTraceCode;
  }

  public obvatia.bl.plant.Employee getParkedByEmployee()
  {
    return parkedByEmployee;
  }

  public obvatia.bl.plant.PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }

  public long getProcessedBySystemUserID()
  {
    return processedBySystemUserID;
  }

  public Timestamp getProcessedTimestamp()
  {
    return processedTimestamp;
  }

  public String getRemark()
  {
    return remark;
  }

  public Date getReturnDateLoan()
  {
    return returnDateLoan;
  }

  public obvatia.bl.garment.WorkOrder getSalesNote()
  {
    return salesNote;
  }

  public int getStopNumber()
  {
    return stopNumber;
  }

  public double getTotalAmountExcludingVat()
  {
    return totalAmountExcludingVat;
  }

  public ContainerType getTransportArticle()
  {
    return transportArticle;
  }

  public Timestamp getTruckLoadTimestamp()
  {
    return truckLoadTimestamp;
  }

  public String getTruckLoadedBy()
  {
    return truckLoadedBy;
  }

  public WeighingTicket getWeighingTicket()
  {
    return weighingTicket;
  }

  public boolean isCleanReturn()
  {
    return cleanReturn;
  }

  public boolean isCleanroomBatch()
  {
    return cleanroomBatch;
  }

  public boolean isCustomerPNWithProcessedLinkedNotes()
  {
    return customerPNWithProcessedLinkedNotes;
  }

  public boolean isDeliveryRemark()
  {
    return deliveryRemark;
  }

  public boolean isEmailMayBeSent()
  {
    return emailMayBeSent;
  }

  public boolean isLinkedNote()
  {
    return linkedNote;
  }

  public boolean isOmdExportStatus()
  {
    return omdExportStatus;
  }

  public boolean isResidentialCorrection()
  {
    return residentialCorrection;
  }

  public boolean isShowOnInvoiceAppendix()
  {
    return showOnInvoiceAppendix;
  }

  public boolean isSignatureRequired()
  {
    return signatureRequired;
  }

  public boolean isSigned()
  {
    return signed;
  }

  public boolean isStraightEvenReturn()
  {
    return straightEvenReturn;
  }

  public void setShowOnInvoiceAppendix(boolean showOnInvoiceAppendix)
  {
    this.showOnInvoiceAppendix = showOnInvoiceAppendix;
  }
}
