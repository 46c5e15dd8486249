/*
 * Shows products found by a search, with each column addressed by an IProductColumns constant. The
 * column count is IProductColumns.ACTIVE plus one, so every index from 0 up to ACTIVE is treated
 * as a column. The product group columns read through the product's group, which may be absent.
 * Only code, description and active carry property names.
 */
package obvatia.models.product;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.IProductColumns;
import obvatia.bl.product.Product;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Products found by the product search of the touchscreen programs, in the columns of IProductColumns: code,
 * description, product group code and description, packing sequence, pack and active.
 */
public class ProductTableModelForSearch extends ABSPOTableModel
{
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("Product_Res");

    public ProductTableModelForSearch(DTODialogInfo dialogInfo)
    {
    }

    public int getColumnCount()
    {
        // With ACTIVE as the highest index, adding one gives the number of columns counted from 0.
        return IProductColumns.ACTIVE + 1;
    }

    public Object getValueAt(int row, int col)
    {
        // Each row object must be a Product.
        Product product = (Product) getObjectAt(row);
        switch (col)
        {
            case IProductColumns.CODE:
                return product.getCode();
            case IProductColumns.DESCRIPTION:
                return product.getDescription();
            case IProductColumns.PRODUCTGROUP_CODE:
                // A product without a group shows null in both group columns instead of failing on
                // getCode or getDescription.
                return product.getProductGroup() == null ? null : product.getProductGroup().getCode();
            case IProductColumns.PRODUCTGROUP_DESC:
                return product.getProductGroup() == null ? null : product.getProductGroup().getDescription();
            case IProductColumns.PACKINGSEQUENCE:
                return product.getPackingSequence();
            case IProductColumns.PACK:
                return product.isPack();
            case IProductColumns.ACTIVE:
                return product.isActive();
            default:
                return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case IProductColumns.CODE:
                return res.getString("lblCode");
            case IProductColumns.DESCRIPTION:
                return res.getString("lblDescription");
            case IProductColumns.PRODUCTGROUP_CODE:
                return res.getString("lblProductGroup");
            case IProductColumns.PRODUCTGROUP_DESC:
                return res.getString("lblProductGroupDescription");
            case IProductColumns.PACKINGSEQUENCE:
                return res.getString("lblPackingSequence");
            case IProductColumns.PACK:
                return res.getString("lblPack");
            case IProductColumns.ACTIVE:
                return res.getString("lblActive");
            default:
                return "";
        }
    }

    /**
     * The packing sequence is declared Integer, so the default JTable renderer aligns it as a
     * number. Pack and active are Boolean and show as check boxes; every other column is a String.
     */
    public Class<?> getColumnClass(int col)
    {
        switch (col)
        {
            case IProductColumns.PACKINGSEQUENCE:
                return Integer.class;
            case IProductColumns.PACK:
            case IProductColumns.ACTIVE:
                return Boolean.class;
            default:
                return String.class;
        }
    }

    /**
     * Only code, description and active have property names; the group columns, packing sequence,
     * pack and any other index return null.
     */
    public String getColumnProperty(int col)
    {
        switch (col)
        {
            case IProductColumns.CODE:
                return "code";
            case IProductColumns.DESCRIPTION:
                return "description";
            case IProductColumns.ACTIVE:
                return "active";
            default:
                return null;
        }
    }
}
