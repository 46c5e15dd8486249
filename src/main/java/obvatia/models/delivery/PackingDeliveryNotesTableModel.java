/*
 * Displays packing notes one per row across 70 columns, reading every value from a DTOPackingNote;
 * getDTOAt turns rows held as PackingNote objects into one on each cell read. getValueAt,
 * getColumnName, getColumnClass and getColumnProperty all key on the same column indexes, so the
 * four switches and getColumnCount must be changed together. Column 69 (COLUMN_MARKED) is the only
 * editable one; setValueAt adds or removes the row's ID in markedIDs and getValueAt answers that
 * column by looking the note's ID up in the same set.
 */
package obvatia.models.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.dto.delivery.DTOPackingNote;
import obvatia.dto.delivery.DTOPackingNoteAssembler;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

/**
 * Table model of packing notes (DTOPackingNote, or PackingNote for a row changed in the table). The last column marks
 * rows for the user; the marks are kept by the model only.
 */
public class PackingDeliveryNotesTableModel extends ABSPOTableModel
{
    private static final long serialVersionUID = 1L;

    /** The column that marks a row. */
    public static final int COLUMN_MARKED = 69;

    /**
     * Header labels for getColumnName come from this bundle, each under a key made of "lbl" plus
     * the column's field name.
     */
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingDeliveryNotes_Res");
    /**
     * Kept only so getDialogInfo can return it.
     */
    private final transient DTODialogInfo dialogInfo;
    /**
     * Marks are held by note ID, not row index: setValueAt stores getRowID(row) and getValueAt
     * checks pn.getID(), so a mark follows its note through any reordering as long as both give
     * the same ID. Nothing in this class clears the set, so IDs stay in it after their rows are
     * gone.
     */
    private final Set<Long> markedIDs = new HashSet<Long>();

    public PackingDeliveryNotesTableModel(DTODialogInfo dialogInfo)
    {
        this.dialogInfo = dialogInfo;
    }

    public DTODialogInfo getDialogInfo()
    {
        return dialogInfo;
    }

    public int getColumnCount()
    {
        // Indexes 0 to 69; the value must stay one more than the highest case used in getValueAt
        // and getColumnName.
        return 70;
    }

    /**
     * The row as a DTOPackingNote.
     */
    private DTOPackingNote getDTOAt(int row)
    {
        // Rows can hold either type, so the object is checked before it is cast.
        Object object = getObjectAt(row);
        if (object instanceof PackingNote)
        {
            // The DTO is built for the current language, and -1 is passed when no language is set;
            // a new DTO is built on every call, so each cell of such a row converts the note
            // again.
            long languageID = ABSSettings.getCurrentLanguage() == null ? -1 : ABSSettings.getCurrentLanguage().getID();
            return DTOPackingNoteAssembler.createDTOPackingNote((PackingNote) object, languageID);
        }
        // Any row that is not a PackingNote is expected to be a DTOPackingNote already; another
        // type would fail here with a ClassCastException.
        return (DTOPackingNote) object;
    }

