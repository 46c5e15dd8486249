/*
 * Shows and edits the RemotePeripheralAgentUse records of one parent Workstation. getCollection
 * returns an empty list, so rows never come from a criteria query. Instead, populate loads the
 * workstation's list (or a list the caller supplies) into an ABSPOChildTableModel and sets the
 * model's data array back on the workstation. saveAllLines repeats that write-back from the base
 * table model. Deleting calls the application access manager with the two workstation IDs of the
 * chosen row. The parent presentation object must be set and hold a Workstation before populate,
 * saveAllLines or deleteRecord run, because each one casts the parent object.
 */
package obvatia.forms.peripheralagent;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.peripheralagent.RemotePeripheralAgentUse;
import obvatia.models.peripheralagent.RemotePeripheralAgentsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RemotePeripheralAgentsTable extends JABSTablePanel
{
	private transient ABSResourceBundle res = ABSResourceBundle
			.getBundle("PeripheralAgent_Res");

	/**
	 * Constructor
	 * @param dialogInfo
	 * @param parentPresentationObject
	 */
	public RemotePeripheralAgentsTable(DTODialogInfo dialogInfo,
			JABSPresentationObject parentPresentationObject)
	{
		super(dialogInfo,false, 37);
		setTitle(res.getString("titleWorkstationPeripheralAgentsTable"));
		setAccessLevel(parentPresentationObject.getAccessLevel());
		setDelFromDatabase(true);
		setParentPresentationObject(parentPresentationObject);
	}

	@Override
	public Collection<?> getCollection(SelectionCriteria conditions)
	{
		// Rows are supplied by the parent Workstation through populate, so this fetch has nothing
		// to return.
		return Collections.emptyList();
	}

	@Override
	public void deleteRecord(long id) throws Exception
	{
		// The id is used here as a row index into the table model and cast to int, not as a
		// database key.
		RemotePeripheralAgentUse selectedRPAUse = 
			(RemotePeripheralAgentUse)tableModel.getObjectAt((int)id);
		// The server call identifies the link by the pair of by-workstation and from-workstation
		// IDs, not by one record ID.
		ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).deleteRemotePeripheralAgentUse(
			selectedRPAUse.getByWorkstationId(), 
			selectedRPAUse.getFromWorkstationId());
	}

	/**
	 * Set data from parent object
	 */
	@Override
	public void populate()
	{
		// The parent object must be a Workstation; if it is null, the call on ws throws.
		Workstation ws = (Workstation) (getParentObject());
		ABSPOChildTableModel poChildTM = (ABSPOChildTableModel) tableModel;
		poChildTM.populate(ws.getRemotePeripheralAgentUseList());
		// Setting the model's array back on the workstation keeps the parent's list matched to
		// what the grid shows.
		ws.setRemotePeripheralAgentUseList(poChildTM.getDataArray());
	}
	
	/**
	 * Works like populate() but loads the list passed in instead of reading it from the
	 * workstation first; actionRefreshGrid uses it.
	 */
	public void populate(List data)
	{
		Workstation ws = (Workstation)(getParentObject());
		ABSPOChildTableModel poChildTM = (ABSPOChildTableModel)tableModel;
		poChildTM.populate(data);
		ws.setRemotePeripheralAgentUseList(poChildTM.getDataArray());
	}

	/**
	 * Create the dialog used to add entries to this grid
	 * @return DataEntryFormIC
	 */
	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception
	{
		// Passes this panel as the target table of the workstation picker dialog.
		return new AvailableWorkstationsForRemotePeripherals(getDialogInfo(),
				getAccessLevel(), this, true);
	}

	/**
	 * Initialize the table model
	 */
	@Override
	protected IABSTableModel initTableModel()
	{
		return new RemotePeripheralAgentsTableModel();
	}

	/**
	 * Initialize the table columns
	 */
	@Override
	protected TableColumnModel initTableColumnModel()
	{
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Model column 0 is 50 wide and model column 1 is 125 wide.
		tcm.addColumn(new TableColumn(0, 50));
		tcm.addColumn(new TableColumn(1, 125));
		return tcm;
	}
	
	/**
	 * Set the edits value to the parent
	 */
	@Override
	public void saveAllLines()
	{
		Workstation ws = (Workstation)getParentObject();
		ws.setRemotePeripheralAgentUseList(tableModel.getDataArray());
	}
	
	/**
	 * Perform a refresh with populate
	 */
	@Override
	public void actionRefreshGrid()
	{
		// If actionsBeforeRefresh returns false, the whole refresh is skipped, including
		// actionsAfterRefresh.
		if (!actionsBeforeRefresh())
			return;
		// With no parent, the model keeps its current rows, but actionsAfterRefresh still runs.
		if (getParentObject() != null)
			populate((((Workstation)getParentObject()).getRemotePeripheralAgentUseList()));		
		actionsAfterRefresh();
	}
}
