/*
 * Shows one DTOProductAttributeCompliancyStatus per row in three columns: the attribute
 * description, the product's value and the contract's value, with headers from the
 * ContractComponents_Res bundle. getColumnName, getValueAt and getColumnProperty all use the same
 * column indexes 0 to 2, so a new column has to be added to all three switches and to
 * getColumnCount.
 */
package obvatia.models.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.contract.DTOProductAttributeCompliancyStatus;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The attributes of a product of a contract customer: attribute, value of the product and value of the contract.
 */
public class ProductAttributeCompliancyStatusTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ContractComponents_Res");
    /**
     * Only stored here and handed back by getDialogInfo; the model itself never reads it.
     */
    private final DTODialogInfo dialogInfo;
    private String groupAttributeName;

    public ProductAttributeCompliancyStatusTableModel(DTODialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public DTODialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public void setGroupAttributeName(String groupAttributeName) {
        this.groupAttributeName = groupAttributeName;
    }

    @Override
    public int getColumnCount() {
        // Must stay one more than the highest case in the switches below, or the table asks for
        // columns that fall through to the defaults.
        return 3;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0: return res.getString("Attribute");
            case 1: return res.getString("PLPCValue");
            case 2: return res.getString("ContractValue");
        }
        // An index outside 0 to 2 gets an empty header rather than null.
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Only the description column is typed as String; the two value columns report Object
        // because their values are passed on exactly as the DTO getters return them.
        return col == 0 ? String.class : Object.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        DTOProductAttributeCompliancyStatus line = (DTOProductAttributeCompliancyStatus) getObjectAt(row);
        // A row with no object shows null in every column instead of failing on the cast result.
        if (line == null) {
            return null;
        }
        switch (col) {
            case 0: return line.getAttributeDescription();
            case 1: return line.getPlpcValue();
            case 2: return line.getContractValue();
        }
        return null;
    }

    @Override
    public String getColumnProperty(int col) {
        // The names match the DTO getters used by getValueAt for the same column, such as
        // attributeDescription for getAttributeDescription; unknown columns give null.
        switch (col) {
            case 0: return "attributeDescription";
            case 1: return "plpcValue";
            case 2: return "contractValue";
        }
        return null;
    }
}
