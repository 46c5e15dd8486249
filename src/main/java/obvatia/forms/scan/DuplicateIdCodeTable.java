/*
 * Shows UniqueItem rows in a read-only eight-column table whose data is pushed in by the caller
 * rather than queried. populate(List) replaces the model's rows, and populate(SelectionCriteria)
 * just reapplies the rows already held. getCollection returns an empty list, deleteRecord does
 * nothing and no data entry dialog exists.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.UniqueItem;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.SelectionCriteria;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DuplicateIdCodeTable extends JABSTablePanel implements ListSelectionListener
{
	public DuplicateIdCodeTable(DTODialogInfo dialogInfo)
	{
		super(dialogInfo, false, 0);
	}
	public void populate(List<UniqueItem> al)
	{
		// A null list is ignored, so the rows already shown stay in place.
		if (al == null)
			return;

		tableModel.setDataArray(al);
	}
	public void populate(SelectionCriteria sc)
	{
		// Since getCollection returns nothing, a criteria-based refresh reloads the current rows
		// instead of fetching new ones.
		populate(tableModel.getDataArray());
	}
	public void valueChanged(ListSelectionEvent e)
	{
	}

	@Override
	public Collection getCollection(SelectionCriteria conditions) throws Exception
	{
		return Collections.emptyList();
	}

	@Override
	public void deleteRecord(long id) throws Exception
	{
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception
	{
		return null;
	}
	protected IABSTableModel initTableModel()
	{
		return new DuplicateIdCodeTableModel();
	}
	protected TableColumnModel initTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();

		// Widths alternate 80 and 120 for the four number-and-name pairs in the model's column
		// order: customer, wearer, product and size.
		tcm.addColumn(new TableColumn(0, 80));
		tcm.addColumn(new TableColumn(1, 120)); 
		tcm.addColumn(new TableColumn(2, 80)); 
		tcm.addColumn(new TableColumn(3, 120)); 
		tcm.addColumn(new TableColumn(4, 80)); 
		tcm.addColumn(new TableColumn(5, 120)); 
		tcm.addColumn(new TableColumn(6, 80)); 
		tcm.addColumn(new TableColumn(7, 120)); 
		return tcm;
	}
}
