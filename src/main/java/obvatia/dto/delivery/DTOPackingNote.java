/*
 * Holds one packing note as flat values for list screens, with no logic between setter and getter:
 * each setter stores its argument as is, and each getter returns it unchanged. The ID goes to
 * PersistentObject through the only constructor. Every other field starts at the Java default of
 * 0, false or null and keeps it until its setter runs, because fillDefaultValues does nothing.
 * Lists, dates and the description object are kept by reference, so this object and the code that
 * set them share the same instances.
 */
package obvatia.dto.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Container;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.List;

/**
 * What the lists of packing notes show of a packing note (PackingNote), with the names and codes of what it
 * refers to, made by DTOPackingNoteAssembler.
 */
public class DTOPackingNote extends PersistentObject
{
  /**
   * Kept fixed, so serialized forms stay readable while the field layout matches; fields added or
   * removed without changing it are read back as defaults or dropped.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The setter stores the caller's list itself and the getter returns that same list, so adding
   * containers to it after setAllPNContainers also changes what this note holds.
   */
  private List<Container> allPNContainers;
  private boolean cleanReturn;
  private boolean cleanroomBatch;
  /**
   * Kept by reference like the container list, and null until set.
   */
  private List<String> cleanroomBatchNumberList;
  private String consignmentNoteNr;
  /**
   * The status fields are plain ints; no setter checks a range, so any int, negative ones
   * included, is stored as given.
   */
  private int consNoteEmailStatus;
  private long correctedNoteNumber;
  private String correctionReasonCode;
  private long creationSystemUserID;
  /**
   * java.sql.Timestamp, Time and Date objects are mutable and are stored without copying, so
   * calling setTime on a passed object later also changes this note's value.
   */
  private Timestamp creationTimestamp;
  /**
   * Customer ID, name and number are three separate values rather than one Customer; each setter
   * changes only its own field, and nothing keeps the three consistent.
   */
  private long customerID;
  private String customerName;
  private long customerNumber;
  private boolean customerPNWithProcessedLinkedNotes;
  private int dayNumber;
  private Time deadline;
  private Date deliveryDate;
  private String deliveryPointCode;
  private String deliveryPointDescription;
  private boolean deliveryRemark;
  private String departmentDescription;
  private long departmentNumber;
  private String distributionPointDescription;
  private long distributionPointNumber;
  private boolean emailMayBeSent;
  private boolean emailMayBeSentDepartmet;
  private int emailStatus;
  private String employeeName;
  private Date endDateForUse;
  private Timestamp finishedPacking;
  private String freeOfChargeReasonCode;
  private String internalProcessingBUCode;
  private String internalProcessingBUDescription;
  private boolean internalProofOfDelivery;
  private String invoiceBUDescription;
  private int invoiceStatus;
  private boolean linkedNote;
  private long maxInvoiceNumber;
  private int noOfInvoiceHeaderIds;
  private long noteNumber;
  private long numberOfColli;
  private int occupancy;
  private boolean omdExportStatus;
  private int origin;
  private Date originalDate;
  private String parcelTraceCode;
  private String parkedByEmployee;
  private String plantDepartmentCode;
  private String pnRemark;
  private int printLoadOptimizerDocument;
  private String processBUCode;
  private String processBUDescription;
  private long processedBySystemUserID;
  private Timestamp processedTimestamp;
  private Date productionDate;
  private boolean proofOfDelivery;
  private int proofOfDeliveryEmailStatus;
  private String proofOfDeliveryExternalId;
  private String proofOfDeliveryInternalId;
  private String referenceNumber;
  private String remark;
  private boolean residentialCorrection;
  private Date returnDateLoan;
  private Date routeControlDrivingDate;
  /**
   * The only boxed number here, so unlike the long fields it defaults to null, not 0, and unboxing
   * it into a long while null throws NullPointerException.
   */
  private Long routeControlId;
  private long routeNumber;
  private long salesNoteNumber;
  private boolean showOnInvoiceAppendix;
  private boolean signatureRequired;
  private boolean signed;
  private String statusCode;
  private String statusDescription;
  private int stopNumber;
  private boolean straightEvenReturn;
  private boolean suppressPrintDelNote;
  /**
   * A binary double, so amounts such as 0.1 are not exact; adding 0.1 and 0.2 gives
   * 0.30000000000000004, and sums over many notes can drift in the last digits.
   */
  private double totalAmountExcludingVat;
  private String transportArticleCode;
  /**
   * Held by reference like the dates, so changes made to the passed object show through this note.
   */
  private DescriptionObject transportArticleDesc;
  private String truckLoadedBy;
  private Timestamp truckLoadTimestamp;
  private Date weighingTicketDate;
  private long weighingTicketNumber;

