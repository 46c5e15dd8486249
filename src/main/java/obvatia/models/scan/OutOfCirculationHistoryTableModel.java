package obvatia.models.scan;

import obvatia.bl.ABSModules;
import obvatia.bl.scan.IOutOfCirculationHistory;
import obvatia.bl.scan.OutOfCirculationHistory;
import obvatia.bl.scan.OutOfCirculationHistoryDTO;
import obvatia.bl.scan.OutOfCirculationHistoryDTOTableRowHelper;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.IPOTableRowHelper;

import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * table model for out of circulation history GUI
 *
 */
public class OutOfCirculationHistoryTableModel extends ABSPOTableModel {

	/** A table model - version ID, needed for serialization. */
	private static final long serialVersionUID = -1601064418306085689L;
	protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("OutOfCirculation_Res");
	private transient IPOTableRowHelper tableRowHelper;
	
	protected boolean isSomethingChanged;
	private boolean hasMinResidualValueAmount;
	private int tabNumber;
	private DecimalFormat format;
	private boolean hasAujCustomModule;
	private boolean hasJSGCustom;
	
	/**
	 * Instantiates a new out of circulation history table model.
	 */
	public OutOfCirculationHistoryTableModel(int tabNumber) {
		// Module flags are read once here, so a module switched on or off later is not reflected
		// until a new model is built.
		this.tabNumber = tabNumber;
		hasMinResidualValueAmount = ProxyAppServer.getInstance()
				.hasModule(ABSModules.MINRESIDUALVALUEAMOUNT);
		hasAujCustomModule = ProxyAppServer.getInstance()
				.hasModule(ABSModules.AUJCUSTOM);
		hasJSGCustom = ProxyAppServer.getInstance().hasModule(
				ABSModules.JSGCUSTOM);
		tableRowHelper = new OutOfCirculationHistoryDTOTableRowHelper(
				ABSSettings.getCurrentLanguage());
		// The cast assumes the default-locale number instance is a DecimalFormat. This format uses
		// the JVM default locale, while the row helper uses ABSSettings.getCurrentLanguage().
		format = (DecimalFormat) NumberFormat.getNumberInstance(Locale
				.getDefault());
		// HALF_UP applies to every value that the residual value, residual value amount and amount
		// setters parse or format through the helper.
		format.setRoundingMode(RoundingMode.HALF_UP);
	}

	
	@Override
    public Object getValueAt(final int row, final int col) {
		final Object obj = getObjectAt(row);
		// Common columns may hold any row object. The cast to OutOfCirculationHistoryDTO only
		// happens for the model's own columns 33 to 35.
		if (OutOfCirculationHistoryDTOTableRowHelper.isCommonColumn(col)) {
			return tableRowHelper.getValueAtColumn(obj, col);
		}
		final OutOfCirculationHistoryDTO outofcirculationhistory = (OutOfCirculationHistoryDTO) obj;
		
		switch (col) {
		case 33:
			return OutOfCirculationHistory.getOriginAsString(outofcirculationhistory.getOrigin(), res);
		case 34:
			// The user name is fetched from the app server on every call, including each repaint
			// of the cell.
			return ProxyAppServer.getInstance().getSysUserName(outofcirculationhistory.getCreationSystemUserId());
		case 35:
			return outofcirculationhistory.getCreationTimestamp();
		// Any non-common column other than 33 to 35 throws here, while getColumnName returns ""
		// for the same index.
		default:
            throw new IllegalArgumentException("Unexpected value: " + col);
		}		
	}

	/**
	 * Sets the table values in given row and column.
	 * 
	 * @param value the value
	 * @param row the row
	 * @param col the col
	 */
	@Override
    public void setValueAt(final Object value, final int row, final int col) {
		// A null edit is dropped before isAnythingEdited is set, so it does not count as an edit.
		if(value == null) {
			return;
		}
		final IOutOfCirculationHistory outofcirculationhistory = (IOutOfCirculationHistory)getObjectAt(row);
		switch (col) {
		case 12: 
			setResidualVal(value, row, outofcirculationhistory);
			break;
		case 18: 
			setValueForResValueAmount(value, row, outofcirculationhistory);
			break;
		case 21:
			setAmount(value, row, outofcirculationhistory);
			break;
		// Only columns 12, 18 and 21 write to the row. Other columns still reach isAnythingEdited
		// below.
		default:
            break;
		}
        // This is set even when the column is ignored or the helper rejected the value.
        isAnythingEdited = true;
	}

	/**
	 * Sets the value for residual value amount.
	 *
	 * @param value the value
	 * @param row the row
	 * @param outofcirculationhistory the history entry
	 */
	private void setValueForResValueAmount(final Object value, final int row,
			final IOutOfCirculationHistory outofcirculationhistory) {
		OutOfCirculationHistoryDTOTableRowHelper.
			setValueForResValueAmount(value, outofcirculationhistory, format);
		setResValChanged(row);
		// Set after setResValChanged, so an edit of the residual value amount always counts as a
		// change, whatever the helper reported for the row.
		isSomethingChanged = true;
		updateObject(row, outofcirculationhistory);	
	}