    public Object getValueAt(int row, int col)
    {
        DTOPackingNote pn = getDTOAt(row);
        switch (col)
        {
            // Columns 0 to 68 each return one DTO field in the same order as the labels in
            // getColumnName.
            case 0:
                return pn.getNoteNumber();
            case 1:
                return pn.getDeliveryDate();
            case 2:
                return pn.getCustomerNumber();
            case 3:
                return pn.getCustomerName();
            case 4:
                return pn.getDepartmentNumber();
            case 5:
                return pn.getStatusDescription();
            case 6:
                return pn.getDepartmentDescription();
            case 7:
                return pn.getDistributionPointNumber();
            case 8:
                return pn.getDistributionPointDescription();
            case 9:
                return pn.getDeliveryPointCode();
            case 10:
                return pn.getDeliveryPointDescription();
            case 11:
                return pn.getRouteNumber();
            case 12:
                return pn.getPlantDepartmentCode();
            case 13:
                return pn.getProductionDate();
            case 14:
                return pn.getDeadline();
            case 15:
                return pn.getOrigin();
            case 16:
                return pn.getReferenceNumber();
            case 17:
                return pn.getRemark();
            case 18:
                return pn.getPnRemark();
            case 19:
                return pn.getEmployeeName();
            case 20:
                return pn.getTransportArticleCode();
            case 21:
                // The description object can be null, and then the cell stays empty instead of
                // failing on getDescription.
                return pn.getTransportArticleDesc() == null ? null : pn.getTransportArticleDesc().getDescription();
            case 22:
                return pn.getNumberOfColli();
            case 23:
                return pn.getProcessBUCode();
            case 24:
                return pn.getProcessBUDescription();
            case 25:
                return pn.getInvoiceBUDescription();
            case 26:
                return pn.getInternalProcessingBUCode();
            case 27:
                return pn.getInternalProcessingBUDescription();
            case 28:
                // Boolean getters are boxed to Boolean, which matches the Boolean.class that
                // getColumnClass gives for these columns.
                return pn.isCleanReturn();
            case 29:
                return pn.getOccupancy();
            case 30:
                return pn.getOriginalDate();
            case 31:
                return pn.getMaxInvoiceNumber();
            case 32:
                return pn.getNoOfInvoiceHeaderIds();
            case 33:
                return pn.getEndDateForUse();
            case 34:
                return pn.getStopNumber();
            case 35:
                return pn.getDayNumber();
            case 36:
                return pn.getCorrectedNoteNumber();
            case 37:
                return pn.getCreationTimestamp();
            case 38:
                return pn.getReturnDateLoan();
            case 39:
                return pn.isStraightEvenReturn();
            case 40:
                return pn.getConsignmentNoteNr();
            case 41:
                return pn.getFreeOfChargeReasonCode();
            case 42:
                return pn.isShowOnInvoiceAppendix();
            case 43:
                return pn.getStatusCode();
            case 44:
                return pn.getWeighingTicketNumber();
            case 45:
                return pn.getWeighingTicketDate();
            case 46:
                return pn.isDeliveryRemark();
            case 47:
                return pn.isSuppressPrintDelNote();
            case 48:
                return pn.getFinishedPacking();
            case 49:
                return pn.getTotalAmountExcludingVat();
            case 50:
                return pn.getInvoiceStatus();
            case 51:
                return pn.getEmailStatus();
            case 52:
                return pn.isEmailMayBeSent();
            case 53:
                return pn.isSignatureRequired();
            case 54:
                return pn.isSigned();
            case 55:
                return pn.getProcessedTimestamp();
            case 56:
                // The DTO holds only system user IDs, so columns 56 and 57 resolve names through
                // the application server on each cell read; getColumnClass leaves them as String.
                return ProxyAppServer.getInstance().getSysUserName(pn.getProcessedBySystemUserID());
            case 57:
                return ProxyAppServer.getInstance().getSysUserName(pn.getCreationSystemUserID());
            case 58:
                return pn.isProofOfDelivery();
            case 59:
                return pn.getProofOfDeliveryExternalId();
            case 60:
                return pn.getProofOfDeliveryEmailStatus();
            case 61:
                return pn.isInternalProofOfDelivery();
            case 62:
                return pn.getProofOfDeliveryInternalId();
            case 63:
                return pn.getConsNoteEmailStatus();
            case 64:
                return pn.getSalesNoteNumber();
            case 65:
                return pn.getParcelTraceCode();
            case 66:
                return pn.isLinkedNote();
            case 67:
                return pn.isCleanroomBatch();
            case 68:
                return pn.getParkedByEmployee();
            case 69:
                // The mark is not stored on the note; it is computed from markedIDs, so a note
                // whose ID is not in the set reads false.
                return markedIDs.contains(pn.getID());
            // Indexes past 69 give null.
            default:
                return null;
        }
    }

    public void setValueAt(Object value, int row, int col)
    {
        // Only the mark column accepts edits, and a null value is ignored; writes to any other
        // column change nothing.
        if (col == COLUMN_MARKED && value != null)
        {
            long id = getRowID(row);
            // The value must be a Boolean, as JTable supplies for a Boolean.class column; any
            // other type fails on this cast.
            if (((Boolean) value).booleanValue())
            {
                markedIDs.add(id);
            }
            else
            {
                markedIDs.remove(id);
            }
            // Tells listeners that just this cell changed so the check box is redrawn.
            fireTableCellUpdated(row, col);
        }
    }