  /**
   * Takes only the ID; every other field reads 0, false or null until its setter is called.
   */
  public DTOPackingNote(long id)
  {
    super(id);
  }

  /**
   * Empty, so calling it resets nothing: values already set stay, and unset fields keep their Java
   * defaults.
   */
  @Override
  public void fillDefaultValues()
  {
  }

  /**
   * Returns the stored list itself, or null when none was set, so callers must check for null
   * before iterating.
   */
  public List<Container> getAllPNContainers()
  {
    return allPNContainers;
  }

  public void setAllPNContainers(List<Container> allPNContainers)
  {
    this.allPNContainers = allPNContainers;
  }

  public boolean isCleanReturn()
  {
    return cleanReturn;
  }

  public void setCleanReturn(boolean cleanReturn)
  {
    this.cleanReturn = cleanReturn;
  }

  public boolean isCleanroomBatch()
  {
    return cleanroomBatch;
  }

  public void setCleanroomBatch(boolean cleanroomBatch)
  {
    this.cleanroomBatch = cleanroomBatch;
  }

  /**
   * Stores the given reference without a null check, so passing null clears the list.
   */
  public void setCleanroomBatchNumberList(List<String> cleanroomBatchNumberList)
  {
    this.cleanroomBatchNumberList = cleanroomBatchNumberList;
  }

  public String getConsignmentNoteNr()
  {
    return consignmentNoteNr;
  }

  public void setConsignmentNoteNr(String consignmentNoteNr)
  {
    this.consignmentNoteNr = consignmentNoteNr;
  }

  public int getConsNoteEmailStatus()
  {
    return consNoteEmailStatus;
  }

  public void setConsNoteEmailStatus(int consNoteEmailStatus)
  {
    this.consNoteEmailStatus = consNoteEmailStatus;
  }

  /**
   * Long fields start at 0, so a stored 0 cannot be told apart from a number that was never set.
   */
  public long getCorrectedNoteNumber()
  {
    return correctedNoteNumber;
  }

  public void setCorrectedNoteNumber(long correctedNoteNumber)
  {
    this.correctedNoteNumber = correctedNoteNumber;
  }

  public String getCorrectionReasonCode()
  {
    return correctionReasonCode;
  }

  public void setCorrectionReasonCode(String correctionReasonCode)
  {
    this.correctionReasonCode = correctionReasonCode;
  }

  public long getCreationSystemUserID()
  {
    return creationSystemUserID;
  }

  public void setCreationSystemUserID(long creationSystemUserID)
  {
    this.creationSystemUserID = creationSystemUserID;
  }

  public Timestamp getCreationTimestamp()
  {
    return creationTimestamp;
  }

  public void setCreationTimestamp(Timestamp creationTimestamp)
  {
    this.creationTimestamp = creationTimestamp;
  }

  /**
   * Returns the customer ID alone; it is not derived from the customer number or name.
   */
  public long getCustomerID()
  {
    return customerID;
  }

  public void setCustomerID(long customerID)
  {
    this.customerID = customerID;
  }

  public String getCustomerName()
  {
    return customerName;
  }

