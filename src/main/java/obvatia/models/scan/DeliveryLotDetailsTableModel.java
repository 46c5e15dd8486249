/*
 * Shows the lines of a delivery lot, one DeliveryLoadDetail per row. COLUMN_KEYS fixes both the
 * column count and the header keys, and getValueAt follows the same index order. Columns 4 and up
 * hold quantities.
 */
package obvatia.models.scan;

import obvatia.bl.scan.DeliveryLoadDetail;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The lines of a delivery lot: wearer, product, size, the quantities to deliver and available, and what has been
 * scanned.
 */
public class DeliveryLotDetailsTableModel extends ABSPOTableModel {

    /**
     * The array index is the column index; index 4, "colOrderedQty", for example, lines up with
     * getOrderedQty in getValueAt.
     */
    private static final String[] COLUMN_KEYS = {"colWearer", "colProductCode", "colProductDescription", "colSize",
        "colOrderedQty", "colToDeliveryQty", "colPoolAvailableQty", "colDeliveredQty", "colPersonalizedAvailableQty",
        "colScannedPersonalized", "colScannedPool"};

    /**
     * Loaded on the first getColumnName call rather than at construction; because the field is
     * transient, it is null again after deserialization and gets reloaded by the same check.
     */
    private transient ABSResourceBundle res;

    @Override
    public Object getValueAt(int row, int col) {
        DeliveryLoadDetail dld = (DeliveryLoadDetail) getObjectAt(row);
        // A null row object shows as an empty row instead of throwing.
        if (dld == null) {
            return null;
        }
        switch (col) {
            case 0:
                return dld.getWearerName();
            case 1:
                return dld.getProductCode();
            case 2:
                return dld.getProductDescription();
            case 3:
                return dld.getSizeCode();
            case 4:
                return dld.getOrderedQty();
            case 5:
                return dld.getToDeliveryQty();
            case 6:
                return dld.getPoolAvailableQty();
            case 7:
                return dld.getDeliveredQty();
            case 8:
                return dld.getPersonalizedAvailableQty();
            case 9:
                return dld.getScannedPersonalized();
            case 10:
                return dld.getScannedPool();
        }
        return null;
    }

    @Override
    public int getColumnCount() {
        return COLUMN_KEYS.length;
    }

    @Override
    public String getColumnName(int col) {
        if (res == null) {
            res = ABSResourceBundle.getBundle("DeliveryLot_Res");
        }
        // An index outside 0 to 10 gets an empty header rather than an
        // ArrayIndexOutOfBoundsException.
        return col >= 0 && col < COLUMN_KEYS.length ? res.getString(COLUMN_KEYS[col]) : "";
    }

    @Override
    public Class getColumnClass(int col) {
        // Every index from 4 up, the quantity columns, is Long; 0 to 3 are text.
        return col >= 4 ? Long.class : String.class;
    }
}
