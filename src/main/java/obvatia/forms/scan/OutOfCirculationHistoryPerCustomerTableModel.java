/*
 * Backs a Swing table of out-of-circulation history rows for one customer, with 44 columns.
 * Columns that the shared row helper treats as common are read, named, typed and checked for
 * editability by that helper. This model handles columns 33 to 43 itself: the residual-value
 * charge reason code, the forgive mark, the mark-up and forgiveness figures, the origin, the
 * creating user and the creation time. Edits go through the helper's static setters and are then
 * stored with updateObject. Row indices whose residual value changed are kept in a set; that set
 * decides which rows can take a reason code and is checked by validateRVChargeReasonCodeFilled.
 */
package obvatia.forms.scan;

import obvatia.bl.ABSModules;
import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.scan.IOutOfCirculationHistory;
import obvatia.bl.scan.OutOfCircHistExtraInfo;
import obvatia.bl.scan.OutOfCirculationHistory;
import obvatia.bl.scan.OutOfCirculationHistoryDTOTableRowHelper;
import obvatia.models.garment.ReasonCodeComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.MyComboBoxCellEditor;
import obvatia.util.ABSDouble;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.IPOTableRowHelper;

import java.awt.Component;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class OutOfCirculationHistoryPerCustomerTableModel extends ABSPOTableModel {
    private static final long serialVersionUID = 7960721510616146846L;

    /**
     * Value of the MGCRESVALUECHANGEREASON setting, read once in the constructor; column 33 is
     * shown only when it equals 1.
     */
    private int ssMgcResValChangeReason;
    /**
     * Model row indices whose residual value was edited; only these rows can edit column 33, and
     * all of them are checked for a filled reason code.
     */
    private Set<Integer> resValuePercChanged;

    /**
     * Column whose combo editor is refilled in isCellEditable; it must be set through
     * setReasonCodeColumn before column 33 is edited.
     */
    private TableColumn reasonCodeColumn;
    /**
     * Loaded lazily by createSpecificReasonCodeRenderer and used both to fill the editor combo and
     * to look up descriptions; it stays null if loading fails.
     */
    private List<ReasonCode> allGarmentReasonCodes;

    private boolean hasAujCustomModule;
    private boolean hasJSGCustom;
    private DTODialogInfo dialogInfo;

    private transient IPOTableRowHelper tableRowHelper;
    protected transient ABSResourceBundle res;
    /**
     * Model-wide flag; once true, isLineValidForForgive refuses every row, not just the edited
     * one.
     */
    protected boolean isSomethingChanged;
    boolean hasMinResidualValueAmount;
    /**
     * Default-locale number format with HALF_UP rounding, passed to the helper setters when they
     * handle edited amounts.
     */
    private DecimalFormat format;

    /**
     * Module flags and the setting are read from the server once here, so later changes on the
     * server are not seen by this model.
     */
    public OutOfCirculationHistoryPerCustomerTableModel(DTODialogInfo dialogInfo) {
        super();
        this.res =
                ABSResourceBundle.getBundle("OutOfCirculation_Res");
        this.dialogInfo = dialogInfo;
        this.hasMinResidualValueAmount =
                ProxyAppServer.getInstance().hasModule(ABSModules.MINRESIDUALVALUEAMOUNT);
        this.ssMgcResValChangeReason =
                ProxyAppServer.getInstance().getIntegerSettingValue("MGCRESVALUECHANGEREASON");
        this.hasAujCustomModule = ProxyAppServer.getInstance().hasModule(ABSModules.AUJCUSTOM);
        hasJSGCustom = ProxyAppServer.getInstance().hasModule(ABSModules.JSGCUSTOM);
        resValuePercChanged = new HashSet<Integer>();
        this.tableRowHelper =
                new OutOfCirculationHistoryDTOTableRowHelper(ABSSettings.getCurrentLanguage());

        // The cast assumes the platform's number instance for the default locale is a
        // DecimalFormat; setRoundingMode then gives half-up rounding, so 2.345 with two decimals
        // becomes 2.35.
        format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        format.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    public Object getValueAt(int row, int col) {
        OutOfCirculationHistoryPerCustomer outofcirculationhistory =
                ((OutOfCirculationHistoryPerCustomer) getObjectAt(row));
        if (OutOfCirculationHistoryDTOTableRowHelper.isCommonColumn(col)) {
            return tableRowHelper.getValueAtColumn(outofcirculationhistory, col);
        } else {
            // Extra-info fields hold -999 where no value is set; the cases below show that as 0,
            // so a mark-up of -999 shows as 0.0.
            final OutOfCircHistExtraInfo extraInfo = outofcirculationhistory.getExtraInfo();
            switch (col) {
                case 33:
                    return getRvChargeReasonCode(outofcirculationhistory);
                case 34:
                    return outofcirculationhistory.isMarkedForForgive();
                case 35:
                    return extraInfo.getMarkUpPercentage() == -999D ? 0D : extraInfo
                            .getMarkUpPercentage();
                case 36:
                    return extraInfo.getMarkUpAmount() == -999D ? 0D : extraInfo.getMarkUpAmount();
                case 37:
                    return extraInfo.getAmountBeforeMarkUp() == -999D ? 0D : extraInfo
                            .getAmountBeforeMarkUp();
                case 38:
                    return extraInfo.getForgivenessPercentage() == -999D ? 0D : extraInfo
                            .getForgivenessPercentage();
                case 39:
                    return extraInfo.getForgivenessAmount() == -999D ? 0D : extraInfo
                            .getForgivenessAmount();
                case 40:
                    return extraInfo.getAmountBeforeForgiveness() == -999D ? 0D : extraInfo
                            .getAmountBeforeForgiveness();
                case 41:
                    return OutOfCirculationHistory.getOriginAsString(
                            outofcirculationhistory.getOrigin(),
                            res);
                case 42:
                    return ProxyAppServer.getInstance().getSysUserName(
                            outofcirculationhistory.getCreationSystemUserId());
                case 43:
                    return outofcirculationhistory.getCreationTimestamp();
                // Reached only for a column that the helper does not treat as common and that lies
                // outside 33 to 43.
                default:
                    throw new IllegalArgumentException("Unexpected value: " + col);
            }
        }
    }

    /**
     * IDs of 0 or less become null, so the renderer shows a blank cell and
     * validateRVChargeReasonCodeFilled sees the code as missing.
     */
    private static Long getRvChargeReasonCode(OutOfCirculationHistoryPerCustomer outofcirculationhistory){
        return outofcirculationhistory.getExtraInfo().getRvChargeReasonCodeID() > 0 ? outofcirculationhistory.getExtraInfo().getRvChargeReasonCodeID()
               : null;
    }

    /**
     * Only columns 12, 18, 21, 33 and 34 accept values; writes to any other column are dropped.
     */
    @Override
    public void setValueAt(Object value, int row, int col) {
        final OutOfCirculationHistoryPerCustomer outofcirculationhistory =
                ((OutOfCirculationHistoryPerCustomer) getObjectAt(row));
        switch (col) {
            case 12:
                setResidualVal(value, row, outofcirculationhistory);
                // Set after the call returns, whether or not the helper accepted the value.
                this.isAnythingEdited = true;
                break;
            case 18:
                setValueForResValueAmount(value, row, outofcirculationhistory);
                break;
            case 21:
                setAmount(value, row, outofcirculationhistory);
                this.isAnythingEdited = true;
                break;
            case 33:
                setValueForRvChargeReasonCode(value, row, outofcirculationhistory);
                break;

            case 34:
                // The value is unboxed from Boolean, so a null value here throws a
                // NullPointerException.
                setRowMarkedToForgive(row, (Boolean) value);
                break;
            default:
                break;
        }
    }

    /**
     * The helper's return value is not checked here, so the row is always marked as changed and
     * stored, even when the input is not applied.
     */
    private void setValueForResValueAmount(Object value, int row,
            OutOfCirculationHistoryPerCustomer outofcirculationhistory) {
        OutOfCirculationHistoryDTOTableRowHelper.setValueForResValueAmount(
                value,
                outofcirculationhistory,
                this.format);
        setResValChanged(row);
        this.isSomethingChanged = true;
        updateObject(row, outofcirculationhistory);
        this.isAnythingEdited = true;
    }

    private void setValueForRvChargeReasonCode(Object value, int row,
            OutOfCirculationHistoryPerCustomer outofcirculationhistory) {
        // A null value, such as from a cleared combo, leaves the row and all change flags as they
        // were.
        if (value == null) {
            return;
        }
        OutOfCirculationHistoryDTOTableRowHelper.setValueForRvChargeReasonCode(
                value,
                outofcirculationhistory);
        this.isSomethingChanged = true;
        updateObject(row, outofcirculationhistory);
        this.isAnythingEdited = true;
    }

    /**
     * Passes 0 and 999999 along with the format to the helper; when the helper returns false, no
     * flag is set and the row is not stored.
     */
    private void setAmount(Object value, int row, IOutOfCirculationHistory outofcirculationhistory) {

        if (!OutOfCirculationHistoryDTOTableRowHelper
                .setAmount(value, outofcirculationhistory, this.format, 0D, 999999D)) {
            return;
        }
        this.isSomethingChanged = true;
        updateObject(row, outofcirculationhistory);
    }

    /**
     * The AUJ module flag is passed on to the helper; when the helper rejects the value, the row
     * is not added to the changed set.
     */
    public void setResidualVal(Object value, int row,
            IOutOfCirculationHistory outofcirculationhistory) {

        if (!OutOfCirculationHistoryDTOTableRowHelper
                .setResidualVal(
                        value,
                        outofcirculationhistory,
                        this.format,
                        0.0D,
                        this.hasAujCustomModule)) {
            return;
        }
        setResValChanged(row);
        updateObject(row, outofcirculationhistory);
    }

    public void setRowMarkedToForgive(int row, boolean isMarked) {
        final OutOfCirculationHistoryPerCustomer outofcirculationhistory =
                ((OutOfCirculationHistoryPerCustomer) getObjectAt(row));
        outofcirculationhistory.setMarkedForForgive(isMarked);
        updateObject(row, outofcirculationhistory);
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        OutOfCirculationHistoryPerCustomer outofcirculationhistoryPerCustomer =
                ((OutOfCirculationHistoryPerCustomer) getObjectAt(row));
        if (OutOfCirculationHistoryDTOTableRowHelper.isCommonColumn(col)) {
            return OutOfCirculationHistoryDTOTableRowHelper
                    .isCellEditableFromCommonColumns(
                            col,
                            outofcirculationhistoryPerCustomer,
                            this.hasAujCustomModule);
        }

        // Columns 33 to 43 that the helper does not treat as common are decided here; 35 to 43 are
        // always read-only.
        switch (col) {
            case 33:
                ((ReasonCodeComboModel) ((MyComboBoxCellEditor) this.reasonCodeColumn
                        .getCellEditor())
                                .getCmbField()
                                .getModel()).setDataArray(this.allGarmentReasonCodes);
                // Editable only for rows whose residual value was edited in this session.
                return this.resValuePercChanged.contains(Integer.valueOf(row));

            case 34:
                return isLineValidForForgive(outofcirculationhistoryPerCustomer);
            default:
                return false;
        }
    }

    /**
     * A row can be forgiven only when its status is 0, it has no invoice header, no forgiveness
     * amount or percentage is set (0 or -999), its amount is above zero, and nothing in the model
     * has been edited. For example, a row with amount 50, status 0 and forgiveness -999 qualifies
     * until any edit sets isSomethingChanged.
     */
    public boolean isLineValidForForgive(OutOfCirculationHistoryPerCustomer obj) {
        return ((obj.getStatus() == 0)
                && (obj.getInvoiceHeaderID() == 0L)
                && ((obj.getExtraInfo().getForgivenessAmount() == -999D)
                        || (obj.getExtraInfo().getForgivenessAmount() == 0D))
                && ((obj.getExtraInfo().getForgivenessPercentage() == -999D)
                        || (obj.getExtraInfo().getForgivenessPercentage() == 0D))
                && (obj.getAmount() > 0D)
                && (this.isSomethingChanged == false));
    }

    /**
     * A row already marked for forgiveness is never editable; otherwise the helper decides.
     */
    public boolean shouldBeEditable(final IOutOfCirculationHistory outofcirculationhistory) {
        final OutOfCirculationHistoryPerCustomer per =
                (OutOfCirculationHistoryPerCustomer) outofcirculationhistory;
        return !per.isMarkedForForgive()
                && (OutOfCirculationHistoryDTOTableRowHelper
                        .shouldBeEditable(outofcirculationhistory));
    }

    /**
     * Returns false when column 33 is visible and any changed row has no reason code. For example,
     * if rows 2 and 5 were changed and row 5 has ID 0, it returns false. When the setting is not 1
     * it always returns true.
     */
    public boolean validateRVChargeReasonCodeFilled() {
        boolean found = this.resValuePercChanged.stream().anyMatch(row -> {
            return this.isColumnSuposeToShow(33) && this.getValueAt(row, 33) == null;
        });
        return !found;
    }

    /**
     * Overwrites isSomethingChanged with the helper's result for this row instead of OR-ing it in,
     * then records the row so it can take a reason code.
     */
    private void setResValChanged(int row) {
        this.isSomethingChanged =
                OutOfCirculationHistoryDTOTableRowHelper.isResValChanged(row);
        this.resValuePercChanged.add(Integer.valueOf(row));
    }

    @Override
    public int getColumnCount() {
        return 44;
    }

    /**
     * Every column, including 33 to 43, gets its property from the helper.
     */
    @Override
    public String getColumnProperty(int col) {
        return OutOfCirculationHistoryDTOTableRowHelper.getCommonColumnProperty(col);
    }

    @Override
    public String getColumnName(int col) {
        if (OutOfCirculationHistoryDTOTableRowHelper.isCommonColumn(col)) {
            return OutOfCirculationHistoryDTOTableRowHelper.getCommonColumnName(col, res);
        } else {
            switch (col) {
                case 33:
                    return res.getString("colRVReasonCode");
                case 34:
                    return res.getString("colMarked");
                case 35:
                    return res.getString("colMarkUpPerc");
                case 36:
                    return res.getString("colMarkUpAmt");
                case 37:
                    return res.getString("colAmtBeforeMarkup");
                case 38:
                    return res.getString("colForgivenessPerc");
                case 39:
                    return res.getString("colForgivenessAmt");
                case 40:
                    return res.getString("colAmtBeforeForgive");
                case 41:
                    return res.getString("colOrigin");
                case 42:
                    return res.getString("colCreationSystemUserId");
                case 43:
                    return res.getString("colCreationTimestamp");
                default:
                    return "";
            }
        }
    }

    /**
     * Columns 41 and 42 fall through to String. Column 43 is a Timestamp, matching the creation
     * timestamp returned by getValueAt.
     */
    @Override
    public Class<?> getColumnClass(int col) {
        if (OutOfCirculationHistoryDTOTableRowHelper.isCommonColumn(col)) {
            return OutOfCirculationHistoryDTOTableRowHelper.getCommonColumnClass(col);
        } else {

            switch (col) {
                case 33:
                    return ReasonCode.class;
                case 34:
                    return Boolean.class;
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                    return ABSDouble.class;
                case 43:
                    return Timestamp.class;
                default:
                    return String.class;
            }
        }
    }

    @Override
    public boolean isColumnSuposeToShow(int columnIndex) {

        switch (columnIndex) {
            case 33:
                return ssMgcResValChangeReason == 1;
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                return hasJSGCustom;

            // Columns 41 to 43 and all common columns are decided by the helper, using the
            // residual-value-amount and JSG module flags.
            default:
                return OutOfCirculationHistoryDTOTableRowHelper
                        .isCommonColumnSuposeToShow(
                                columnIndex,
                                hasMinResidualValueAmount,
                                hasJSGCustom);
        }
    }

    /**
     * The combo starts with an empty model; isCellEditable fills it with allGarmentReasonCodes
     * when column 33 is edited.
     */
    public JABSComboBox createSpecificReasonCodeCombo(DTODialogInfo dialogInfo) {
        ReasonCodeComboModel cmbModel = new ReasonCodeComboModel();
        return new JABSComboBox(dialogInfo, cmbModel);
    }

    /**
     * Loading the reason codes here means this must run before column 33 is edited, or the editor
     * combo is filled with null. Codes are fetched only while the list is still null; a failure is
     * handled and the list stays null.
     */
    public SpecificReasonCodeRenderer createSpecificReasonCodeRenderer() {
        try {
            if (allGarmentReasonCodes == null)
                allGarmentReasonCodes = ProxyAppServer
                        .getInstance()
                        .getGarmentMgr(dialogInfo)
                        .getSelectableGarmentReasonCodesForDlg("MaintainGarmentCharges");
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
        return new SpecificReasonCodeRenderer();
    }

    public void setReasonCodeColumn(TableColumn reasonCodeColumn) {
        this.reasonCodeColumn = reasonCodeColumn;
    }

    /**
     * Shows the description of the reason-code ID that getValueAt returns for column 33, and an
     * empty cell for null.
     */
    private final class SpecificReasonCodeRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int col) {
            if (value != null) {
                // Cast to Long to match what getRvChargeReasonCode returns; a value of any other
                // type would throw here.
                long val = (Long) value;
                String desc = getReasonCodeDescriptionForID(val);
                return super.getTableCellRendererComponent(table, desc, isSelected, hasFocus, row,
                        col);
            }
            // An empty string clears text left over from the last row drawn with this shared
            // renderer component.
            return super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, col);
        }

        /**
         * Negative IDs and IDs with no matching code give null, which the default renderer shows
         * as an empty cell.
         */
        private String getReasonCodeDescriptionForID(long id) {
            if (id < 0) {
                return null;
            }
            ReasonCode rc = getSpecificReasonCodeDescriptionForID(id);
            return rc != null ? getDescForReasonCode(rc) : null;
        }

        /**
         * Linear search for the first code with the same ID; IDs of 0 or less, or an empty or
         * unloaded list, give null.
         */
        private ReasonCode getSpecificReasonCodeDescriptionForID(long id) {
            if (allGarmentReasonCodes == null || allGarmentReasonCodes.isEmpty() || id <= 0)
                return null;
            Optional<ReasonCode> op = allGarmentReasonCodes.stream()
                    .filter(rc -> rc.getID() == id)
                    .findFirst();
            return op.isPresent() ? op.get() : null;
        }

        private String getDescForReasonCode(ReasonCode rc) {
            if (rc == null)
                return null;
            // Uses the current session language; a missing description gives an empty string, not
            // null.
            DescriptionObject desc = rc.getDescription(ABSSettings.getCurrentLanguage());
            return desc != null && desc.getDescription() != null ? desc.getDescription() : "";
        }
    }

    /**
     * Clears the edit flag and the changed-row set, but leaves isSomethingChanged as it is; use
     * setSomethingChanged to reset that flag.
     */
    public void resetChanges() {
        this.isAnythingEdited = false;
        resValuePercChanged = new HashSet<Integer>();
    }

    public boolean isSomethingChanged() {
        return isSomethingChanged;
    }

    public void setSomethingChanged(boolean isSomethingChanged) {
        this.isSomethingChanged = isSomethingChanged;
    }
}
