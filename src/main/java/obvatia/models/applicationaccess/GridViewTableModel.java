/*
 * Lists grid views in a read-only table of two columns: the view's description in the current
 * language, and a one-line summary of its filters. getFilterCriteriaAsString walks the view's
 * filter list. For each filter, formatViewFilter appends the column name, the operator label and
 * the value, and joins the entries with " & ". Operator labels come from a ViewFilterTableModel
 * operator group built once in the constructor.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.applicationaccess.GridView;
import obvatia.bl.applicationaccess.ViewFilter;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GridViewTableModel extends ABSPOTableModel {

	private static final Logger logger = LogManager.getLogger();

	private transient ABSResourceBundle res; 
	/**
	 * Shared by every formatViewFilter call to turn an operator code into its option text.
	 */
	private transient ViewFilterTableModel.OperatorRBBtnGroup btnOperator;
	
	public GridViewTableModel(){
		res = ABSResourceBundle.getBundle("SelectionCriteria_Res");
		btnOperator = new ViewFilterTableModel.OperatorRBBtnGroup();
	}
	
	@Override
	public Object getValueAt(int row, int col) {
		GridView gv = (GridView) super.getObjectAt(row);
		switch (col) {
		case 0:
			// When there is no description for the current language, the cell is null.
			return gv.getDescription(ABSSettings.getCurrentLanguage()) == null? null:gv.getDescription(ABSSettings.getCurrentLanguage()).getDescription();
		case 1: 
			return getFilterCriteriaAsString(gv);
		default:
			return null;
		}
	}

	public String getFilterCriteriaAsString(GridView gv){
		StringBuilder sb = new StringBuilder();
		List<ViewFilter> viewFilters = gv.getViewFilters();
		try{
			if(viewFilters != null && !viewFilters.isEmpty()){
				// The loop stops one short of the end, so the last filter is formatted with
				// lastOne true and no separator trails it. For filters A and B the result is "A op
				// v & B op v".
				for (int i = 0; i < viewFilters.size()-1; i++) {
					formatViewFilter(sb,  viewFilters.get(i), false);
				}
				formatViewFilter(sb, viewFilters.get(viewFilters.size()-1), true);
			}
		} catch (Exception e) {
			logger.error("", e);
		}
		
		return sb.toString();
	}

	private void formatViewFilter(StringBuilder sb,  ViewFilter vf, boolean lastOne) {
		try{
			sb.append(vf.getGridColumn().getUserFriendlyColumnName());
			sb.append(" ");
			sb.append(btnOperator.getOptionText(vf.getOperator()));
			// operators 13 and 14 take no value operand
			if( vf.getOperator() != 13 && 
					vf.getOperator() != 14){
				sb.append(" ");
				sb.append(vf.getValue());
			}
			if (!lastOne) {
				sb.append(" ");
				sb.append("& ");
			}
		}
		 catch (Exception e) {
			logger.error("", e);
		}
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("lblDescription");
		case 1:
			return res.getString("lblFilterCriteria");
		default:
			return "";
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class getColumnClass(int col) {
		switch (col) {
		case 0:
			return String.class;
		case 1:
			return String.class;
		default:
			return String.class;
		}
	}		

	@Override
	public String getColumnProperty(int col) {
		// No column has a property key.
		return null;
	}
}