  public void setCustomerName(String customerName)
  {
    this.customerName = customerName;
  }

  public long getCustomerNumber()
  {
    return customerNumber;
  }

  public void setCustomerNumber(long customerNumber)
  {
    this.customerNumber = customerNumber;
  }

  /**
   * Boolean getters return false until their setter has stored true.
   */
  public boolean isCustomerPNWithProcessedLinkedNotes()
  {
    return customerPNWithProcessedLinkedNotes;
  }

  public void setCustomerPNWithProcessedLinkedNotes(boolean customerPNWithProcessedLinkedNotes)
  {
    this.customerPNWithProcessedLinkedNotes = customerPNWithProcessedLinkedNotes;
  }

  public int getDayNumber()
  {
    return dayNumber;
  }

  public void setDayNumber(int dayNumber)
  {
    this.dayNumber = dayNumber;
  }

  /**
   * Returns the shared Time object, or null when no deadline was set.
   */
  public Time getDeadline()
  {
    return deadline;
  }

  public void setDeadline(Time deadline)
  {
    this.deadline = deadline;
  }

  public Date getDeliveryDate()
  {
    return deliveryDate;
  }

  public void setDeliveryDate(Date deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }

  /**
   * Code and description of the delivery point are set separately; setting the code does not look
   * up or change the description.
   */
  public String getDeliveryPointCode()
  {
    return deliveryPointCode;
  }

  public void setDeliveryPointCode(String deliveryPointCode)
  {
    this.deliveryPointCode = deliveryPointCode;
  }

  public String getDeliveryPointDescription()
  {
    return deliveryPointDescription;
  }

  public void setDeliveryPointDescription(String deliveryPointDescription)
  {
    this.deliveryPointDescription = deliveryPointDescription;
  }

  public boolean isDeliveryRemark()
  {
    return deliveryRemark;
  }

  public void setDeliveryRemark(boolean deliveryRemark)
  {
    this.deliveryRemark = deliveryRemark;
  }

  public String getDepartmentDescription()
  {
    return departmentDescription;
  }

  public void setDepartmentDescription(String departmentDescription)
  {
    this.departmentDescription = departmentDescription;
  }

  public long getDepartmentNumber()
  {
    return departmentNumber;
  }

  public void setDepartmentNumber(long departmentNumber)
  {
    this.departmentNumber = departmentNumber;
  }

  public String getDistributionPointDescription()
  {
    return distributionPointDescription;
  }

