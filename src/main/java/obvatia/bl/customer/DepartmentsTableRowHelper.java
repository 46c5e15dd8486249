/*
 * Turns a Department into one fixed-order table row of 28 cells. The cells are ID, number, legacy
 * code, description, cost center, contact person, flags, occupancy, seven delivery-day booleans,
 * user name, timestamp, bulk and consignment flags, and three optional columns. The constructor
 * flags decide whether the plant department code, sort address and soil-weighing cells hold values
 * or null, so column positions never shift. Delivery-day cells are matched against a static Day
 * array that the constructor fills in sorted order.
 */
package obvatia.bl.customer;

import obvatia.proxy.ProxyAppServer;
import obvatia.util.ITableRowHelper;
import obvatia.util.StringAsNumber;
import obvatia.util.TableRowHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DepartmentsTableRowHelper extends TableRowHelper implements ITableRowHelper
{

  static String[] defaultDayCodes = {
      "MO", "TU", "WE", "TH", "FR", "SA", "SU"};
  /**
   * Static, so shared by every instance; each constructor call with non-null dbDays replaces it.
   * mapObjectToRow indexes it whenever a department has a delivery-day list, so a helper must
   * first have been built with dbDays.
   */
  static Day[] days = null;
  boolean useBatchJob;
  boolean useAMTSort;
  boolean hasLinen;

  public DepartmentsTableRowHelper(List<Day> dbDays,
                                   boolean useBatchJob,
                                   boolean useAMTSort,                                 
                                   boolean hasLinen)
  {
    // save info if batchjobcontent is used
    this.useBatchJob = useBatchJob;
    this.useAMTSort = useAMTSort;
    this.hasLinen = hasLinen;
      
    // if dbDays is given, fill array in the right sort-order
    if (dbDays != null)
    {
      // Sorts the caller's list in place by Day's natural order before copying. More than seven
      // entries would throw ArrayIndexOutOfBoundsException; fewer leave trailing null slots.
      Collections.sort(dbDays);
      Iterator it = dbDays.iterator();
      int index = 0;
      days = new Day[7];
      for (; it.hasNext(); )
      {
        days[index] = (Day) it.next();
        index++;
      }
    }

  }

  @Override
  public ArrayList mapObjectToRow(Object obj)
  {
    Department department = (Department) obj;
    // 22 is only the initial capacity; the list grows to the 28 cells added below.
    ArrayList<Object> row = new ArrayList<Object>(22);

    row.add(Long.valueOf(department.getID()));
    row.add(Long.valueOf(department.getNumber()));
    row.add(new StringAsNumber(department.getLegacyDepartmentCode()));
    row.add(department.getDescription());
    // The cost center is read without a null check, so every mapped department needs one.
    row.add(new StringAsNumber(department.getCostCenter().getCode()));
    row.add(department.getCostCenter().getDescription());
    
    ContactPerson cp = department.getContactPerson(); 
    if (cp==null) {
      // Two null cells keep the later columns in place when there is no contact person.
      row.add(null);    
      row.add(null);
    } else {
      row.add(Long.valueOf(cp.getContactPersonNumber()));
      row.add(cp.getName());
    }
    
    row.add(department.isDelNoteToEmail());
    row.add(Integer.valueOf(department.getOccupancy()));
    row.add(department.isActive());
    row.add(department.isStandardPackAmount());
    if (department.getAllDeliveryDays() != null)
    {
      for (int i = 0; i < 7; i++)
      {
        // Cell i is true when the department's day list contains the sorted day in slot i, using
        // Day's equals.
        row.add(Boolean.valueOf(department.getAllDeliveryDays().
                                contains(days[i])));
      }
    } else
    {
      for (int i = 0; i < 7; i++)
      row.add(false);
    }
    row.add(ProxyAppServer.getInstance().getSysUserName(department.
        getSystemUserID()));
    row.add(department.getTimestamp());
    row.add(department.isBulkDeliveries() );
    row.add(department.isExcludeFromBulkDelivery());
    row.add(department.isConsignmentnoteToEmail());
    //add planRoutePlannging info if relevant
    if (useBatchJob)
    {
      // With batch jobs on, a missing plant department gives an empty string rather than null,
      // which keeps it apart from the feature-off case.
      if (department.getPlantDepartment() != null)
      {
        row.add(department.getPlantDepartment().getCode());
      }
      else{
        row.add("");
      }
    } else {
      row.add(null);
    }

    if (useAMTSort)
    {
      // Sort priority (for AMT)
      row.add(department.getSortAddress());
    } else {
      row.add(null);
    }

    row.add(department.getOnlyRentOrSalesItems());

    // Soil weighing, only filled when linen is used
    if(this.hasLinen) {
      row.add(department.isAllowedForSoilWeighing());
    }
    else {
      row.add(null);
    }

    return row;
    
  }

}
