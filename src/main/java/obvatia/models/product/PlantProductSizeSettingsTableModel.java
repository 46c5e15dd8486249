package obvatia.models.product;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.PlantProductSizeSettings;
import obvatia.forms.product.MerchandiseTypeRBBtnGroupModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class PlantProductSizeSettingsTableModel extends ABSPOTableModel
{
    private static final ABSResourceBundle res = ABSResourceBundle.getBundle("PlantProductSettings_Res");
    /**
     * Decides whether the stockroom columns 11 to 14 are shown.
     */
    private boolean hasCentralStock;//module CentralStocks
    
    /**
     * Static, so shared by every instance: it holds whatever list was last loaded by any model,
     * and the static renderer reads it to describe stockroom IDs.
     */
    private static ArrayList specificStockroomList;

    /**
     * Together with hasTruckLoadAssistant and ssProductTransportArticles this decides whether
     * columns 15 to 18 appear.
     */
    private boolean isLoadOptimizerActive; //module LoadOptimizer
    private boolean hasTruckLoadAssistant;
    /**
     * Read as an integer setting: 1 shows the transport-article columns 16 and 17 when either
     * module is present, and 0 makes column 15 editable.
     */
    private int ssProductTransportArticles;
    
    /**
     * Passed to the server managers for the per-cell lookups and the stockroom list.
     */
    private DTODialogInfo dialogInfo;
    
    
    
    public PlantProductSizeSettingsTableModel(DTODialogInfo dialogInfo)
    {
        super() ;
        this.dialogInfo= dialogInfo;
        // Module flags and the setting are read here once, so they stay fixed for the model's
        // lifetime.
        configureTableModel();
        
    }    

    public void setParentPanel(JPanel panel)
    {
      
        
    }
    
    private void configureTableModel()
    {
           
        hasCentralStock = ProxyAppServer.getInstance().hasModule(ABSModules.CENTRALSTOCK);
        isLoadOptimizerActive = ProxyAppServer.getInstance().hasModule(ABSModules.LOADOPTIMIZER);
        hasTruckLoadAssistant = ProxyAppServer.getInstance().hasModule(ABSModules.TRUCKLOADASSISTANT);   
        ssProductTransportArticles = ProxyAppServer.getInstance().getIntegerSettingValue("PRODUCTTRANSPORTARTICLES");
        
    }
    
    protected boolean hasLoadOptimizerForAtLeastOnPlant()
    {        
        return false;
        
    }
    
    @Override
    public boolean isColumnSuposeToShow(int columnIndex)
    {
        // Columns 0 to 10 always fall through to the final true. Example: with no load optimizer,
        // no truck load assistant and the setting at 1, columns 16 and 17 reach the second check
        // and 15 and 18 the third, so all four are hidden; with the load optimizer on and the
        // setting at 0, only 16 and 17 are hidden.
        if(columnIndex == 11 || columnIndex == 12 || columnIndex == 13 || columnIndex == 14)
        {
            return hasCentralStock;
        }
        else
        if( (isLoadOptimizerActive || hasTruckLoadAssistant) && (ssProductTransportArticles == 1) && (columnIndex == 16  || columnIndex == 17 ) )
        {//when the load optimizer or truck load assistant is active and transport articles are used, show those two columns
            return true;
        }else
        if( columnIndex == 16 || columnIndex == 17 )
        {
            return false;
        }
        else
        if(!(isLoadOptimizerActive || hasTruckLoadAssistant ) && (columnIndex == 15 || columnIndex == 18) )
        {
            return false;
        }
        
        
        
        

        return true;
        
    }


    
    
    
    
    
    
    @Override
    public Object getValueAt(int row, int col)
    {

        PlantProductSizeSettings pps = (PlantProductSizeSettings) getObjectAt(row);
        // The language is fetched once per cell read and used for every description column.
        Language lng = ABSSettings.getCurrentLanguage();

        switch (col)
        {

            case 0:
                // Columns 0 to 4 walk from the settings through product size to product and
                // product group, so each of those links must be set for the row to display.
                return pps.getProductSize().getProduct().getCode();
            case 1:
                return pps.getProductSize().getProduct().getDescription(lng);
            case 2:
                return pps.getProductSize().getProduct().getTypeOfMerchandise();
            case 3:
                return pps.getProductSize().getProduct().getProductGroup().getCode();
            case 4:
                return pps.getProductSize().getProduct().getProductGroup().getDescription(lng);
            case 5:
                return ProxyAppServer.getInstance().getSysUserName(pps.getSystemUserID());
            case 6:
                return pps.getTimestamp();
            case 7:
                return pps.getProductSize().getCode();
            case 8:
                return pps.getProductSize().getDescription(lng);
            case 9:
                return pps.getProductSize().getPackingAmount();
            case 10:
                return pps.getPackingAmount();
            case 11:
                // Shows the size's default stockroom as its code followed directly by its name, or
                // an empty string when that stockroom has no code; the size must have a default
                // stockroom object for this to work.
                return pps.getProductSize().getDefaultStockRoom().getCode() != null ? pps.getProductSize().getDefaultStockRoom().getCode()
                        + pps.getProductSize().getDefaultStockRoom().getName() : "";
                
            case 12:
                return pps.getProductSize().isFixedStockRoom();
            case 13:
                // Yields the stockroom ID rather than the stockroom; SpecificStockroomRenderer
                // maps it back to text. Null when no stockroom is set or the stored one has a null
                // code.
                return (pps.getDefaultStockRoom() != null && pps.getDefaultStockRoom().getCode() != null) ? pps.getDefaultStockRoom().getID() : null;
            case 14:
                return pps.isFixedStockRoom();
            case 15:
                return pps.getMaxCartQty();
                
            case 16: //Default MaxLoadTransportArticles , per product size
                // Asks the product manager on every read of this cell whether a default
                // transport-article limit exists for the size; any failure shows as false and is
                // not passed to ExceptionHandler.
                try
                { 
                    return ProxyAppServer.getInstance().getProductMgr(dialogInfo).existsMaxCartTransportArticlesPerProductSize(pps.getProductSize().getProduct().getID(),pps.getProductSize().getID());
                    
                }
                catch(Exception ex)
                {
                   return false; 
                }
            case 17://Specific MaxLoadTransportArticles , per plant and product size
                 try
                { 
                    // Same lookup keyed by plant, product and size, with failures likewise shown
                    // as false.
                    return ProxyAppServer.getInstance().getProductMgr(dialogInfo).existsMaxCartTransportArticlesPerPlantProductSize(pps.getPlant().getID(),pps.getProductSize().getProduct().getID(),pps.getProductSize().getID());
                }
                catch(Exception ex)
                {
                   return false; 
                }
            case 18: //Default MaxCartQty
                 return pps.getProductSize().getMaxCartQty(); 
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int row, int col)
    {
        
        PlantProductSizeSettings pps = (PlantProductSizeSettings) getObjectAt(row);
        // Only columns 10, 13, 14 and 15 take input; any other column returns at the final else
        // without touching the row.
        if (col == 10)
        {

            // Clearing the packing amount flags the row only if a value was stored before.
            if (value == null)
            {
                if (pps.getPackingAmount() != null)
                {
                    pps.setPackingAmount(null);
                    pps.setDbFlag('U');
                }
            }
            else
            {
                // The editor hands over an Integer, which is turned into a Long for comparison and
                // storage. Example: stored 12 and typed 12 leaves the flag alone, while typed 15
                // stores 15 and flags 'U'; in both cases the row is still written back and the
                // model marked edited below.
                if (pps.getPackingAmount() == null
                        || ((pps.getPackingAmount() != null)
                        && !(pps.getPackingAmount().longValue() == Long.valueOf((Integer) value).longValue())))
                {
                    pps.setPackingAmount(Long.valueOf((Integer) value));
                    pps.setDbFlag('U');
                }
            }
           
        } else if (col == 13)
        {

            if (value != null)
            {
                StockRoom sr = (StockRoom) value;
                if (sr.getCode() == null)
                { //"<none>" chosen
                    pps.setDefaultStockRoom(null);
                    pps.setFixedStockRoom(false);
                } else
                {
                    pps.setDefaultStockRoom(sr);
                }
                pps.setDbFlag('U');
               
            }
           
        } else if (col == 14)
        {

            // No change check here: any edit of the check box flags the row.
            Boolean bol = (Boolean) value;
            pps.setFixedStockRoom(bol);
            pps.setDbFlag('U');
           
        } else if(col == 15)
        {

            
            // A null maximum cart quantity returns before updateObject, so the model is not marked
            // edited, unlike a null in columns 10 or 13.
            if(value == null)
            return;
            pps.setMaxCartQty(((Integer) value));
            pps.setDbFlag('U');
           
        }
        else return;
        // Stores the changed object back at its row and records that the table holds edits.
        updateObject(row, pps);
        isAnythingEdited = true;
    }

    @Override
    public boolean isCellEditable(int row, int col)
    {

        // The plant packing amount is always editable.
        if (col == 10)
        {
            return true;
        }
        else if (col == 13)
        {

            PlantProductSizeSettings pps = (PlantProductSizeSettings) getObjectAt(row);

            if (pps == null)
            {
                return false;
            }

            return true;
        } else if (col == 14)
        {

            // The fixed flag can be edited only when a specific stockroom with a code is set on
            // the row.
            PlantProductSizeSettings pps = (PlantProductSizeSettings) getObjectAt(row);

            if (pps == null || pps.getDefaultStockRoom() == null || pps.getDefaultStockRoom().getCode() == null)
            {
                return false;
            }

            return true;
        }
        else if(col==15 && (ssProductTransportArticles ==0))
        {
            return true;
        }
        
        return false;
    }

    @Override
    public int getColumnCount()
    {

        // Indexes 0 to 18 here match the switches in getValueAt, getColumnName and getColumnClass,
        // so a new column must be added to all four.
        return 19;
    }

    @Override
    public String getColumnName(int col)
    {

        switch (col)
        {

            case 0:
                return res.getString("ProductCode");
            case 1:
                return res.getString("ProductDesc");
            case 2:
                return res.getString("TypeOfMerchandise");
            case 3:
                return res.getString("ProductGroupCode");
            case 4:
                return res.getString("ProductGroupDesc");
            case 5:
                return res.getString("System_User");
            case 6:
                return res.getString("Timestamp");
            case 7:
                return res.getString("SizeCode");
            case 8:
                return res.getString("SizeDesc");
            case 9:
                return res.getString("DefPackingAmt");
            case 10:
                return res.getString("PackingAmt");
            case 11:
                return res.getString("defaultStockroom");
            case 12:
                return res.getString("fixedStockroom");
            case 13:
                return res.getString("specificStockroomColumnName");
            case 14:
                return res.getString("fixedStockroomColumnName");
            case 15:
                return res.getString("SpecMaxCartQty");
            case 16:
                return res.getString("defMaxLoadTransArt");
            case 17:
                return res.getString("specMaxLoadTransArt");
            case 18:
                return res.getString("DefMaxCartQty");
            default:
                return "";
        }
    }

    @Override
    public Class getColumnClass(int col)
    {
        switch (col)
        {

            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return MerchandiseTypeRBBtnGroupModel.class;
            case 3:
                return String.class;
            case 4:
                return String.class;
            case 5:
                return String.class;
            case 6:
                return Timestamp.class;
            case 7:
                return String.class;
            case 8:
                return String.class;
            case 9:
                return Long.class;
            case 10:
                return Long.class;
            case 11:
                return String.class;
            case 12:
                return Boolean.class;
            // Declared as String although getValueAt returns the stockroom ID; the shown text
            // comes from SpecificStockroomRenderer.
            case 13:
                return String.class;
            case 14:
                return Boolean.class;
            case 15:
                return Long.class;
            case 16:
                return Boolean.class;
            case 17:
                return Boolean.class;
            case 18:
                return Long.class;
            default:
                return String.class;

        }
    }

    /**
     * Loads stockrooms with no plant and merchandise type 0, which also replaces the static cache
     * the renderer reads.
     */
    public JABSComboBox createSpecificStockroomComboBox(DTODialogInfo dialogInfo)
    {
        PlantSettingsSpecificStockroomComboBoxModel cmbModel = new PlantSettingsSpecificStockroomComboBoxModel();
        cmbModel.setDataArray(getSpecificStockroomList(null, 0));
        return new JABSComboBox(dialogInfo, cmbModel);
    }

    public static SpecificStockroomRenderer createSpecificStockroomRenderer()
    {
        return new SpecificStockroomRenderer();
    }

    public ArrayList getSpecificStockroomList(Plant plant, int typeOfMerchandise)
    {

        ArrayList lines = new ArrayList();
        ArrayList stockrooms = null;
        StockRoom noStockroom = new StockRoom();
        noStockroom.setCode(null);//empty code means "<none>"
        noStockroom.setName(null);
        lines.add(noStockroom);


        try
        {
            SelectionCriteria conditions = new SelectionCriteria();
            stockrooms = ProxyAppServer.getInstance().getStockRoomMgr(dialogInfo).
                    getAllStockRoomsLinkedToPlant(plant, typeOfMerchandise);
            
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex);
        }
        if(stockrooms != null)
        lines.addAll(stockrooms);
        // Cached statically because the renderer is a static nested class with no model instance
        // to ask.
        specificStockroomList = lines;
        return lines;
    }

    /**
     * Linear search of the cached list by ID; returns null when nothing has been loaded or no
     * entry matches.
     */
    private static StockRoom getSpecificStockroomFromID(long id)
    {
        if (specificStockroomList == null || specificStockroomList.isEmpty())
        {
            return null;
        }


        for (int i = 0; i < specificStockroomList.size(); i++)
        {

            StockRoom sr = (StockRoom) specificStockroomList.get(i);
            if (sr.getID() == id)
            {
                return sr;
            }

        }

        return null;

    }

    private static String getStockroomDescriptionForID(long id)
    {
        StockRoom sr = getSpecificStockroomFromID(id);
        if (sr != null)
        {
            return sr.getCode() + " | " + sr.getName();//show both code and name
        } else
        {
            return null;
        }

    }

    //Models
    public static final class PlantSettingsSpecificStockroomComboBoxModel extends ABSPOTableModel
    {

        /**
         * Two columns, code and name, for the rows of the stockroom combo box.
         */
        public int getColumnCount()
        {

            return 2;

        }

        public String getColumnName(int col)
        {

            switch (col)
            {
                case 0:
                    return res.getString("code");
                case 1:
                    return res.getString("description");

            }
            return null;
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            StockRoom obj = (StockRoom) getObjectAt(rowIndex);

            if (obj == null)
            {
                return null;
            }
            if (columnIndex == 0)
            {
                return obj.getCode() != null ? obj.getCode() : "";
            } else if (columnIndex == 1)
            {
                return obj.getName() == null ? "" : obj.getName();
            }

            return null;
        }
    }

    //Renderers
    private static final class SpecificStockroomRenderer extends DefaultTableCellRenderer
    {

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int col)
        {

            if (value != null)
            {
                // The value is expected to be the Long ID from column 13; an ID absent from the
                // cache gives a null description, which DefaultTableCellRenderer shows as empty
                // text, the same as a null value.
                long val = ((Long) value).longValue();
                String desc = getStockroomDescriptionForID(val);
                return super.getTableCellRendererComponent(table, desc, isSelected, hasFocus, row, col);
            } else
            {
                return super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, col);
            }

        }
    }
}
