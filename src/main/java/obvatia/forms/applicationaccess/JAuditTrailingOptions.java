/*
 * Builds and binds the form for one ATableList audited-table record, which works in two modes. In
 * mode 1 a table is picked from a combo box and defaults are filled in. In mode 2 a fixed,
 * read-only table name is shown together with a status derived from the record's processed flag.
 * jbInit calls initialize to create every component and then lays them out on a grid.
 * mapObjectToScreen fills the fields and switches visibility per mode, and mapScreenToObject
 * copies them back into the record. create, store and load pass the record to the application
 * access manager, and picking a table in the combo derives its audit table name and asks the
 * server whether it is dimensional.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.ATableList;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.JABSTextArea;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * The GUI displayed when adding a new audited table options or modifying an
 * existing one
 */
public class JAuditTrailingOptions extends JABSPresentationObject {
	/**
	 * Loaded in initialize before any label text is set; every label and status text is read from
	 * this bundle.
	 */
	private ABSResourceBundle res;

	private JLabel lblTableName;
	/**
	 * The combo box and txtTableName occupy the same grid cell; mapObjectToScreen shows the combo
	 * only in mode 1 and the text field only in mode 2.
	 */
	private AuditTrailTableComboBox cmbTableName;
	private JABSStringTextField txtTableName;

	private JLabel lblATableName;
	/**
	 * Forced to uppercase; in mode 1 it is filled automatically from the chosen table name and
	 * then disabled.
	 */
	private JABSStringTextField txtATableName;

	private JLabel lblTableDesc;
	private JABSStringTextField txtTableDesc;

	// The number of days of history
	private JLabel lblHistoryDays;
	private JABSNumberTextField txtHistoryDays;
	// The view text
	private JLabel lblViewTxt;
	private JABSTextArea txtViewTxt;

	// Values to exclude from the audit trailing
	private JLabel lblExclude;
	private JABSStringTextField txtExclude;

	// The max number of days the audit entry history should be saved
	private JLabel lblDaysToKeep;
	private JABSNumberTextField txtDaysToKeep;

	private JLabel lblEnabled;
	private JABSCheckBox cbEnabled;
	/**
	 * Shows a status word and a background colour that mapObjectToScreen derives from the record's
	 * processed flag.
	 */
	private JABSStringTextField txtStatus;

	private JLabel lblAuditPurpose;
	private ABSRBBtnGroup auditPurposeBtnGroup;

	private JLabel lblStartDate;
	private JABSDateField startDate;

	private JLabel lblEndDate;
	private JABSDateField endDate;

	private JLabel lblRemark;
	private JABSTextArea txtRemark;

	/**
	 * Created in initialize with this form as owner; it is used only to check whether the current
	 * user is a sysadmin.
	 */
	private AuditTraillingOptionsTable auditTrailMonitorTable;

	/**
	 * Shown only when the server reports the chosen table as dimensional, and hidden when no table
	 * is chosen or when in mode 1 before a selection.
	 */
	private JLabel lblDimensional;

