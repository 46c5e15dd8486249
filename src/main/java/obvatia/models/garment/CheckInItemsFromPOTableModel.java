/*
 * Backs the check-in table for purchase order lines. Each row is a DTOPurchaseOrderLine from the
 * inherited data, shown over 14 columns, and only the quantity to check in is written back.
 * setValueAt clamps an entry between zero and the open quantity, which getQuantityOpen derives as
 * ordered minus received minus cancelled. It then sets the edited flag and refreshes the row.
 * getLinesForProcessing collects the lines whose quantity to check in is above zero, so entries
 * must be made before it is called, and editing is allowed only while the owning
 * CheckInItemsFromPOTable reports access level 0.
 */
package obvatia.models.garment;

import obvatia.dto.garment.DTOPurchaseOrderLine;
import obvatia.forms.garment.CheckInItemsFromPOTable;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of a purchase order to check in: line, product, size, finishing method, expected delivery date and the
 * quantities; the quantity to check in now is entered.
 */
public class CheckInItemsFromPOTableModel extends ABSPOTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is null after deserialization; getColumnName reloads it in that case before
     * reading headings.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CheckInItemsFromPO_Res");
    /**
     * Read on every isCellEditable call, so editability follows the table's current access level,
     * not a value taken at construction.
     */
    private final CheckInItemsFromPOTable checkInItemsFromPOTable;

    public CheckInItemsFromPOTableModel(CheckInItemsFromPOTable checkInItemsFromPOTable) {
        this.checkInItemsFromPOTable = checkInItemsFromPOTable;
    }

    /**
     * The lines with a quantity to check in.
     */
    public List<DTOPurchaseOrderLine> getLinesForProcessing() {
        // Builds a new list on each call and leaves out lines with zero to check in, which
        // setValueAt allows; an empty model gives an empty list.
        List<DTOPurchaseOrderLine> lines = new ArrayList<>();
        for (Object row : getDataArray()) {
            // Every row is expected to be a DTOPurchaseOrderLine; any other type throws
            // ClassCastException here.
            DTOPurchaseOrderLine line = (DTOPurchaseOrderLine) row;
            if (line.getQuantityToCheckIn() > 0) {
                lines.add(line);
            }
        }
        return lines;
    }

    /**
     * Example: 100 ordered, 60 received and 15 cancelled give 25 open. The result goes negative
     * when received plus cancelled exceed ordered.
     */
    private static int getQuantityOpen(DTOPurchaseOrderLine line) {
        return line.getQuantityOrdered() - line.getQuantityReceived() - line.getQuantityCancelled();
    }

    @Override
    public int getColumnCount() {
        return 14;
    }

    @Override
    public Object getValueAt(int row, int col) {
        DTOPurchaseOrderLine line = (DTOPurchaseOrderLine) getObjectAt(row);
        if (line == null) {
            return null;
        }
        // Columns 10 and 11 show the same quantity to check in; only column 10 is editable.
        switch (col) {
            case 0: return line.getLineNumber();
            case 1: return line.getProductCode();
            case 2: return line.getProductDescription();
            case 3: return line.getSizeCode();
            case 4: return line.getSizeDescription();
            case 5: return line.getFinishingMethodCode();
            case 6: return line.getFinishingMethodDescription();
            case 7: return line.getExpectedDeliveryDate();
            // Computed on each read, so the cell follows changes to received or cancelled without
            // being stored.
            case 8: return getQuantityOpen(line);
            case 9: return line.getQuantityOrdered();
            case 10:
            case 11: return line.getQuantityToCheckIn();
            case 12: return line.getQuantityReceived();
            case 13: return line.getQuantityCancelled();
        }
        return null;
    }

    /**
     * Only the quantity to check in now can be entered, while the table may be changed.
     */
    @Override
    public boolean isCellEditable(int row, int col) {
        // Column 11 shows the same value but stays read-only in every case.
        return col == 10 && checkInItemsFromPOTable.getAccessLevel() == 0;
    }

    /**
     * Takes the quantity to check in now; no more than is still open, and not below zero.
     */
    @Override
    public void setValueAt(Object value, int row, int col) {
        DTOPurchaseOrderLine line = (DTOPurchaseOrderLine) getObjectAt(row);
        // Other columns, missing rows and non-numeric values such as text are ignored: the line is
        // unchanged and no event is fired.
        if (col != 10 || line == null || !(value instanceof Number)) {
            return;
        }
        // Clamps into 0..open. With 25 open, entering 40 stores 25, entering -3 stores 0, and a
        // Double 7.9 becomes 7 through intValue. A negative open quantity makes every entry 0.
        int quantity = Math.max(0, Math.min(((Number) value).intValue(), getQuantityOpen(line)));
        line.setQuantityToCheckIn(quantity);
        isAnythingEdited = true;
        // Refreshes only this row, which updates columns 10 and 11 together.
        fireTableRowsUpdated(row, row);
    }

    @Override
    public String getColumnName(int col) {
        if (res == null) {
            res = ABSResourceBundle.getBundle("CheckInItemsFromPO_Res");
        }
        switch (col) {
            case 0: return res.getString("colLine");
            case 1: return res.getString("colProduct");
            case 2: return res.getString("colProductDescription");
            case 3: return res.getString("colSize");
            case 4: return res.getString("colSizeDescription");
            case 5: return res.getString("colFinishingMethod");
            case 6: return res.getString("colFinishingMethodDescription");
            case 7: return res.getString("colExpectedDeliveryDate");
            case 8: return res.getString("colOpen");
            case 9: return res.getString("colOrdered");
            case 10: return res.getString("colCheckInNow");
            case 11: return res.getString("colToCheckIn");
            case 12: return res.getString("colReceived");
            case 13: return res.getString("colCancelled");
        }
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Line number and all quantity columns are Integer and column 7 is a Date, so they sort
        // and render by type; the codes and descriptions fall to String.
        switch (col) {
            case 0:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return Integer.class;
            case 7:
                return java.util.Date.class;
        }
        return String.class;
    }
}
