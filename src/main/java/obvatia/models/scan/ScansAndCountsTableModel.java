/*
 * Shows one completeness-check row per ScanAndCount: department, distribution point and delivery
 * point, counts and scans in and out, derived totals and differences, the next delivery date, and
 * transport article data taken from the distribution point's first standard delivery. Every cell
 * is computed from the row object whenever it is read, and nothing is cached. Headers come from
 * the resource bundle, and no column has a property name.
 */
package obvatia.models.scan;

import obvatia.bl.scan.ScanAndCount;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;

public class ScansAndCountsTableModel extends ABSPOTableModel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ComplenenessCheckScansAndCounts_Res");

	@Override
	public Object getValueAt(int row, int col) {
		ScanAndCount sac = (ScanAndCount) getObjectAt(row);

        // These running totals are filled only when column 14 is read.
        long totalIN = 0;
        long totalOUT = 0;
		
        switch (col) {
		case 0:
			return sac.getDistributionPoint().getDepartment().getNumber();
		case 1:
			return sac.getDistributionPoint().getDepartment().getDescription();
		case 2:
			return sac.getDistributionPoint().getDistributionPointNumber();
		case 3:
			return sac.getDistributionPoint().getDescription();
		case 4:
			return sac.getDistributionPoint().getDeliveryPoint().getCode();
		case 5:
			return sac.getDistributionPoint().getDeliveryPoint().getDescription();
		case 6:
			return sac.getCountsIN();
		case 7:
			return sac.getCountsOUT();
		case 8:
			return sac.getScansIN();
		case 9:
			return sac.getScansOUT();
		case 10:
			// The overall difference is clamped at zero. For example, counts in 5, counts out 8,
			// scans in 1 and scans out 0 give 5 - 8 + 1 - 0 = -2, which is shown as 0.
			return Math.max(0, sac.getCountsIN() - sac.getCountsOUT() + sac.getScansIN() - sac.getScansOUT());
		case 11:
			return sac.getNextDeliveryDate();
		case 12:
			// The sum of incoming counts and scans, as a long. For example, 5 counts plus 1 scan
			// gives 6.
			return Long.valueOf(sac.getCountsIN()) + Long.valueOf(sac.getScansIN());
		case 13:
			return Long.valueOf(sac.getCountsOUT()) + Long.valueOf(sac.getScansOUT());
		case 14:
            totalIN = Long.valueOf(sac.getCountsIN()) + Long.valueOf(sac.getScansIN());
            totalOUT = Long.valueOf(sac.getCountsOUT()) + Long.valueOf(sac.getScansOUT());
			// Unlike column 10, this difference is not clamped and can be negative. Totals of 6 in
			// and 8 out give -2.
			return totalIN - totalOUT;
		case 15:
			// Columns 15 to 17 show an empty string when the first standard delivery, or for 15
			// and 16 its transport article, is absent.
			return getTransportArticleCode(sac);
		case 16:
			return getTransportArticleDesc(sac);
		case 17:
	        return getTruckLoadPosition(sac);
		}
		// Any unknown column index yields null.
		return null;
	}

	@Override
	public int getColumnCount() {
		return 18;
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("lblDepartmentNr");
		case 1:
			return res.getString("lblDescription");
		case 2:
			return res.getString("lblConsPoint");
		case 3:
			return res.getString("lblConsPointDesc");
		case 4:
			return res.getString("lblDelPointCode");
		case 5:
			return res.getString("lblDelPointDescr2");
		case 6:
			return res.getString("lblCountsIN");
		case 7:
			return res.getString("lblCountsOUT");
		case 8:
			return res.getString("lblScansIN");
		case 9:
			return res.getString("lblScansOUT");
		case 10:
			return res.getString("lblOverallDifference");
		case 11:
			return res.getString("lblNextDelDate");
		case 12:
			return res.getString("lblTotalIN");
		case 13:
			return res.getString("lblTotalOUT");
		case 14:
			return res.getString("lblTotalDifference");
		case 15:
			return res.getString("lblTransportArticleCode");
		case 16:
			return res.getString("lblTransportArticleDesc");
		case 17:
			return res.getString("lblTruckLoadPosition");
		}
		return "";
	}

	@Override
	public Class<?> getColumnClass(int col) {
		switch (col) {
		case 0:
			return Long.class;
		case 1:
			return String.class;
		case 2:
			return Long.class;
		case 3:
			return String.class;
		case 4:
			return String.class;
		case 5:
			return String.class;
		case 6:
			return Long.class;
		case 7:
			return Long.class;
		case 8:
			return Long.class;
		case 9:
			return Long.class;
		case 10:
			return Long.class;
		case 11:
			return Date.class;
		case 12:
			return Long.class;
		case 13:
			return Long.class;
		case 14:
			return Long.class;
		case 15:
			return String.class;
		case 16:
			return String.class;
		case 17:
			return String.class;
		}
		return String.class;
	}

	@Override
	public String getColumnProperty(int col) {
		// Returns null for every column, so no column is linked to a property.
		return null;
	}
	
	/**
	 * @param sac
	 * @return Article Number
	 */
	public String getTransportArticleCode(ScanAndCount sac) {
		// Both the first standard delivery and its transport article must be present, or the code
		// is empty. getTransportArticleDesc below uses the same check.
		if (sac.getDistributionPoint().getFirstStdDel() != null && sac.getDistributionPoint().getFirstStdDel()
				.getTransportArticle() != null)
			return sac.getDistributionPoint().getFirstStdDel().getTransportArticle().getCode();
		return "";
	}

	/**
	 * @param sac
	 * @return Article Description
	 */
	public String getTransportArticleDesc(ScanAndCount sac) {
		if (sac.getDistributionPoint().getFirstStdDel() != null && sac.getDistributionPoint().getFirstStdDel()
				.getTransportArticle() != null)
			return sac.getDistributionPoint().getFirstStdDel().getTransportArticle().getDescription();
		return "";
	}

	/**
	 * @param sac
	 * @return Truckload Position
	 */
	public String getTruckLoadPosition(ScanAndCount sac) {
		// Only the first standard delivery is checked here, because the position is read directly
		// from it.
		if (sac.getDistributionPoint().getFirstStdDel() != null)
			return sac.getDistributionPoint().getFirstStdDel().getTruckLoadPosition();
		return "";
	}

}
