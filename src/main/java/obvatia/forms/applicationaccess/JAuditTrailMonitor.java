/*
 * Shows a panel with two tabs, one for audited-table options and one for viewing the audit trail,
 * both backed by an ATableList record. Both tab panels are created in jbInit with this
 * presentation object as their owner. Whenever a tab is selected or a record is mapped to the
 * screen, the visible tab's counter is refreshed, and the view tab also reloads its table list
 * combo box. load fetches the record from the application access manager, and create and remove do
 * nothing here.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.ATableList;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSPresentationObject;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The Audit Trail Monitoring main Gui panel. It contains sub-option panels to
 * update and monitor audited tables
 */
public class JAuditTrailMonitor extends JABSPresentationObject {
	private ABSResourceBundle res;

	/** JTabbedPane view has tabbed between two panels of tables information */
	private JTabbedPane mainPanel;

	/**
	 * The tables options
	 */
	private AuditTraillingOptionsTable auditTrailMonitorTable;

	/**
	 * The tables units view
	 */
	private ViewAuditTrailTable viewAuditTrailTable;

	/**
	 * Starts as an empty ATableList that the constructor registers as the current object;
	 * mapScreenToObject and mapObjectToScreen replace it with whatever record they are given.
	 */
	private ATableList tablelist = new ATableList();

	public JAuditTrailMonitor(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(tablelist);
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		JPanel northPanel = new JPanel();
		northPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		auditTrailMonitorTable = new AuditTraillingOptionsTable(this);
		viewAuditTrailTable = new ViewAuditTrailTable(this);

		mainPanel = new JTabbedPane();

		mainPanel.addTab(res.getString("AuditTrailOptions"), auditTrailMonitorTable);

		mainPanel.addTab(res.getString("ViewAuditTrail"), viewAuditTrailTable);

		// The listener is registered after both addTab calls, so the selection change Swing makes
		// when the first tab goes into the empty pane does not trigger a refresh.
		mainPanel.addChangeListener(e -> {
			int index = ((JTabbedPane) e.getSource()).getSelectedIndex();
			// Index 0 is the options tab; any other index means the view tab.
			if (index == 0)
				auditTrailMonitorTable.displayCounter();
			else {
				viewAuditTrailTable.displayCounter();
				viewAuditTrailTable.refreshTableListComboBox();
			}
		});
		panel.add(northPanel, BorderLayout.NORTH);
		panel.add(mainPanel, BorderLayout.CENTER);
		this.setLayout(new BorderLayout());
		this.add(panel, BorderLayout.CENTER);
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		tablelist = (ATableList) po;
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		tablelist = (ATableList) po;

		// Repeats the tab listener's refresh so the tab on screen matches the newly mapped record;
		// this relies on jbInit having created mainPanel.
		int index = mainPanel.getSelectedIndex();
		if (index == 0) {
			auditTrailMonitorTable.displayCounter();
		} else {
			viewAuditTrailTable.displayCounter();
			viewAuditTrailTable.refreshTableListComboBox();
		}

	}

	/**
	 * Re-reads the data of both tab tables, not just the visible one.
	 */
	protected void refreshAuditTables() {
		auditTrailMonitorTable.populate();
		viewAuditTrailTable.populate();
	}

	@Override
	public void create() {

	}

	@Override
	public void remove() {

	}

	@Override
	public PersistentObject load(long oID) throws Exception {
		// Loads the ATableList with the given ID through the application access manager.
		return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericLoad(oID,
				ATableList.class);
	}

}
