/*
 * Holds one customer department as a persistent object: its number, description, occupancy,
 * delivery and e-mail flags, batch-job state and soil-weighing setting, plus links to customer,
 * cost center, contact person and plant department. Every constructor path seeds the distribution
 * point list with one default point numbered 1. makeCopy later keeps only that point.
 * fillDefaultValues resets a chosen subset of fields for a fresh record. The SEARCH_FIELD_* int
 * codes and SEARCH_* strings are paired by getSelectionCriteriaFieldName. getFullDescription and
 * makeDepartmentLink derive display text and a link object from number and description.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.plant.PlantDepartment;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Department extends PersistentObject implements IFlexFieldsAwarePO
{

  public static final String FILTER_BUSINESSUNIT = "SRCH_BUSINESSUNIT";
  public static final String FILTER_CHAIN = "SRCH_CHAIN";
  public static final String FILTER_CUSTOMER = "SRCH_CUSTOMER";
  public static final String FILTER_DELIVERYPOINT = "SRCH_DELIVERYPOINT";
  public static final String FILTER_DISTRIBUTIONPOINT = "SRCH_DISTRIBUTIONPOINT";
  public static final String ACTIVE_DEPARTMENT = "active_department";
  public static final String ACTIVE_CUSTOMER = "active_customer";

  public static final String SEARCH_DEPARTMENT_NUMBER = "SEARCH_DEPARTMENT_NUMBER";
  public static final String SEARCH_DEPARTMENT_DESC = "SEARCH_DEPARTMENT_DESC";
  public static final String SEARCH_DISTRIBPOINT_NUMBER = "SEARCH_DISTRIBPOINT_NUMBER";
  public static final String SEARCH_DISTRIBPOINT_DESC = "SEARCH_DISTRIBPOINT_DESC";
  public static final String SEARCH_DELIVERYPOINT_CODE = "SEARCH_DELIVERYPOINT_CODE";
  public static final String SEARCH_DELIVERYPOINT_DESC = "SEARCH_DELIVERYPOINT_DESC";
  public static final String SEARCH_DELIVERYPOINT_STREET = "SEARCH_DELIVERYPOINT_STREET";
  public static final String SEARCH_DELIVERYPOINT_STREET2 = "SEARCH_DELIVERYPOINT_STREET2";
  public static final String SEARCH_DELIVERYPOINT_ZIPCODE = "SEARCH_DELIVERYPOINT_ZIPCODE";
  public static final String SEARCH_DELIVERYPOINT_CITY = "SEARCH_DELIVERYPOINT_CITY";
  public static final String SEARCH_COSTCENTER_CODE = "SEARCH_COSTCENTER_CODE";
  public static final String SEARCH_COSTCENTER_DESC = "SEARCH_COSTCENTER_DESC";
  public static final String SEARCH_COSTCENTER_PONUMBER = "SEARCH_COSTCENTER_PONUMBER";

  /**
   * Int codes 1 to 13 for search popups; getSelectionCriteriaFieldName maps each to the SEARCH_*
   * string with the same suffix, and any other int to null.
   */
  public static final int SEARCH_FIELD_DEPARTMENT_NUMBER = 1;
  public static final int SEARCH_FIELD_DEPARTMENT_DESC = 2;
  public static final int SEARCH_FIELD_DISTRIBPOINT_NUMBER = 3;
  public static final int SEARCH_FIELD_DISTRIBPOINT_DESC = 4;
  public static final int SEARCH_FIELD_DELIVERYPOINT_CODE = 5;
  public static final int SEARCH_FIELD_DELIVERYPOINT_DESC = 6;
  public static final int SEARCH_FIELD_DELIVERYPOINT_STREET = 7;
  public static final int SEARCH_FIELD_DELIVERYPOINT_STREET2 = 8;
  public static final int SEARCH_FIELD_DELIVERYPOINT_ZIPCODE = 9;
  public static final int SEARCH_FIELD_DELIVERYPOINT_CITY = 10;
  public static final int SEARCH_FIELD_COSTCENTER_CODE = 11;
  public static final int SEARCH_FIELD_COSTCENTER_DESC = 12;
  public static final int SEARCH_FIELD_COSTCENTER_PONUMBER = 13;

  /**
   * Allowed values of onlyRentOrSalesItems; fillDefaultValues picks RENTED_AND_SALES (1), and
   * setOnlyRentOrSalesItems does not check the range.
   */
  public static final int ONLYRENTORSALESITEMS_RENTED_AND_SALES  = 1;
  public static final int ONLYRENTORSALESITEMS_ONLY_RENTED = 2;
  public static final int ONLYRENTORSALESITEMS_ONLY_SALES = 3;
  
  /*
   * Constants for workorder approval for department
   */
  public static final int SUPERVISOR_APPROVAL_NA = 0;
  /**
   * Together with NA (0), these are the three values of workOrderSupApprovalReq; fillDefaultValues
   * starts at NA.
   */
  public static final int SUPERVISOR_APPROVAL_NEEDED = 1;
  public static final int SUPERVISOR_APPROVAL_NOT_NEEDED = 2;
  
  private long number;
  private String description;
  /**
   * Stored as short; fillDefaultValues sets 100, and DepartmentsTableRowHelper widens it to an
   * Integer cell.
   */
  private short occupancy;
  private boolean standardPackAmount;
  private boolean active;
  private String legacyDepartmentCode;
  private boolean consignmentnoteToEmail;

  private Customer theCustomer;
  private CostCenter theCostCenter;
  private ContactPerson theContactPerson;
  private boolean delNoteToEmail;
  /**
   * Kept apart from standardPackAmount and changed only through its own setter; fillDefaultValues
   * sets both to true.
   */
  private boolean prevStandardPackAmount;
  /**
   * The constructor starts this as an empty list, but setAllDeliveryDays may store null, which
   * isDeliveredOn and DepartmentsTableRowHelper both allow for.
   */
  private ArrayList<Day> theDeliveryDays = null;
  /**
   * The constructor always puts the default point numbered 1 here first; makeCopy searches for
   * that number.
   */
  private List<DistributionPoint> distributionPoints = null;
  private boolean bulkDeliveries;
  private boolean excludeFromBulkDelivery;
  /**
   * Raw list; null after fillDefaultValues and a fresh empty list on every copy made by makeCopy.
   */
  private List departmentRooms;
  private PlantDepartment plantDepartment;
  private String sortAddress;

  private long batchJobContentID;
  private boolean closedBatchJobContent;

  private boolean releasedBatchJobContent;
  private String departmentOnAnotherWS;

  private Date exportDate;

  private Map<Long, Long> deliveryUsageDays;


  private long dummyDistributionPointID;

  private String deliveryPointCode;
  private String deliveryPointDesc;
  
  /**
   * Boxed Long, so unlike number it can be null.
   */
  private Long ConsumptionPointNumber;
  private String ConsumptionPointDesc; 

  private Address deliveryPointAddress;

  private ArrayList<DialogFlexFields> allDialogFlexFields;
  /**
   * Returned by the overriding getTransferId; fillDefaultValues sets -1.
   */
  private long transferId;
  
  private int onlyRentOrSalesItems;
  
  private int workOrderSupApprovalReq;
  private boolean allowedForSoilWeighing;

  public Department()
  {
    // Delegates with id -1, so a department built this way still gets the default distribution
    // point.
    this(-1);
  }

  public Department(long id)
  {
    super(id);
    // Delivery days start empty rather than null, so isDeliveredOn answers false until days are
    // set.
    theDeliveryDays = new ArrayList<Day>();
    distributionPoints = new ArrayList<DistributionPoint>();
    // The default point gets number 1, DB flag 'I', active state and a fixed description; makeCopy
    // relies on number 1 to find it again.
    DistributionPoint dp = new DistributionPoint();
    dp.setDbFlag('I');
    dp.setDistributionPointNumber(1);
    dp.setDescription("Default distribution point");
    dp.setActive(true);
    distributionPoints.add(dp);
  }

  public long getNumber()
  {
    return number;
  }

  public void setNumber(long aNumber)
  {
    number = aNumber;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String aDescription)
  {
    description = aDescription;
  }

  public short getOccupancy() {
	    return occupancy;
	}

	public void setOccupancy(short occupancy) {
	    this.occupancy = occupancy;
	}
	  
  public boolean isStandardPackAmount()
  {
    return standardPackAmount;
  }

  public void setStandardPackAmount(boolean isStandardPackAmount)
  {
    standardPackAmount = isStandardPackAmount;
  }

  public boolean isActive()
  {
    return active;
  }

  public void setActive(boolean isActive)
  {
    active = isActive;
  }

  public void setLegacyDepartmentCode(String legacyDepartmentCode)
  {
    this.legacyDepartmentCode = legacyDepartmentCode;
  }

  public String getLegacyDepartmentCode()
  {
    return legacyDepartmentCode;
  }

  public Customer getCustomer()
  {
    return theCustomer;
  }

  public void setCustomer(Customer aCustomer)
  {
    theCustomer = aCustomer;
  }

  public CostCenter getCostCenter()
  {
    return theCostCenter;
  }

  public void setCostCenter(CostCenter aCostCenter)
  {
    theCostCenter = aCostCenter;
  }

  public ContactPerson getContactPerson()
  {
    return theContactPerson;
  }

  public void setContactPerson(ContactPerson aContactPerson)
  {
    theContactPerson = aContactPerson;
  }

  public void setDelNoteToEmail(boolean bol)
  {
    delNoteToEmail = bol;
  }

  public boolean isDelNoteToEmail()
  {
    return delNoteToEmail;
  }

  public void setPlantDepartment(PlantDepartment pd)
  {
    plantDepartment = pd;
  }

  public PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }

  public Date getExportDate()
  {
    return exportDate;
  }

  public void setExportDate(Date d)
  {
    exportDate = d;
  }

  /**
   * Resets only the fields assigned below. Number, description, legacy code, customer, delivery
   * days, distribution points, exclude-from-bulk, consignment-note flag, export date, delivery
   * point and consumption point data keep their values. The cost center becomes null, so one must
   * be set again before the department is shown by DepartmentsTableRowHelper.
   */
  @Override
  public void fillDefaultValues()
  {
    theCostCenter = null;
    theContactPerson = null;
    delNoteToEmail = false;
    occupancy = 100;
    active = true;
    standardPackAmount = true;
    prevStandardPackAmount = true;
    bulkDeliveries = false;
    departmentRooms = null;
    plantDepartment = null;
    sortAddress = null;
    batchJobContentID = 0;
    closedBatchJobContent = false;
    releasedBatchJobContent = false;
    departmentOnAnotherWS = null;
    deliveryUsageDays = null;
    allDialogFlexFields = null;
    transferId = -1;
    onlyRentOrSalesItems = ONLYRENTORSALESITEMS_RENTED_AND_SALES;
    
    // Default values for work order approval and soil weighing
    workOrderSupApprovalReq = SUPERVISOR_APPROVAL_NA;
    allowedForSoilWeighing = true;
  }

  public ArrayList<Day> getAllDeliveryDays()
  {
    // Returns the stored list itself, so a caller's changes to it change this department's
    // delivery days.
    return theDeliveryDays;
  }

  public void setAllDeliveryDays(ArrayList< Day > deliveryDays)
  {
    theDeliveryDays = deliveryDays;
  }

  public List<DistributionPoint> getDistributionPoints()
  {
    return distributionPoints;
  }

  public void setDistributionPoints(List<DistributionPoint> distributionPoints)
  {
    this.distributionPoints = distributionPoints;
  }

  public String getFullDescription()
  {
    // Left-pads the number with spaces to six characters and joins the description: number 42 with
    // "Towels" gives "    42 | Towels". Numbers of six or more characters are neither padded nor
    // cut, for example "1234567 | Towels". A null description prints as "null".
    String fullDescr = "" + number;
    while (fullDescr.length() < 6)
    {
      fullDescr = " " + fullDescr;
    }
    return fullDescr + " | " + description;
  }

  public boolean isDeliveredOn(int dayNo)
  {
    // A null list counts as no delivery days; otherwise the days are scanned in order until one
    // has a matching getDayNumber.
    if (theDeliveryDays == null)
    {
      return false;
    }
    Iterator<Day> it = theDeliveryDays.iterator();
    while (it.hasNext())
    {
      Day day = it.next();
      if (day.getDayNumber() == dayNo)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts from the superclass copy and then swaps in a new distribution point list. That list
   * holds only a copy of the first point numbered 1, given DB flag 'I'. If the source list is null
   * or has no such point, the copy ends up with an empty list. The copy also gets an empty room
   * list.
   */
  @Override
  public PersistentObject makeCopy()
  {
    boolean found = false;
    Department dep = (Department) super.makeCopy();

    // the copy only keeps the default distribution point, marked as new
    dep.distributionPoints = new ArrayList<DistributionPoint>();
    if (distributionPoints != null)
    {
      Iterator it = distributionPoints.iterator();
      // The found flag stops the scan at the first point numbered 1, so duplicates still yield a
      // single copied point.
      while (it.hasNext() && !found)
      {
        DistributionPoint dp = (DistributionPoint) it.next();
        if (dp.getDistributionPointNumber() == 1L)
        {
          found = true;
          DistributionPoint dpCopy = (DistributionPoint) dp.makeCopy();
          dpCopy.setDbFlag('I');
          dep.distributionPoints.add(dpCopy);

        }
      }
    }

    dep.setAllDepartmentRooms(new ArrayList());
    return dep;
  }

  public void setPreviousStandardPackAmount(boolean isStandardPackAmount)
  {
    prevStandardPackAmount = isStandardPackAmount;
  }

  public boolean isPreviousStandardPackAmount()
  {
    return prevStandardPackAmount;
  }

  public void setBulkDeliveries(boolean bulkDeliveries)
  {
    this.bulkDeliveries = bulkDeliveries;
  }

  public boolean isBulkDeliveries()
  {
    return bulkDeliveries;
  }

  @Override
  public String toString()
  {
    // Shows the customer by its ID only, or "null" when no customer is linked.
    return "Department: ID=" + getID() + ",customer=" +
        (theCustomer == null ? "null" : "" + theCustomer.getID()) +
        ",number=" + number + ",description=" + description;
  }

  public boolean isExcludeFromBulkDelivery()
  {
    return excludeFromBulkDelivery;
  }

  public void setExcludeFromBulkDelivery(boolean excludeFromBulkDelivery)
  {
    this.excludeFromBulkDelivery = excludeFromBulkDelivery;
  }

  public void setAllDepartmentRooms(List departmentRooms)
  {
    this.departmentRooms = departmentRooms;
  }

  public List getAllDepartmentRooms()
  {
    return departmentRooms;
  }

  public void setSortAddress(String sortAddress)
  {
    this.sortAddress = sortAddress;
  }

  public String getSortAddress()
  {
    return sortAddress;
  }

  public void setBatchJobContentID(long batchJobContentID)
  {
    this.batchJobContentID = batchJobContentID;
  }

  public long getBatchJobContentID()
  {
    return batchJobContentID;
  }

  public void setClosedBatchJobContent(boolean closedBatchJobContent)
  {
    this.closedBatchJobContent = closedBatchJobContent;
  }

  public boolean isClosedBatchJobContent()
  {
    return closedBatchJobContent;
  }

  public void setReleasedBatchJobContent(boolean releasedBatchJobContent)
  {
    this.releasedBatchJobContent = releasedBatchJobContent;
  }

  public boolean isReleasedBatchJobContent()
  {
    return releasedBatchJobContent;
  }

  public void setDepartmentOnAnotherWS(String departmentOnAnotherWS)
  {
    this.departmentOnAnotherWS = departmentOnAnotherWS;
  }

  public String getDepartmentOnAnotherWS()
  {
    return departmentOnAnotherWS;
  }

  public DepartmentLink makeDepartmentLink()
  {
    // The link gets the same ID, number and description as plain values, so later changes to this
    // department do not reach it.
    DepartmentLink departmentLink = new DepartmentLink(getID());
    departmentLink.setDepartmentNumber(number);
    departmentLink.setDescription(description);

    return departmentLink;
  }


  /** Setter and getter for delivery usage days. */
  public void setDeliveryUsageDays(Map<Long, Long> deliveryUsageDays)
  {
    // Stored as given; fillDefaultValues sets it back to null.
    this.deliveryUsageDays = deliveryUsageDays;
  }

  public Map<Long, Long> getDeliveryUsageDays()
  {
    return deliveryUsageDays;
  }

  public void setConsignmentnoteToEmail(boolean consignmentnoteToEmail)
  {
    this.consignmentnoteToEmail = consignmentnoteToEmail;
  }

  /**
   * return true if ConsignmentNoteToEmail is true
   */
  public boolean isConsignmentnoteToEmail()
  {
    return consignmentnoteToEmail;
  }
  
  @Override
  public long getTransferId()
  {
    // Overrides an inherited getter; the value is -1 after fillDefaultValues until setTransferId
    // is called.
    return this.transferId;
  }

  public void setTransferId(long transferId)
  {
    this.transferId = transferId;
  }

  /**
   * Helper function to convert number for popup selection criteria to
   * field name.
   */
  public static String getSelectionCriteriaFieldName(int selectionCriteriaConstant)
  {
    // Example: 5 gives SEARCH_DELIVERYPOINT_CODE. Codes such as 0 or 14 fall past the switch and
    // return null, which callers have to handle.
    switch (selectionCriteriaConstant)
    {
      case SEARCH_FIELD_DEPARTMENT_NUMBER:
        return SEARCH_DEPARTMENT_NUMBER;
      case SEARCH_FIELD_DEPARTMENT_DESC:
        return SEARCH_DEPARTMENT_DESC;
      case SEARCH_FIELD_DISTRIBPOINT_NUMBER:
        return SEARCH_DISTRIBPOINT_NUMBER;
      case SEARCH_FIELD_DISTRIBPOINT_DESC:
        return SEARCH_DISTRIBPOINT_DESC;
      case SEARCH_FIELD_DELIVERYPOINT_CODE:
        return SEARCH_DELIVERYPOINT_CODE;
      case SEARCH_FIELD_DELIVERYPOINT_DESC:
        return SEARCH_DELIVERYPOINT_DESC;
      case SEARCH_FIELD_DELIVERYPOINT_STREET:
        return SEARCH_DELIVERYPOINT_STREET;
      case SEARCH_FIELD_DELIVERYPOINT_STREET2:
        return SEARCH_DELIVERYPOINT_STREET2;
      case SEARCH_FIELD_DELIVERYPOINT_ZIPCODE:
        return SEARCH_DELIVERYPOINT_ZIPCODE;
      case SEARCH_FIELD_DELIVERYPOINT_CITY:
        return SEARCH_DELIVERYPOINT_CITY;
      case SEARCH_FIELD_COSTCENTER_CODE:
        return SEARCH_COSTCENTER_CODE;
      case SEARCH_FIELD_COSTCENTER_DESC:
        return SEARCH_COSTCENTER_DESC;
      case SEARCH_FIELD_COSTCENTER_PONUMBER:
        return SEARCH_COSTCENTER_PONUMBER;
    }

    return null;
  }

  public void setDummyDistributionPointID(long dummyDistributionPointID)
  {
    this.dummyDistributionPointID = dummyDistributionPointID;
  }

  public long getDummyDistributionPointID()
  {
    return this.dummyDistributionPointID;
  }

  /**
   * @param deliveryPointCode  the deliveryPointCode to set
   */
  public void setDeliveryPointCode(String deliveryPointCode)
  {
    this.deliveryPointCode = deliveryPointCode;
  }

  /**
   * @return  the deliveryPointCode
   */
  public String getDeliveryPointCode()
  {
    return deliveryPointCode;
  }

  /**
   * @param deliveryPointDesc  the deliveryPointDesc to set
   */
  public void setDeliveryPointDesc(String deliveryPointDesc)
  {
    this.deliveryPointDesc = deliveryPointDesc;
  }

  /**
   * @return  the deliveryPointDesc
   */
  public String getDeliveryPointDesc()
  {
    return deliveryPointDesc;
  }
  /**
   * @param ConsumptionPointDesc  the ConsumptionPointDesc to set
   */
  public void setConsumptionPointDesc(String ConsumptionPointDesc)
  {
    this.ConsumptionPointDesc = ConsumptionPointDesc;
  }

  /**
   * @return  the ConsumptionPointDesc
   */
  public String getConsumptionPointDesc()
  {
    return ConsumptionPointDesc;
  }
  
  public void setDeliveryPointAddress(Address deliveryPointAddress)
  {
    this.deliveryPointAddress = deliveryPointAddress;
  }

  public Address getDeliveryPointAddress()
  {
    return deliveryPointAddress;
  }
  
  /** 
   * @param ConsumptionPointNumber  the ConsumptionPointNumber to set
   */
  public void setConsumptionPointNumber(Long ConsumptionPointNumber)
  {
    this.ConsumptionPointNumber = ConsumptionPointNumber;
  }

  /**
   * @return  the ConsumptionPointNumber
   */
  public Long getConsumptionPointNumber()
  {
    return ConsumptionPointNumber;
  }

  /**
   * @param onlyRentOrSalesItems  the onlyRentOrSalesItems to set
   */
  public void setOnlyRentOrSalesItems(int onlyRentOrSalesItems)
  {
    // Stores any int; only 1 to 3 match the ONLYRENTORSALESITEMS constants.
    this.onlyRentOrSalesItems = onlyRentOrSalesItems;
  }

  /**
   * @return  the onlyRentOrSalesItems
   */
  public int getOnlyRentOrSalesItems()
  {
    return onlyRentOrSalesItems;
  }
  
  @Override
  public ArrayList<DialogFlexFields> getAllDialogFlexFields()
  {
    // Part of IFlexFieldsAwarePO; holds the list exactly as set, and it is null after
    // fillDefaultValues.
    return this.allDialogFlexFields;
  }
  
  @Override
  public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields)
  {
    this.allDialogFlexFields = allDialogFlexFields;
  }

  /**
   * Method to retrieve work order supervisor/manager approval requirement
   * @return The variable has 3 possible values: NA (0), APPROVAL_NEEDED(1), APPROVAL_NOT_NEEDED(2)
   */
  public int getWorkOrderSupApprovalReq()
  {
    return workOrderSupApprovalReq;
  }

  /**
   * Method to set work Order supervisor/manager approval requirement
   * @param workOrderSupApprovalReq (Possible values: NA (0), APPROVAL_NEEDED(1), APPROVAL_NOT_NEEDED(2)
   */
  public void setWorkOrderSupApprovalReq(int workOrderSupApprovalReq)
  {
    // Stores any int without checking it against the three SUPERVISOR_APPROVAL constants.
    this.workOrderSupApprovalReq = workOrderSupApprovalReq;
  }

  /**
   * This function is a simplified getter on soil weighing for department.
   * @return true if department allowed to use for soil weighing else false.
   */
  public boolean isAllowedForSoilWeighing()
  {
    return allowedForSoilWeighing;
  }

  /**
   * This function is a simplified setter for setting the soil weighing
   * usage for department.
   *
   * @param allowedForSoilWeighing a boolean value between true and false.
   */
  public void setAllowedForSoilWeighing(boolean allowedForSoilWeighing)
  {
    // Defaults to true in fillDefaultValues; DepartmentsTableRowHelper shows it only when linen is
    // used.
    this.allowedForSoilWeighing = allowedForSoilWeighing;
  }

}
