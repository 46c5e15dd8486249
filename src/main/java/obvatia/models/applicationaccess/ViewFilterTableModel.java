/*
 * Lists the filters of a grid view in three columns: the grid column's user-friendly name, the
 * operator as text, and the value. The operator is stored as a number and turned into text through
 * OperatorRBBtnGroup. Headers and operator labels come from SelectionCriteria_Res.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.applicationaccess.ViewFilter;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The filters of a grid view: column, operator and value.
 */
public class ViewFilterTableModel extends ABSPOTableModel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("SelectionCriteria_Res");
	private transient OperatorRBBtnGroup btnOperator = new OperatorRBBtnGroup();

	@Override
	public Object getValueAt(int row, int col) {
		ViewFilter vf = (ViewFilter) getObjectAt(row);
		switch (col) {
		case 0:
			// A filter with no grid column set shows an empty cell.
			return vf.getGridColumn() == null ? null : vf.getGridColumn().getUserFriendlyColumnName();
		case 1:
			return btnOperator.getOptionText(vf.getOperator());
		case 2:
			return vf.getValue();
		default:
			return null;
		}
	}

	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("lblColumn");
		case 1:
			return res.getString("lblOperator");
		case 2:
			return res.getString("lblValue");
		default:
			return "";
		}
	}

	/**
	 * The operators of a filter, with the values of SelectionCriteria; 13 (is not null) and 14 (is null) take no value.
	 */
	public static class OperatorRBBtnGroup extends ABSRBBtnGroupModel {
		/**
		 * optionValues and optionText are parallel: the number at index i is labelled by the text
		 * at index i. For example, 11 at index 6 pairs with opLike, and 14 at the end pairs with
		 * opIsNull. Reordering one array without the other mislabels operators.
		 */
		public OperatorRBBtnGroup() {
			ABSResourceBundle res = ABSResourceBundle.getBundle("SelectionCriteria_Res");
			optionValues = new int[] {1, 2, 3, 4, 5, 6, 11, 13, 14};
			optionText = new String[] {res.getString("opEqual"), res.getString("opNotEqual"), res.getString("opLess"),
					res.getString("opGreaterOrEqual"), res.getString("opLessOrEqual"), res.getString("opGreater"),
					res.getString("opLike"), res.getString("opIsNotNull"), res.getString("opIsNull")};
		}
	}
}
