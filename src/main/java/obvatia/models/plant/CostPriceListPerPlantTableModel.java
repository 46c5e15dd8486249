/*
 * Shows CostPriceListPerPlant rows from the plant side: the list's code, price type and
 * description, whether the link is active today, and its start and end dates. isActive is static
 * and package-private, so the in-use model in the same package uses the same rule.
 */
package obvatia.models.plant;

import obvatia.bl.plant.CostPriceList;
import obvatia.bl.plant.CostPriceListPerPlant;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;

/**
 * Table model of the cost price lists used by a plant.
 */
public class CostPriceListPerPlantTableModel extends ABSPOTableModel
{
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("PlantCostPriceDefinition_Res");

    public int getColumnCount()
    {
        return 6;
    }

    public Object getValueAt(int row, int col)
    {
        CostPriceListPerPlant cplpp = (CostPriceListPerPlant) getObjectAt(row);
        // Read once; all three list columns are null when the link has no cost price list.
        CostPriceList cpl = cplpp.getCostPriceList();

        switch (col)
        {
            case 0:
                return cpl == null ? null : cpl.getCode();
            case 1:
                return cpl == null ? null : cpl.getPriceType();
            case 2:
                return cpl == null ? null : cpl.getDescription();
            case 3:
                return isActive(cplpp);
            case 4:
                return cplpp.getStartDate();
            case 5:
                return cplpp.getEndDate();
            default:
                return null;
        }
    }

    /**
     * Whether the price list is in use today.
     */
    static boolean isActive(CostPriceListPerPlant cplpp)
    {
        // Reads the system clock on each call, so results follow the current day.
        Date today = new Date(System.currentTimeMillis());
        // Active when start ≤ today ≤ end, with both ends included: for a link from the 1st to the
        // 31st of a month, the 31st is still active and the next day is not. How an empty date
        // compares is decided by ABSDateUtils.compareSQLDates.
        return ABSDateUtils.compareSQLDates(cplpp.getStartDate(), today) <= 0
                && ABSDateUtils.compareSQLDates(today, cplpp.getEndDate()) <= 0;
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("Code");
            case 1:
                return res.getString("lblPriceType");
            case 2:
                return res.getString("Description");
            case 3:
                return res.getString("lblActive");
            case 4:
                return res.getString("lblStartDate");
            case 5:
                return res.getString("lblEndDate");
            default:
                return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        // The price type is declared Long so it sorts numerically; active is Boolean and the dates
        // are java.sql.Date.
        switch (col)
        {
            case 1:
                return Long.class;
            case 3:
                return Boolean.class;
            case 4:
            case 5:
                return Date.class;
            default:
                return String.class;
        }
    }
}