	/**
	 * Sets the residual value column.
	 *
	 * @param value the value
	 * @param row the row
	 * @param outofcirculationhistory the history entry
	 */
	public void setResidualVal(final Object value, final int row,
			final IOutOfCirculationHistory outofcirculationhistory) {
		// When the helper rejects the value, the row is not updated and isSomethingChanged keeps
		// its previous value.
		if(!OutOfCirculationHistoryDTOTableRowHelper.
				setResidualVal(value, outofcirculationhistory, format, 0.000, hasAujCustomModule)){
			return;
		}
		setResValChanged(row);
		updateObject(row, outofcirculationhistory);
	}
	
	/**
	 * sets resValChanged for the column.
	 * 
	 * @param row
	 */
	private void setResValChanged(final int row) {
		// This overwrites rather than ORs the flag, so a false from the helper clears a change
		// recorded earlier.
		isSomethingChanged = OutOfCirculationHistoryDTOTableRowHelper.isResValChanged(row);
	}

	/**
	 * Sets the amount column.
	 *
	 * @param value the value
	 * @param row the row
	 * @param outofcirculationhistory the history entry
	 */
	private void setAmount(final Object value, final int row,
			final IOutOfCirculationHistory outofcirculationhistory) {
		// The helper checks the value against 0.0 and 999999.0. A rejected value leaves the row
		// and the flags untouched.
		if(!OutOfCirculationHistoryDTOTableRowHelper.setAmount(value, outofcirculationhistory, format, 0.0, 999999.0)){
			return;
		}	
		isSomethingChanged = true;
		updateObject(row, outofcirculationhistory);
	}
	
	@Override
    public boolean isCellEditable(final int row, final int column) {
		final IOutOfCirculationHistory outofcirculationhistory = (IOutOfCirculationHistory) getObjectAt(row);
		return OutOfCirculationHistoryDTOTableRowHelper
				.isCellEditableFromCommonColumns(column,
						outofcirculationhistory,
						hasAujCustomModule);
	}	

	/**
	 * Gets the number of columns.
	 * 
	 * @return the column count
	 */
	@Override
    public int getColumnCount() {
		// The count must reach 36 so that indexes 33 to 35, handled by this class, are shown.
		return 36;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
    public String getColumnName(final int column) {
		if (OutOfCirculationHistoryDTOTableRowHelper
				.isCommonColumn(column)) {
			return OutOfCirculationHistoryDTOTableRowHelper
					.getCommonColumnName(column, res);
		}
		switch (column) {
		case 33:
			return res.getString("colOrigin");
		case 34:
			return res.getString("colCreationSystemUserId");
		case 35:
			return res.getString("colCreationTimestamp");
		default:
			return "";
		}
	}
	
	@Override
	public Class<?> getColumnClass(final int column) {
		if (OutOfCirculationHistoryDTOTableRowHelper
				.isCommonColumn(column)) {
			return OutOfCirculationHistoryDTOTableRowHelper
					.getCommonColumnClass(column);
		}
		// Of the model's own columns only 35 is a Timestamp; 33 and 34 are Strings.
		if ((column == 35)) {
			return Timestamp.class;
		}
		return String.class;
	}
	
	@Override
    public String getColumnProperty(final int column) {
        // Columns 33 to 35 get whatever the helper returns for a non-common index.
        return OutOfCirculationHistoryDTOTableRowHelper.getCommonColumnProperty(column);
    }
	

	@Override
	public boolean isColumnSuposeToShow(final int columnIndex) {
		// column 3 is hidden on tab 2
		if (columnIndex == 3) {
			// On tab 2 this overrides the helper's module-based decision for column 3.
			return tabNumber != 2;
		}				
		return OutOfCirculationHistoryDTOTableRowHelper
				.isCommonColumnSuposeToShow(columnIndex,
						hasMinResidualValueAmount,
						hasJSGCustom);
	}

    /**
     * Reset changes.
     */
    public void resetChanges() {
        // Only isAnythingEdited is cleared. isSomethingChanged must be reset separately through
        // setSomethingChanged.
        isAnythingEdited = false;
    }
	
	/**
	 * Checks if something changed in the table model since last write to DB.
	 *
	 * @return true, if Something changed
	 */
	public boolean isSomethingChanged() {
		return isSomethingChanged;
	}
	
	/**
	 * Sets the flag that indicates whether something was changed in the table model
	 * since last write to DB.
	 *
	 * @param isSomethingChanged the new checks if is something changed
	 */
	public void setSomethingChanged(final boolean isSomethingChanged) {
		this.isSomethingChanged = isSomethingChanged;
	}

	
}
