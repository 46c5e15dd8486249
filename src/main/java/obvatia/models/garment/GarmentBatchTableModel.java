/*
 * Shows GarmentBatch rows in 11 columns. The status value becomes text through the bundle, and the
 * system user ID becomes a name through the application server proxy. getValueAt, getColumnName
 * and getColumnClass share one column order, so a change to one switch must be made in all three.
 */
package obvatia.models.garment;

import obvatia.bl.garment.GarmentBatch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * The garment batches of a week: number, description, year, week, garments, status, who changed them last and
 * when, and the closing date.
 */
public class GarmentBatchTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient and loaded once, at construction; getValueAt also uses it for status texts.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("GarmentBatch_Res");

	@Override
	public int getColumnCount() {
		return 11;
	}

	@Override
	public Object getValueAt(int row, int col) {
		GarmentBatch garmentBatch = (GarmentBatch) getObjectAt(row);
		if (garmentBatch == null)
			return null;

		switch (col) {
		case 0:
			return garmentBatch.getBatchNumber();
		case 1:
			return garmentBatch.getDescription();
		case 2:
			return garmentBatch.getYear();
		case 3:
			return garmentBatch.getWeek();
		case 4:
			return garmentBatch.getNoOfGarments();
		case 5:
			// The key is built from the status value: a status of 2 looks up batchStatus_2, so
			// every status value needs a matching key in GarmentBatch_Res.
			return res.getString("batchStatus_" + garmentBatch.getBatchStatus());
		case 6:
			// Shows the business unit code, or an empty cell when the batch has no business unit.
			return garmentBatch.getBusinessUnit() == null ? null : garmentBatch.getBusinessUnit().getCode();
		case 7:
			// Resolves the user name through the proxy singleton each time the cell is read.
			return ProxyAppServer.getInstance().getSysUserName(garmentBatch.getSystemUserID());
		case 8:
			return garmentBatch.getTimestamp();
		case 9:
			return garmentBatch.getID();
		case 10:
			return garmentBatch.getClosingDate();
		default:
			return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("lblBatchNumber");
		case 1:
			return res.getString("lblDescription");
		case 2:
			return res.getString("lblYear_txt");
		case 3:
			return res.getString("lblWeek_txt");
		case 4:
			return res.getString("lblNoOfGarments");
		case 5:
			return res.getString("lblBatchStatus");
		case 6:
			return res.getString("lblBusinessUnit");
		case 7:
			return res.getString("lblSystemUser");
		case 8:
			return res.getString("lblTimestamp");
		case 9:
			return res.getString("lblID");
		case 10:
			return res.getString("lblClosingDate");
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int col) {
		// Batch number and ID are Long, year, week and garment count are Integer, the change time
		// is a Timestamp and the closing date is a java.sql.Date; status, description, unit and
		// user fall to String.
		switch (col) {
		case 0:
		case 9:
			return Long.class;
		case 2:
		case 3:
		case 4:
			return Integer.class;
		case 8:
			return Timestamp.class;
		case 10:
			return Date.class;
		default:
			return String.class;
		}
	}
}
