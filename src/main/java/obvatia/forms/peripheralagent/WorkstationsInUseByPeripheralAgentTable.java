/*
 * Lists, without editing of its own, the workstations linked to one PeripheralAgent parent.
 * getCollection asks the scan manager on the server for LinkedWorkstationDTO rows by the parent's
 * ID, so the parent presentation object must hold a current object before the grid loads.
 * createDataEntryDialog returns null and deleteRecord has an empty body, so this class adds no add
 * or delete behaviour to the base panel.
 */
package obvatia.forms.peripheralagent;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.peripheralagent.LinkedWorkstationDTO;
import obvatia.bl.peripheralagent.PeripheralAgent;
import obvatia.models.peripheralagent.WorkstationsInUseByPeripheralAgentTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WorkstationsInUseByPeripheralAgentTable extends JABSTablePanel
{
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("PeripheralAgent_Res");

	public WorkstationsInUseByPeripheralAgentTable(DTODialogInfo dialogInfo,
			JABSPresentationObjectGeneric<PeripheralAgent> parentPresentationObject)
	{
		super(dialogInfo, false, 0);
		
		setParentPresentationObject(parentPresentationObject);
		setTitle(res.getString("titleWorkstationsLinked"));
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception
	{
		return null;
	}

	@Override
	protected IABSTableModel initTableModel()
	{
		return new WorkstationsInUseByPeripheralAgentTableModel();
	}

	
	@Override
	public Collection<LinkedWorkstationDTO> getCollection(SelectionCriteria conditions) throws Exception
	{
		// Rows are fetched fresh from the server on each call; a null parent object throws before
		// the request is made.
		return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).getWorkstationsInUseByPeripheralAgent(getParentObject().getID());
	}

	@Override
	public void deleteRecord(long id) throws Exception
	{				
	}

	
	/**
	 * Initialize the table columns
	 */
	@Override
	protected TableColumnModel initTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Model column 0 is 100 wide and model column 1 is 130 wide.
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(1, 130));
		return tcm;
	}
}
