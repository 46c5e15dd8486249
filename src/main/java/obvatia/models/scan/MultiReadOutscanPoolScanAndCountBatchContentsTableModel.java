/*
 * Shows what a multi-read batch holds, one row per product, size and finishing method, with the
 * quantities scanned in and out. Code and description are joined into one text column, and the
 * last column is derived from the two quantities. No column carries a property name.
 */
package obvatia.models.scan;

import obvatia.bl.scan.MultiReadOutscanPoolScanAndCountBatchContents;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The contents of a multi-read batch of the pool out-scan: product, size, finishing method, quantity to deliver,
 * quantity scanned out and the difference still to scan.
 */
public class MultiReadOutscanPoolScanAndCountBatchContentsTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("MultiReadScan_Res");

    @Override
    public Object getValueAt(int row, int col) {
        MultiReadOutscanPoolScanAndCountBatchContents contents =
                (MultiReadOutscanPoolScanAndCountBatchContents) getObjectAt(row);
        switch (col) {
            case 0:
                // Product, size and finishing method are each shown as one text built by
                // codeAndDescription.
                return codeAndDescription(contents.getProductCode(), contents.getProductDescription());
            case 1:
                return codeAndDescription(contents.getSizeCode(), contents.getSizeDescription());
            case 2:
                return codeAndDescription(contents.getFinishingMethodCode(), contents.getFinishingMethodDescription());
            case 3:
                return contents.getQtyScannedIn();
            case 4:
                return contents.getQtyScannedOut();
            case 5:
                // The difference is scanned in minus scanned out; 10 in and 7 out gives 3, and it
                // turns negative when more were scanned out than in.
                return contents.getQtyScannedIn() - contents.getQtyScannedOut();
        }
        return null;
    }

    /**
     * A null code gives "" whatever the description is. ("P100", "Shirt") gives "P100 - Shirt",
     * while ("P100", "") or ("P100", null) gives just "P100".
     */
    private static String codeAndDescription(String code, String description) {
        if (code == null) {
            return "";
        }
        return description == null || description.isEmpty() ? code : code + " - " + description;
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0:
                return res.getString("colProduct");
            case 1:
                return res.getString("colSize");
            case 2:
                return res.getString("colFinishingMethod");
            case 3:
                return res.getString("colQtyScannedIn");
            case 4:
                return res.getString("colQtyScannedOut");
            case 5:
                return res.getString("colDifference");
        }
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Columns 3 to 5, the quantities and their difference, are Long; the joined text columns
        // are String.
        return col >= 3 ? Long.class : String.class;
    }

    /**
     * Returns null for every column, so no column is tied to a property name.
     */
    @Override
    public String getColumnProperty(int col) {
        return null;
    }
}