  public void setDistributionPointDescription(String distributionPointDescription)
  {
    this.distributionPointDescription = distributionPointDescription;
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

  /**
   * Stores a flag separate from emailMayBeSent; setting one never changes the other.
   */
  public void setEmailMayBeSentDepartmet(boolean emailMayBeSentDepartmet)
  {
    this.emailMayBeSentDepartmet = emailMayBeSentDepartmet;
  }

  public int getEmailStatus()
  {
    return emailStatus;
  }

  public void setEmailStatus(int emailStatus)
  {
    this.emailStatus = emailStatus;
  }

  public String getEmployeeName()
  {
    return employeeName;
  }

  public void setEmployeeName(String employeeName)
  {
    this.employeeName = employeeName;
  }

  public Date getEndDateForUse()
  {
    return endDateForUse;
  }

  public void setEndDateForUse(Date endDateForUse)
  {
    this.endDateForUse = endDateForUse;
  }

  /**
   * Null until set, so callers that format this timestamp must check for null first.
   */
  public Timestamp getFinishedPacking()
  {
    return finishedPacking;
  }

  public void setFinishedPacking(Timestamp finishedPacking)
  {
    this.finishedPacking = finishedPacking;
  }

  public String getFreeOfChargeReasonCode()
  {
    return freeOfChargeReasonCode;
  }

  public void setFreeOfChargeReasonCode(String freeOfChargeReasonCode)
  {
    this.freeOfChargeReasonCode = freeOfChargeReasonCode;
  }

  /**
   * The business unit used for internal processing is held as its code and description only, with
   * no ID; the two are set separately.
   */
  public String getInternalProcessingBUCode()
  {
    return internalProcessingBUCode;
  }

  public void setInternalProcessingBUCode(String internalProcessingBUCode)
  {
    this.internalProcessingBUCode = internalProcessingBUCode;
  }

  public String getInternalProcessingBUDescription()
  {
    return internalProcessingBUDescription;
  }

  public void setInternalProcessingBUDescription(String internalProcessingBUDescription)
  {
    this.internalProcessingBUDescription = internalProcessingBUDescription;
  }

  public boolean isInternalProofOfDelivery()
  {
    return internalProofOfDelivery;
  }

  public void setInternalProofOfDelivery(boolean internalProofOfDelivery)
  {
    this.internalProofOfDelivery = internalProofOfDelivery;
  }

  public String getInvoiceBUDescription()
  {
    return invoiceBUDescription;
  }

  public void setInvoiceBUDescription(String invoiceBUDescription)
  {
    this.invoiceBUDescription = invoiceBUDescription;
  }

  public int getInvoiceStatus()
  {
    return invoiceStatus;
  }

  public void setInvoiceStatus(int invoiceStatus)
  {
    this.invoiceStatus = invoiceStatus;
  }

  public boolean isLinkedNote()
  {
    return linkedNote;
  }

  public void setLinkedNote(boolean linkedNote)
  {
    this.linkedNote = linkedNote;
  }

  /**
   * The highest invoice number and the count of invoice header IDs are stored independently; no
   * check ties one to the other.
   */
  public long getMaxInvoiceNumber()
  {
    return maxInvoiceNumber;
  }

  public void setMaxInvoiceNumber(long maxInvoiceNumber)
  {
    this.maxInvoiceNumber = maxInvoiceNumber;
  }

  public int getNoOfInvoiceHeaderIds()
  {
    return noOfInvoiceHeaderIds;
  }

  public void setNoOfInvoiceHeaderIds(int noOfInvoiceHeaderIds)
  {
    this.noOfInvoiceHeaderIds = noOfInvoiceHeaderIds;
  }

  public long getNoteNumber()
  {
    return noteNumber;
  }

  public void setNoteNumber(long noteNumber)
  {
    this.noteNumber = noteNumber;
  }

  public long getNumberOfColli()
  {
    return numberOfColli;
  }

  public void setNumberOfColli(long numberOfColli)
  {
    this.numberOfColli = numberOfColli;
  }

  /**
   * Any int is stored; the setter applies no limit or range.
   */
  public int getOccupancy()
  {
    return occupancy;
  }

  public void setOccupancy(int occupancy)
  {
    this.occupancy = occupancy;
  }

  public boolean isOmdExportStatus()
  {
    return omdExportStatus;
  }

  public void setOmdExportStatus(boolean omdExportStatus)
  {
    this.omdExportStatus = omdExportStatus;
  }

  public int getOrigin()
  {
    return origin;
  }

  public void setOrigin(int origin)
  {
    this.origin = origin;
  }

  public Date getOriginalDate()
  {
    return originalDate;
  }

  public void setOriginalDate(Date originalDate)
  {
    this.originalDate = originalDate;
  }

  public String getParcelTraceCode()
  {
    return parcelTraceCode;
  }

  public void setParcelTraceCode(String parcelTraceCode)
  {
    this.parcelTraceCode = parcelTraceCode;
  }

  public String getParkedByEmployee()
  {
    return parkedByEmployee;
  }

  public void setParkedByEmployee(String parkedByEmployee)
  {
    this.parkedByEmployee = parkedByEmployee;
  }

  public String getPlantDepartmentCode()
  {
    return plantDepartmentCode;
  }

  public void setPlantDepartmentCode(String plantDepartmentCode)
  {
    this.plantDepartmentCode = plantDepartmentCode;
  }

  public String getPnRemark()
  {
    return pnRemark;
  }

  public void setPnRemark(String pnRemark)
  {
    this.pnRemark = pnRemark;
  }

  /**
   * Held as an int, not a boolean, so values other than 0 and 1 are stored as given.
   */
  public int getPrintLoadOptimizerDocument()
  {
    return printLoadOptimizerDocument;
  }

  public void setPrintLoadOptimizerDocument(int printLoadOptimizerDocument)
  {
    this.printLoadOptimizerDocument = printLoadOptimizerDocument;
  }

  /**
   * The processing business unit's code and description are independent of the internal processing
   * unit's pair; setting one pair does not touch the other.
   */
  public String getProcessBUCode()
  {
    return processBUCode;
  }

  public void setProcessBUCode(String processBUCode)
  {
    this.processBUCode = processBUCode;
  }

  public String getProcessBUDescription()
  {
    return processBUDescription;
  }

  public void setProcessBUDescription(String processBUDescription)
  {
    this.processBUDescription = processBUDescription;
  }

  public long getProcessedBySystemUserID()
  {
    return processedBySystemUserID;
  }

  public void setProcessedBySystemUserID(long processedBySystemUserID)
  {
    this.processedBySystemUserID = processedBySystemUserID;
  }

  public Timestamp getProcessedTimestamp()
  {
    return processedTimestamp;
  }

  public void setProcessedTimestamp(Timestamp processedTimestamp)
  {
    this.processedTimestamp = processedTimestamp;
  }

  public Date getProductionDate()
  {
    return productionDate;
  }

  public void setProductionDate(Date productionDate)
  {
    this.productionDate = productionDate;
  }

  /**
   * This flag and internalProofOfDelivery are separate fields, and each setter changes only its
   * own.
   */
  public boolean isProofOfDelivery()
  {
    return proofOfDelivery;
  }

  public void setProofOfDelivery(boolean proofOfDelivery)
  {
    this.proofOfDelivery = proofOfDelivery;
  }

  public int getProofOfDeliveryEmailStatus()
  {
    return proofOfDeliveryEmailStatus;
  }

  public void setProofOfDeliveryEmailStatus(int proofOfDeliveryEmailStatus)
  {
    this.proofOfDeliveryEmailStatus = proofOfDeliveryEmailStatus;
  }

  public String getProofOfDeliveryExternalId()
  {
    return proofOfDeliveryExternalId;
  }

  public void setProofOfDeliveryExternalId(String proofOfDeliveryExternalId)
  {
    this.proofOfDeliveryExternalId = proofOfDeliveryExternalId;
  }

  public String getProofOfDeliveryInternalId()
  {
    return proofOfDeliveryInternalId;
  }

  public void setProofOfDeliveryInternalId(String proofOfDeliveryInternalId)
  {
    this.proofOfDeliveryInternalId = proofOfDeliveryInternalId;
  }

  public String getReferenceNumber()
  {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber)
  {
    this.referenceNumber = referenceNumber;
  }

  public String getRemark()
  {
    return remark;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  public boolean isResidentialCorrection()
  {
    return residentialCorrection;
  }

  public void setResidentialCorrection(boolean residentialCorrection)
  {
    this.residentialCorrection = residentialCorrection;
  }

  /**
   * Returns the shared Date, or null when no return date was set.
   */
  public Date getReturnDateLoan()
  {
    return returnDateLoan;
  }

  public void setReturnDateLoan(Date returnDateLoan)
  {
    this.returnDateLoan = returnDateLoan;
  }

  public void setRouteControlDrivingDate(Date routeControlDrivingDate)
  {
    this.routeControlDrivingDate = routeControlDrivingDate;
  }

  /**
   * Accepts null, which the long fields cannot hold.
   */
  public void setRouteControlId(Long routeControlId)
  {
    this.routeControlId = routeControlId;
  }

  public long getRouteNumber()
  {
    return routeNumber;
  }

  public void setRouteNumber(long routeNumber)
  {
    this.routeNumber = routeNumber;
  }

  public long getSalesNoteNumber()
  {
    return salesNoteNumber;
  }

  public void setSalesNoteNumber(long salesNoteNumber)
  {
    this.salesNoteNumber = salesNoteNumber;
  }

  public boolean isShowOnInvoiceAppendix()
  {
    return showOnInvoiceAppendix;
  }

  public void setShowOnInvoiceAppendix(boolean showOnInvoiceAppendix)
  {
    this.showOnInvoiceAppendix = showOnInvoiceAppendix;
  }

  public boolean isSignatureRequired()
  {
    return signatureRequired;
  }

  public void setSignatureRequired(boolean signatureRequired)
  {
    this.signatureRequired = signatureRequired;
  }

  /**
   * Stored apart from signatureRequired; no setter enforces any relation between the two flags.
   */
  public boolean isSigned()
  {
    return signed;
  }

  public void setSigned(boolean signed)
  {
    this.signed = signed;
  }

  /**
   * Code and description of the status are set separately; the code is not checked against the
   * description.
   */
  public String getStatusCode()
  {
    return statusCode;
  }

  public void setStatusCode(String statusCode)
  {
    this.statusCode = statusCode;
  }

  public String getStatusDescription()
  {
    return statusDescription;
  }

  public void setStatusDescription(String statusDescription)
  {
    this.statusDescription = statusDescription;
  }

  public int getStopNumber()
  {
    return stopNumber;
  }

  public void setStopNumber(int stopNumber)
  {
    this.stopNumber = stopNumber;
  }

  public boolean isStraightEvenReturn()
  {
    return straightEvenReturn;
  }

  public void setStraightEvenReturn(boolean straightEvenReturn)
  {
    this.straightEvenReturn = straightEvenReturn;
  }

  public boolean isSuppressPrintDelNote()
  {
    return suppressPrintDelNote;
  }

  public void setSuppressPrintDelNote(boolean suppressPrintDelNote)
  {
    this.suppressPrintDelNote = suppressPrintDelNote;
  }

  public double getTotalAmountExcludingVat()
  {
    return totalAmountExcludingVat;
  }

  public void setTotalAmountExcludingVat(double totalAmountExcludingVat)
  {
    this.totalAmountExcludingVat = totalAmountExcludingVat;
  }

  public String getTransportArticleCode()
  {
    return transportArticleCode;
  }

  public void setTransportArticleCode(String transportArticleCode)
  {
    this.transportArticleCode = transportArticleCode;
  }

  /**
   * Returns the stored object itself, or null when none was set.
   */
  public DescriptionObject getTransportArticleDesc()
  {
    return transportArticleDesc;
  }

  public void setTransportArticleDesc(DescriptionObject transportArticleDesc)
  {
    this.transportArticleDesc = transportArticleDesc;
  }

  public String getTruckLoadedBy()
  {
    return truckLoadedBy;
  }

  public void setTruckLoadedBy(String truckLoadedBy)
  {
    this.truckLoadedBy = truckLoadedBy;
  }

  /**
   * Returns the stored Timestamp itself, so changing it changes this note's value.
   */
  public Timestamp getTruckLoadTimestamp()
  {
    return truckLoadTimestamp;
  }

  public void setTruckLoadTimestamp(Timestamp truckLoadTimestamp)
  {
    this.truckLoadTimestamp = truckLoadTimestamp;
  }

  public Date getWeighingTicketDate()
  {
    return weighingTicketDate;
  }

  public void setWeighingTicketDate(Date weighingTicketDate)
  {
    this.weighingTicketDate = weighingTicketDate;
  }

  public long getWeighingTicketNumber()
  {
    return weighingTicketNumber;
  }

  /**
   * Stores the number as given; 0 reads the same as a number never set.
   */
  public void setWeighingTicketNumber(long weighingTicketNumber)
  {
    this.weighingTicketNumber = weighingTicketNumber;
  }
}
