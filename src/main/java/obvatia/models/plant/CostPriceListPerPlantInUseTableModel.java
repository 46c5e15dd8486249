/*
 * Shows CostPriceListPerPlant rows from the price-list side: the plant's code and name, whether
 * the link is active today, and its start and end dates. The active flag comes from the static
 * isActive of CostPriceListPerPlantTableModel, so both tables judge a link the same way.
 */
package obvatia.models.plant;

import obvatia.bl.plant.CostPriceListPerPlant;
import obvatia.bl.plant.Plant;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;

/**
 * Table model of the plants that use a cost price list.
 */
public class CostPriceListPerPlantInUseTableModel extends ABSPOTableModel
{
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("PlantCostPriceDefinition_Res");

    public int getColumnCount()
    {
        return 5;
    }

    public Object getValueAt(int row, int col)
    {
        CostPriceListPerPlant cplpp = (CostPriceListPerPlant) getObjectAt(row);
        // Read once; both plant columns are null when the link has no plant.
        Plant plant = cplpp.getPlant();

        switch (col)
        {
            case 0:
                return plant == null ? null : plant.getCode();
            case 1:
                return plant == null ? null : plant.getName();
            case 2:
                // Computed against the current date on every read, so the cell can change when the
                // day changes even though the data does not.
                return CostPriceListPerPlantTableModel.isActive(cplpp);
            case 3:
                return cplpp.getStartDate();
            case 4:
                return cplpp.getEndDate();
            default:
                return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("Code");
            case 1:
                return res.getString("lblPlant_txt");
            case 2:
                return res.getString("lblActive");
            case 3:
                return res.getString("lblStartDate");
            case 4:
                return res.getString("lblEndDate");
            default:
                return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        // Active is Boolean so it renders as a check box; the two dates are java.sql.Date.
        switch (col)
        {
            case 2:
                return Boolean.class;
            case 3:
            case 4:
                return Date.class;
            default:
                return String.class;
        }
    }
}