    public boolean isCellEditable(int row, int col)
    {
        // Every column but the mark is display only; this keeps edits to the note fields from
        // reaching setValueAt.
        return col == COLUMN_MARKED;
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("lblNoteNumber");
            case 1:
                return res.getString("lblDeliveryDate");
            case 2:
                return res.getString("lblCustomerNumber");
            case 3:
                return res.getString("lblCustomerName");
            case 4:
                return res.getString("lblDepartmentNumber");
            case 5:
                return res.getString("lblStatusDescription");
            case 6:
                return res.getString("lblDepartmentDescription");
            case 7:
                return res.getString("lblDistributionPointNumber");
            case 8:
                return res.getString("lblDistributionPointDescription");
            case 9:
                return res.getString("lblDeliveryPointCode");
            case 10:
                return res.getString("lblDeliveryPointDescription");
            case 11:
                return res.getString("lblRouteNumber");
            case 12:
                return res.getString("lblPlantDepartmentCode");
            case 13:
                return res.getString("lblProductionDate");
            case 14:
                return res.getString("lblDeadline");
            case 15:
                return res.getString("lblOrigin");
            case 16:
                return res.getString("lblReferenceNumber");
            case 17:
                return res.getString("lblRemark");
            case 18:
                return res.getString("lblPnRemark");
            case 19:
                return res.getString("lblEmployeeName");
            case 20:
                return res.getString("lblTransportArticleCode");
            case 21:
                return res.getString("lblTransportArticleDesc");
            case 22:
                return res.getString("lblNumberOfColli");
            case 23:
                return res.getString("lblProcessBUCode");
            case 24:
                return res.getString("lblProcessBUDescription");
            case 25:
                return res.getString("lblInvoiceBUDescription");
            case 26:
                return res.getString("lblInternalProcessingBUCode");
            case 27:
                return res.getString("lblInternalProcessingBUDescription");
            case 28:
                return res.getString("lblCleanReturn");
            case 29:
                return res.getString("lblOccupancy");
            case 30:
                return res.getString("lblOriginalDate");
            case 31:
                return res.getString("lblMaxInvoiceNumber");
            case 32:
                return res.getString("lblNoOfInvoiceHeaderIds");
            case 33:
                return res.getString("lblEndDateForUse");
            case 34:
                return res.getString("lblStopNumber");
            case 35:
                return res.getString("lblDayNumber");
            case 36:
                return res.getString("lblCorrectedNoteNumber");
            case 37:
                return res.getString("lblCreationTimestamp");
            case 38:
                return res.getString("lblReturnDateLoan");
            case 39:
                return res.getString("lblStraightEvenReturn");
            case 40:
                return res.getString("lblConsignmentNoteNr");
            case 41:
                return res.getString("lblFreeOfChargeReasonCode");
            case 42:
                return res.getString("lblShowOnInvoiceAppendix");
            case 43:
                return res.getString("lblStatusCode");
            case 44:
                return res.getString("lblWeighingTicketNumber");
            case 45:
                return res.getString("lblWeighingTicketDate");
            case 46:
                return res.getString("lblDeliveryRemark");
            case 47:
                return res.getString("lblSuppressPrintDelNote");
            case 48:
                return res.getString("lblFinishedPacking");
            case 49:
                return res.getString("lblTotalAmountExcludingVat");
            case 50:
                return res.getString("lblInvoiceStatus");
            case 51:
                return res.getString("lblEmailStatus");
            case 52:
                return res.getString("lblEmailMayBeSent");
            case 53:
                return res.getString("lblSignatureRequired");
            case 54:
                return res.getString("lblSigned");
            case 55:
                return res.getString("lblProcessedTimestamp");
            case 56:
                return res.getString("lblProcessedBySystemUserID");
            case 57:
                return res.getString("lblCreationSystemUserID");
            case 58:
                return res.getString("lblProofOfDelivery");
            case 59:
                return res.getString("lblProofOfDeliveryExternalId");
            case 60:
                return res.getString("lblProofOfDeliveryEmailStatus");
            case 61:
                return res.getString("lblInternalProofOfDelivery");
            case 62:
                return res.getString("lblProofOfDeliveryInternalId");
            case 63:
                return res.getString("lblConsNoteEmailStatus");
            case 64:
                return res.getString("lblSalesNoteNumber");
            case 65:
                return res.getString("lblParcelTraceCode");
            case 66:
                return res.getString("lblLinkedNote");
            case 67:
                return res.getString("lblCleanroomBatch");
            case 68:
                return res.getString("lblParkedByEmployee");
            // The mark column also needs a label, even though its value comes from the model
            // rather than from the note.
            case 69:
                return res.getString("lblMarked");
            // Unknown columns get an empty header rather than null.
            default:
                return "";
        }
    }

    /**
     * Each class here has to match what getValueAt returns for that column, because a JTable picks
     * its renderer and sorting from it; a mismatch shows values with the wrong renderer.
     */
    public Class<?> getColumnClass(int col)
    {
        switch (col)
        {
            // Number, ID and count columns returned as Long.
            case 0:
            case 2:
            case 4:
            case 7:
            case 11:
            case 22:
            case 31:
            case 36:
            case 44:
            case 64:
                return Long.class;
            // These are java.sql.Date, as imported, not java.util.Date.
            case 1:
            case 13:
            case 30:
            case 33:
            case 38:
            case 45:
                return Date.class;
            // Only the deadline is a time of day.
            case 14:
                return Time.class;
            // Codes, counts and status columns returned as Integer.
            case 15:
            case 29:
            case 32:
            case 34:
            case 35:
            case 50:
            case 51:
            case 60:
            case 63:
                return Integer.class;
            // Flag columns, including the mark column 69, which a JTable shows as check boxes
            // because of this class.
            case 28:
            case 39:
            case 42:
            case 46:
            case 47:
            case 52:
            case 53:
            case 54:
            case 58:
            case 61:
            case 66:
            case 67:
            case 69:
                return Boolean.class;
            // Creation, finished packing and processed moments carry both date and time.
            case 37:
            case 48:
            case 55:
                return Timestamp.class;
            // The only amount column.
            case 49:
                return Double.class;
            // Every column not listed, including the looked-up user names, falls back to String.
            default:
                return String.class;
        }
    }

    /**
     * Gives a property name, spelt like the matching DTO getter, for only some columns; customer,
     * department, route and business unit columns, the user name lookups and the mark column all
     * return null.
     */
    public String getColumnProperty(int col)
    {
        switch (col)
        {
            case 0:
                return "noteNumber";
            case 1:
                return "deliveryDate";
            case 13:
                return "productionDate";
            case 14:
                return "deadline";
            case 15:
                return "origin";
            case 16:
                return "referenceNumber";
            case 17:
                return "remark";
            case 18:
                return "pnRemark";
            case 22:
                return "numberOfColli";
            case 28:
                return "cleanReturn";
            case 29:
                return "occupancy";
            case 30:
                return "originalDate";
            case 31:
                return "maxInvoiceNumber";
            case 33:
                return "endDateForUse";
            case 34:
                return "stopNumber";
            case 35:
                return "dayNumber";
            case 36:
                return "correctedNoteNumber";
            case 37:
                return "creationTimestamp";
            case 38:
                return "returnDateLoan";
            case 39:
                return "straightEvenReturn";
            case 40:
                return "consignmentNoteNr";
            case 42:
                return "showOnInvoiceAppendix";
            case 46:
                return "deliveryRemark";
            case 48:
                return "finishedPacking";
            case 49:
                return "totalAmountExcludingVat";
            case 50:
                return "invoiceStatus";
            case 51:
                return "emailStatus";
            case 52:
                return "emailMayBeSent";
            case 53:
                return "signatureRequired";
            case 54:
                return "signed";
            case 55:
                return "processedTimestamp";
            case 63:
                return "consNoteEmailStatus";
            case 65:
                return "parcelTraceCode";
            case 66:
                return "linkedNote";
            case 67:
                return "cleanroomBatch";
            default:
                return null;
        }
    }
}
