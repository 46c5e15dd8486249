/*
 * Turns each DTOAssemblePacks row into six read-only columns: note number, product, size with
 * finishing method, and the ordered, assembled and to-do quantities. Column headers come from the
 * TSAppAssembleORPacks_Res bundle, and the declared column classes tell the table how to render
 * each value.
 */
package obvatia.ts.ors;

import obvatia.dto.ors.DTOAssemblePacks;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class PackingNoteLinesTableModel extends ABSPOTableModel {

    /**
     * Transient, so it is left out when the model is serialized.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");

    public PackingNoteLinesTableModel() {
        this(null);
    }

    public PackingNoteLinesTableModel(ArrayList dtoList) {
        super(dtoList);
    }

    public int getColumnCount() {

        return 6;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Every row must hold a DTOAssemblePacks with a non-null packing note, product, size
        // definition and finishing method, because the columns below dereference each of them
        // without a check.
        DTOAssemblePacks dto = (DTOAssemblePacks) getObjectAt(rowIndex);

        switch (columnIndex) {
            case 0:
                return dto.getPackingNote().getNumber();
            case 1:
                // The description is appended with a leading space only when present, so code P1
                // with description Shirt gives "P1 Shirt", and with a null description just "P1".
                return dto.getProduct().getCode() + (dto.getProduct().getDescription()==null?"":" "+dto.getProduct().getDescription());
            case 2:
                // Joins size and finishing method with " | ": size M without a description and
                // finishing F1 with description Wash gives "M | F1 Wash".
                return dto.getSizeDefinition().getCode() + (dto.getSizeDefinition().getDescription()==null?"":" "+dto.getSizeDefinition().getDescription()) + " | "+ dto.getFinishingMethod().getCode() + (dto.getFinishingMethod().getDescription()==null?"":" "+dto.getFinishingMethod().getDescription());
            case 3:
                return (dto.getToBeDeliveredQuantity());
            case 4:
                return (dto.getAssembledQuantity());
            case 5:
                return (dto.getToDoQuantity());

            default:
                return null;
        }
    }

    public String getColumnName(int columnIndex) {

        switch (columnIndex) {
            case 0:
                return res.getString("colNoteNumber");
            case 1:
                return res.getString("colProduct");
            case 2:
                return res.getString("colSizeFinMeth");
            case 3:
                return res.getString("colOrdered");
            case 4:
                return res.getString("colDone");
            case 5:
                return res.getString("colToDo");
            default:
                return "";
        }
    }

    /**
     * JTable picks its default renderer from the column class, so columns 3 to 5 are drawn as
     * numbers rather than as text.
     */
    public Class getColumnClass(int columnIndex) {

        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return Integer.class;
            case 4:
                return Integer.class;
            case 5:
                return Integer.class;
            default:
                return String.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }




}