	public JAuditTrailingOptions(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new ATableList());
	}

	/**
	 * Creates and configures every component; jbInit runs it before any layout step, so the layout
	 * code can rely on none of the fields being null.
	 */
	protected void initialize() {
		auditTrailMonitorTable = new AuditTraillingOptionsTable(this);
		res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");
		lblTableName = new JLabel();
		lblTableName.setText(res.getString("lblTableName"));
		cmbTableName = AuditTrailTableComboBox.createComboBox(getDialogInfo());
		cmbTableName.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		// The listener is attached before populateTableName fills the combo, so any selection
		// change made while populating goes through actionTableNameSelected.
		cmbTableName.addItemListener(ev -> actionTableNameSelected());
		cmbTableName.populateTableName();
		lblTableName.setLabelFor(cmbTableName);

		lblDimensional = new JLabel();
		lblDimensional.setText(res.getString("lblDimensional"));

		txtTableName = new JABSStringTextField();
		txtTableName.setNoOfChars(30);
		txtTableName.setPreferredSize(ABSGridBagPanel.LONG_FIELD);

		lblATableName = new JLabel();
		lblATableName.setText(res.getString("lblA_TableName"));
		txtATableName = new JABSStringTextField();
		txtATableName.setNoOfChars(30);
		txtATableName.setUppercase(true);
		txtATableName.setPreferredSize(ABSGridBagPanel.LONG_FIELD);

		lblATableName.setLabelFor(txtATableName);

		lblAuditPurpose = new JLabel();
		lblAuditPurpose.setText(res.getString("lblAuditPurpose_Text"));
		auditPurposeBtnGroup = new AuditPurposeBtnGroup().createABSRBBtnGroup();

		lblTableDesc = new JLabel();
		lblTableDesc.setText(res.getString("lblTable_Desc"));
		txtTableDesc = new JABSStringTextField();
		txtTableDesc.setNoOfChars(30);
		txtTableDesc.setPreferredSize(ABSGridBagPanel.LONG_FIELD);

		lblTableDesc.setLabelFor(txtTableDesc);

		lblHistoryDays = new JLabel();
		lblHistoryDays.setText(res.getString("lblHistory_Days"));
		txtHistoryDays = new JABSNumberTextField();
		txtHistoryDays.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		// Positive-only entry; the value is cast to int when mapped back to the record.
		txtHistoryDays.setPositive(true);

		lblHistoryDays.setLabelFor(txtHistoryDays);

		lblViewTxt = new JLabel();
		lblViewTxt.setText(res.getString("lblView_Txt"));
		// Holds at most 1000 characters and is placed inside a scroll pane in jbInit.
		txtViewTxt = new JABSTextArea(30, 30);
		txtViewTxt.setNoOfChars(1000);
		txtViewTxt.setPreferredSize(new Dimension(400, 120));

		lblViewTxt.setLabelFor(txtViewTxt);

		lblExclude = new JLabel();
		lblExclude.setText(res.getString("lblExclude"));
		txtExclude = new JABSStringTextField();
		txtExclude.setNoOfChars(100);
		txtExclude.setPreferredSize(ABSGridBagPanel.LONG_10_FIELD);

		lblExclude.setLabelFor(txtExclude);

		lblDaysToKeep = new JLabel();
		lblDaysToKeep.setText(res.getString("lblDays"));
		txtDaysToKeep = new JABSNumberTextField();
		txtDaysToKeep.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		// Positive-only entry; mapScreenToObject also caps the value at 9999.
		txtDaysToKeep.setPositive(true);

		lblDaysToKeep.setLabelFor(txtDaysToKeep);

		lblEnabled = new JLabel();
		lblEnabled.setText(res.getString("lblEnabled"));
		cbEnabled = new JABSCheckBox();

		lblEnabled.setLabelFor(cbEnabled);

		txtStatus = new JABSStringTextField();
		txtStatus.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

		lblRemark = new JLabel();
		lblRemark.setText(res.getString("lblRemark_Text"));
		txtRemark = new JABSTextArea();
		txtRemark.setNoOfChars(200);
		txtRemark.setPreferredSize(new Dimension(200, 80));

		lblRemark.setLabelFor(txtRemark);

		lblStartDate = new JLabel();
		lblStartDate.setText(res.getString("lblStartDate_Text"));
		startDate = new JABSDateField();

		lblStartDate.setLabelFor(startDate);

		lblEndDate = new JLabel();
		lblEndDate.setText(res.getString("lblEndDate_Text"));
		endDate = new JABSDateField();

		lblEndDate.setLabelFor(endDate);

	}

	@Override
	protected void jbInit() {

		initialize();

		// Grid row counter: each line++ follows a row's last component and moves the next
		// components down one row.
		int line = 1;
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(lblTableName, line, 1);
		gridBagPanel.addFilledComponent(cmbTableName, line, 2);
		gridBagPanel.addComponent(lblDimensional, line, 4);
		// Same cell as cmbTableName, so the two swap places according to the mode rather than
		// taking separate rows.
		gridBagPanel.addFilledComponent(txtTableName, line++, 2);

		gridBagPanel.addComponent(lblATableName, line, 1);
		gridBagPanel.addFilledComponent(txtATableName, line++, 2);

		gridBagPanel.addComponent(lblAuditPurpose, line, 1);

		ABSGridBagPanel panel2 = new ABSGridBagPanel(getDialogInfo());

		// The nested panel keeps the three purpose buttons together in the single cell at column
		// 2; these row and column numbers are relative to panel2.
		panel2.addComponent(auditPurposeBtnGroup.getRBButton(1), line, 2, 1, 1);
		panel2.addComponent(auditPurposeBtnGroup.getRBButton(2), line, 3, 1, 1);
		panel2.addComponent(auditPurposeBtnGroup.getRBButton(3), line, 4, 1, 1);
		gridBagPanel.addAnchoredComponent(panel2, line++, 2, 1, 1, GridBagConstraints.NORTHWEST);

		gridBagPanel.addComponent(lblHistoryDays, line, 1);
		gridBagPanel.addComponent(txtHistoryDays, line++, 2);

		gridBagPanel.addComponent(lblDaysToKeep, line, 1);
		gridBagPanel.addComponent(txtDaysToKeep, line++, 2);

		gridBagPanel.addAnchoredComponent(lblRemark, line, 1, GridBagConstraints.NORTHWEST);
		gridBagPanel.addFilledComponent(txtRemark, line++, 2, 3, 1, GridBagConstraints.HORIZONTAL);

		gridBagPanel.addComponent(lblEnabled, line, 1);

		ABSGridBagPanel panel3 = new ABSGridBagPanel(getDialogInfo());

		panel3.addComponent(cbEnabled, line, 2);
		panel3.addComponent(txtStatus, line, 4);
		gridBagPanel.addAnchoredComponent(panel3, line++, 2, 1, 1, GridBagConstraints.NORTHWEST);

		gridBagPanel.addComponent(lblStartDate, line, 1);

		ABSGridBagPanel panel4 = new ABSGridBagPanel(getDialogInfo());

		panel4.addComponent(startDate, line, 2);

		panel4.addComponent(lblEndDate, line, 4);
		panel4.addComponent(endDate, line, 5);
		gridBagPanel.addAnchoredComponent(panel4, line++, 2, 1, 1, GridBagConstraints.NORTHWEST);

		gridBagPanel.addComponent(lblTableDesc, line, 1);
		gridBagPanel.addFilledComponent(txtTableDesc, line++, 2, 1, 1, GridBagConstraints.HORIZONTAL);

		JABSFaddingLabel titleAdvancedOptions = new JABSFaddingLabel();
		titleAdvancedOptions.setText(res.getString("titleAdvancedOptions_Text"));

		// The advanced-options title spans seven columns as a divider before the view text and
		// exclude rows.
		gridBagPanel.addFilledComponent(titleAdvancedOptions, line++, 1, 7, 1, GridBagConstraints.HORIZONTAL);
		gridBagPanel.addComponent(lblViewTxt, line, 1, 1, 1);
		gridBagPanel.addAnchoredComponent(lblViewTxt, line, 1, GridBagConstraints.NORTHWEST);
		JScrollPane scrollPaneBody = new JScrollPane(txtViewTxt);
		scrollPaneBody.setPreferredSize(new Dimension(100, 100));
		gridBagPanel.addFilledComponent(scrollPaneBody, line++, 2, 4, 1, GridBagConstraints.HORIZONTAL);

		gridBagPanel.addComponent(lblExclude, line, 1);
		// This is the last row, so line is not incremented.
		gridBagPanel.addFilledComponent(txtExclude, line, 2, 4, 1, GridBagConstraints.HORIZONTAL);

		this.setLayout(new BorderLayout());
		this.add(gridBagPanel, BorderLayout.CENTER);

	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		ATableList tablelist = (ATableList) po;
		// Mode 1 takes the table name from the combo and resets the processed flag to 0; mode 2
		// stores 1 when the checkbox is ticked and 2 when it is not.
		if (getMode() == 1) {
			String table = cmbTableName.getSelectedItem().toString();
			tablelist.setTablename(table);
			tablelist.setProcessed(0L);
		} else if (getMode() == 2) {
			tablelist.setA_tablename(txtTableName.getText());
			if (cbEnabled.isSelected())
				tablelist.setProcessed(1L);
			else
				tablelist.setProcessed(2L);
		}

		// In both modes, the stored audit table name comes from the txtATableName field.
		tablelist.setA_tablename(txtATableName.getText());

		tablelist.setTable_Desc(txtTableDesc.getText());

		tablelist.setHistory_Days((int) txtHistoryDays.getValue());

		tablelist.setView_Txt(txtViewTxt.getText());

		tablelist.setEclude_a_client_id(txtExclude.getText());

		// Values above 9999 are clamped; for example, entering 12000 stores 9999.
		int daysToKeep = (int) txtDaysToKeep.getValue();
		if (daysToKeep > 9999)
			daysToKeep = 9999;
		tablelist.setDays_to_keep(daysToKeep);

		tablelist.setAuditPurpose(auditPurposeBtnGroup.getSelectedValue());

		tablelist.setRemark(txtRemark.getText());

		tablelist.setAuditStartdate(startDate.getSQLDate());

		// When compareSQLDates(start, end) returns zero or more, the end date is stored as null;
		// only a negative result keeps the entered end date.
		tablelist.setAuditEnddate(
				ABSDateUtils.compareSQLDates(startDate.getSQLDate(), endDate.getSQLDate()) >= 0 ? null
						: endDate.getSQLDate());

	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		ATableList tablelist = (ATableList) po;
		// Mode 2 hides the combo and shows the table name as disabled text. It drops the combo's
		// not-null requirement so the hidden field is not demanded.
		if (getMode() == 2) {
			cmbTableName.setVisible(false);
			cmbTableName.setNotNull(false);
			txtTableName.setVisible(true);
			txtTableName.setText(tablelist.getTablename());
			txtTableName.setEnabled(false);
			txtATableName.setEnabled(false);

			txtHistoryDays.setValue(tablelist.getHistory_Days());
			txtDaysToKeep.setValue(tablelist.getDays_to_keep());
			try {
				// Asks the server whether the table is dimensional; on a ServerArchipelException
				// the error goes to ExceptionHandler and the label keeps its previous visibility.
				boolean dimension = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
						.isAuditTableDimensional(tablelist.getTablename());
				lblDimensional.setVisible(dimension);
			} catch (ServerArchipelException e) {
				ExceptionHandler.handle(e);
			}

			// A processed value of 1 or 2 shows as running (ticked, green). A value of 3 shows as
			// stopped (unticked, orange), and any other value, such as 0, shows the default
			// (unticked, grey).
			if (tablelist.getProcessed() == 1L || tablelist.getProcessed() == 2L) {
				cbEnabled.setSelected(true);
				txtStatus.setText(res.getString("lblRunning"));
				txtStatus.setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
			} else {
				if (tablelist.getProcessed() == 3L) {
					cbEnabled.setSelected(false);
					txtStatus.setText(res.getString("lblStopped"));
					txtStatus.setBackground(ABSStyleProperties.DARK_ORANGE_COLOR);
				} else {
					cbEnabled.setSelected(false);
					txtStatus.setText(res.getString("lblDefault"));
					txtStatus.setBackground(ABSStyleProperties.BACKGROUND_GREY);

				}
			}
		} else if (getMode() == 1) {
			// Mode 1 clears the combo selection, so actionTableNameSelected sees a null item. It
			// sets the defaults of 7 history days, 0 days to keep and enabled ticked.
			txtATableName.setEnabled(true);
			cmbTableName.setVisible(true);
			cmbTableName.setNotNull(true);
			cmbTableName.setSelectedNullItem();
			txtTableName.setVisible(false);

			txtHistoryDays.setValue(7L);
			txtDaysToKeep.setValue(0L);

			cbEnabled.setSelected(true);
			txtStatus.setText(res.getString("lblDefault"));
			txtStatus.setBackground(ABSStyleProperties.BACKGROUND_GREY);
			lblDimensional.setVisible(false);
		}
		// Runs after the mode branch, so in both modes the text fields, purpose, remark and dates
		// come from the record itself.
		txtTableName.setText(tablelist.getTablename());
		txtATableName.setText(tablelist.getA_tablename());
		txtATableName.setText(tablelist.getA_tablename());
		txtTableDesc.setText(tablelist.getTable_Desc());
		txtViewTxt.setText(tablelist.getView_Txt());
		txtExclude.setText(tablelist.getEclude_a_client_id());

		auditPurposeBtnGroup.setSelectedValue(tablelist.getAuditPurpose());
		txtRemark.setText(tablelist.getRemark());
		startDate.setDate(tablelist.getAuditStartdate());
		endDate.setDate(tablelist.getAuditEnddate());

		// Non-sysadmin users get view-only access
		if (!auditTrailMonitorTable.isCurrentUserSysadmin())
			setAccessLevel(1);
	}

	/***
	 * When the user selects a table name, its audited table name is generated
	 * and the dimensional label is shown if the table is dimensional.
	 */
	private void actionTableNameSelected() {
		// A null item means nothing is selected, for example after setSelectedNullItem in mode 1.
		String name = (String) cmbTableName.getSelectedItem();
		if (name != null) {
			// For example, selecting ORDERS sets A_ORDERS and locks the field against editing.
			txtATableName.setText("A_" + name);
			txtATableName.setEnabled(false);
			try {
				lblDimensional.setVisible(ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
						.isAuditTableDimensional(name));
			} catch (ServerArchipelException e) {
				ExceptionHandler.handle(e);
			}
		} else {
			txtATableName.clearField();
			lblDimensional.setVisible(false);
		}

	}

	@Override
	public void create() throws Exception {
		// genericCreate returns the new ID, which is written back into the same record so that
		// later updates can refer to it.
		ATableList tablelist = (ATableList) getCurrentObject();
		long id = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
				.genericCreate(getCurrentObject());
		tablelist.setID(id);
	}

	@Override
	public void store() throws Exception {
		// Sends the current record, as last filled by mapScreenToObject, to genericUpdate.
		ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(getCurrentObject());
	}

	@Override
	public PersistentObject load(long id) throws Exception {
		return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericLoad(id,
				ATableList.class);
	}

	/**
	 * Configures three audit purpose options, with labels from the bundle; jbInit fetches their
	 * buttons as numbers 1 to 3.
	 */
	private class AuditPurposeBtnGroup extends ABSRBBtnGroupModel {

		AuditPurposeBtnGroup() {
			configureABSRBBtnGroup(new String[] { res.getString("rbInternalAudit"), res.getString("rbExternalAudit"),
					res.getString("rbABSServiceDesk") });
		}

	}

}
