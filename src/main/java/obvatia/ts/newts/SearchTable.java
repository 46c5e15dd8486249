package obvatia.ts.newts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table panel over a list handed in through setSearchItems. getCollection ignores the criteria and
 * returns that list as set.
 */
public class SearchTable extends JTablePanelUI
{
	private transient List searchItems;
	private IABSTableModel model;

	public SearchTable(DTODialogInfo dialogInfo, int configuration)
	{
		super(dialogInfo, configuration);
	}

	public SearchTable(DTODialogInfo dialogInfo, IABSTableModel model)
	{
		// table panel configuration flags
		super(dialogInfo, 15, model);
		// SearchDialog also uses this preferred size as the table's minimum size.
		setPreferredSize(new Dimension(800,400));
	}

	/**
	 * Get collection here depending on search criteria
	 * @param sc SelectionCriteria
	 * @return List
	 * @throws Exception
	 */
	public List getCollection(SelectionCriteria sc) throws Exception
	{

		return searchItems;
	}

	protected void disposeChilds()
	{

	}

	protected IABSTableModel createTableModel()
	{
		return model;
	}

	/**
	 * sets table model
	 * @param tableModel IABSTableModel
	 */
	public void setTableModel(IABSTableModel tableModel)
	{
		model = tableModel;
	}

	protected void configureTable()
	{

	}

	/**
	 * sets search items
	 * @param searchItems List
	 */
	public void setSearchItems(List searchItems)
	{
		this.searchItems = searchItems;
	}

	/**
	 * returns selected column name
	 * @return String
	 */
	public String getSelectedColumnName()
	{
		// The name follows the selected column index, which SearchDialog shows as the search field
		// label.
		return table.getColumnName(this.getSelectedColumnIndex());
	}

	/**
	 * returns table column model
	 * @return TableColumnModel
	 */
	protected TableColumnModel createTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();

		// One column per model column, each bound to model index i with width 500.
		for(int i=0; i<model.getColumnCount(); ++i)
			tcm.addColumn(new TableColumn(i, 500));

		return tcm;
	}
}
