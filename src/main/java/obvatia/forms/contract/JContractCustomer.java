/*
 * Shows and edits one contract customer record in a Swing form. The form has read-only contract,
 * owner and customer fields, editable start, install and end dates, an optional brand, gain/loss
 * sales data, and tabs for purchase order numbers and price lists. jbInit builds the components
 * through initialize and lays them out. mapObjectToScreen fills them from a loaded
 * ContractCustomer and decides which are editable; validateObject checks the dates locally and
 * against the contract manager; mapScreenToObject copies the edits back before store sends them to
 * the customer manager. The cc and contract fields, oldStartDate and isStartDateEnable are set by
 * mapObjectToScreen and read later by validation and mapping, so a record must be displayed before
 * it is validated or saved.
 */
package obvatia.forms.contract;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.LicenseModuleAvailable;
import obvatia.bl.applicationaccess.SystemSettingValue;
import obvatia.bl.contract.Competitor;
import obvatia.bl.contract.Contract;
import obvatia.bl.contract.ContractCustomer;
import obvatia.bl.contract.ContractCustomerGainLoss;
import obvatia.bl.customer.GainLostReason;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.customer.CompetitorComboBox;
import obvatia.forms.customer.GainLostReasonComboBox;
import obvatia.forms.customer.PONumbersTable;
import obvatia.forms.plant.JABSEmployeeSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.sql.Date;
import java.text.MessageFormat;
import java.time.LocalDate;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

public class JContractCustomer extends JABSPresentationObject {
	// Resource Bundle
	private static transient ABSResourceBundle res;
	// GUI Components
	private JLabel lblContract;
	private JABSRedisplayField txtContract;
	private JLabel lblContractOwner;
	private JABSRedisplayField txtContractOwner;
	private JLabel lblContractCustomer;
	private JABSRedisplayField txtContractCustomer;

	private JABSFaddingLabel flContractCustomer;
	private JLabel lblStartDate;
	private JABSDateField dfStartDate;
	private JLabel lblEndDate;
	private JABSDateField dfEndDate;
	private JLabel lblBrand;
	private JABSRedisplayField txtBrand;
	private JLabel lblInstallDate;
	private JABSDateField dfInstallDate;

	private PONumbersTable poNumbersTable;
	private JPanel poNumbersPanel;
	private PriceListsPerContractTable priceListsPerContractTable;

	protected ABSGridBagPanel gridBagPanelGainLoss;
	private JABSFaddingLabel titleGainLoss;
    private JABSFaddingLabel titlePoNumber;
	private JLabel lblSalesEmployee;
	private JABSEmployeeSearchField srfSalesEmployee;
	private JLabel lblSalesEmployee2;
	private JABSEmployeeSearchField srfSalesEmployee2;
	private JLabel lblGainReason;
	private GainLostReasonComboBox cmbGainReason;
	private JLabel lblGainCompetitor;
	private CompetitorComboBox cmbGainCompetitor;
	private JLabel lblLostReason;
	private GainLostReasonComboBox cmbLostReason;
	private JLabel lblLostCompetitor;
	private CompetitorComboBox cmbLostCompetitor;
	/**
	 * Start date as shown when the record was displayed; validateObject sends it along with the
	 * new start date so the server can check the change.
	 */
	private Date oldStartDate;

	/**
	 * Set by mapObjectToScreen and read by hasContractPoAndIsNotTypeReference and validateObject,
	 * so they stay null until a record with a positive ID has been shown.
	 */
	ContractCustomer cc = null;
	Contract contract = null;

	/**
	 * Nothing in this class assigns these flags or the setting below; their values come with the
	 * annotations. Each flag decides whether components are built, shown or enabled.
	 */
	@LicenseModuleAvailable(module = { ABSModules.CONTRACTPO })
	private boolean hasContractPO;

	@LicenseModuleAvailable(module = { ABSModules.CONTRACTMANAGEMENTBRAND })
	private boolean hasContractManagementBrand;

	@LicenseModuleAvailable(module = { ABSModules.ZIPSALESEMPLOYEE })
	private boolean hasZipSalesEmployeeModule;
	
	@LicenseModuleAvailable(module = {ABSModules.UNFCUSTOM })
	private boolean hasUNFCUSTOM;
	
	/**
	 * When 0, the purchase order number field and both PO tabs are built and used; any other value
	 * leaves txtPurchaseOrderNumber and lblPurchaseOrderNumber null, and every use of them tests
	 * the same value first.
	 */
	@SystemSettingValue(settingCode = "SIMPLEINVOICEPO")
	private int ssSimpleInvoicePO;
	
	/**
	 * Created in jbInit after the tabbed pane; mapObjectToScreen uses it to switch between the two
	 * PO tabs.
	 */
	private transient TabbedPaneUtils<Tab> util;
	private JABSStringTextField txtPurchaseOrderNumber;
	private JLabel lblPurchaseOrderNumber;
	
	/**
	 * isEditContractCustStartDate caches the server's answer on the current user's permission;
	 * isStartDateEnable holds the combined result computed when the record is displayed.
	 */
	boolean isEditContractCustStartDate;
	boolean isStartDateEnable;

	public JContractCustomer(DTODialogInfo dialogInfo) {
		this(dialogInfo, null);
	}

	public JContractCustomer(DTODialogInfo dialogInfo, DataEntryFormIC dataEntryFormIC) {
		super(dialogInfo, dataEntryFormIC);
		// Starts with an empty object so the form has a current object before any load.
		setCurrentObject(new ContractCustomer());
	}

	@Override
	public void create() throws Exception {
		PersistentObject po = getCurrentObject();
		// The server returns the new ID, which is written back so later store calls refer to the
		// created record.
		po.setID(ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericCreate(po));
	}

	@Override
	public PersistentObject load(long id) throws Exception {
		return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericLoad(id, ContractCustomer.class);
	}

	@Override
	public void remove() throws Exception {
		// Not needed
	}

	@Override
	public void store() throws Exception {
		ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
				.updateContractCustomer((ContractCustomer) getCurrentObject());
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		// Aligns this form's mode with the parent when the parent is in mode 2, before the screen
		// values are copied.
		if (getParentPresObj().getMode() == 2 && getMode() != 2) {
			setMode(2);
		}
		ContractCustomer contractCustomer = (ContractCustomer) po;
		contractCustomer.setStartDateCustomerContract(dfStartDate.getSQLDate());
		// When the start date may be edited and the record already has an install date that is not
		// after the start date on screen, the install date is moved to the start date and the
		// install field is ignored; e.g. install on day 3 with the start changed to day 5 stores
		// day 5. Otherwise the install field value is stored as is, including null.
		if(isStartDateEnable && contractCustomer.getInstallDate() != null && !contractCustomer.getInstallDate().after(dfStartDate.getSQLDate())) {
			contractCustomer.setInstallDate(dfStartDate.getSQLDate());
		}else {
			contractCustomer.setInstallDate(dfInstallDate.getSQLDate());
		}
		contractCustomer.setEndDateCustomerContract(dfEndDate.getSQLDate());
		// The gain/loss part is created on demand, keyed by the contract customer's ID, so the
		// setters below never meet a null.
		if (contractCustomer.getContractCustomerGainLoss() == null) {
			contractCustomer.setContractCustomerGainLoss(new ContractCustomerGainLoss(contractCustomer.getID()));
		}

		contractCustomer.getContractCustomerGainLoss().setSalesEmployee(srfSalesEmployee.getSelectedEmployee());
		contractCustomer.getContractCustomerGainLoss().setSalesEmployee2(srfSalesEmployee2.getSelectedEmployee());
		contractCustomer.getContractCustomerGainLoss().setGainReason((GainLostReason) cmbGainReason.getSelectedItem());
		contractCustomer.getContractCustomerGainLoss().setGainCompetitor((Competitor) cmbGainCompetitor.getSelectedItem());
		contractCustomer.getContractCustomerGainLoss().setLostReason((GainLostReason) cmbLostReason.getSelectedItem());
		contractCustomer.getContractCustomerGainLoss().setLostCompetitor((Competitor) cmbLostCompetitor.getSelectedItem());
		
		// The purchase order number field exists only under this setting.
		if (ssSimpleInvoicePO == 0) {
			contractCustomer.setPurchaseOrderNumber(txtPurchaseOrderNumber.getText());
		}
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		// Nothing is shown for a missing or not yet stored object; the fields keep whatever they
		// showed before.
		if (po == null || (po != null && po.getID() <= 0)) {
			return;
		}
		cc = (ContractCustomer) po;
		contract = cc.getContract();
		// Editable fields need access level 0 and mode 2; the start date, end date and lost fields
		// build on this.
		boolean enableFields = getAccessLevel() == 0
				&& getMode() == 2;
		
		// Queried on every display, so a change of the user's permission is picked up the next
		// time a record is shown.
		isStartDateEnable = isStartDateEnable();
		
		txtContract.setText(contract.getCode(), contract.getDescription());
		// Owner text comes from the master agreement if there is one, else the owner, else the
		// contract's customer; with none of these the field keeps its old text.
		if (contract.getMasterAgreement() != null) {
			txtContractOwner.setText(contract.getMasterAgreement().getCode(),
					contract.getMasterAgreement().getDescription());
		} else if (contract.getOwner() != null) {
			txtContractOwner.setText(contract.getOwner());
		} else if (contract.getCustomer() != null) {
			txtContractOwner.setText("" + contract.getCustomer().getNumber(), contract.getCustomer().getName());
		}
		txtContractCustomer.setText("" + cc.getCustomer().getNumber(), cc.getCustomer().getName());

		dfStartDate.setEnabled(enableFields && isStartDateEnable);
		dfStartDate.setDate(cc.getStartDateCustomerContract());
		// Read back from the field so it matches exactly what validateObject later compares
		// against.
		oldStartDate = dfStartDate.getSQLDate();
		// The install date follows the parent's mode rather than enableFields, so it can be
		// editable even when the access level blocks the other dates.
		dfInstallDate.setEnabled(!hasUNFCUSTOM && getParentPresObj().getMode() == 2);
		dfInstallDate.setDate(cc.getInstallDate());
		// The end date can be changed only when the stored start date lies after today; e.g. a
		// start tomorrow allows it, a start today does not.
		dfEndDate.setEnabled(enableFields && !hasUNFCUSTOM && ABSDateUtils.compareSQLDates(cc.getStartDateCustomerContract(), Date.valueOf(LocalDate.now())) > 0);
		dfEndDate.setDate(cc.getEndDateCustomerContract());
		// txtBrand exists only with the brand module, hence the same check here as in initialize.
		if(hasContractManagementBrand){
			if(!ABSStringUtils.isEmpty(cc.getBrandCode())){
				txtBrand.setText(cc.getBrandCode(), cc.getBrandDescription());
			}else{
				txtBrand.clearField();
			}
		}			
		lblSalesEmployee2.setVisible(hasZipSalesEmployeeModule);
		srfSalesEmployee2.setVisible(hasZipSalesEmployeeModule);
		// Without a gain/loss record every gain/loss field is cleared, so values from a previously
		// shown record do not remain.
		if (cc.getContractCustomerGainLoss() != null) {
			srfSalesEmployee.setPersistentObject(cc.getContractCustomerGainLoss().getSalesEmployee());
			srfSalesEmployee2.setPersistentObject(cc.getContractCustomerGainLoss().getSalesEmployee2());
			cmbGainReason.setSelectedItem(cc.getContractCustomerGainLoss().getGainReason());
			cmbGainCompetitor.setSelectedItem(cc.getContractCustomerGainLoss().getGainCompetitor());
			cmbLostReason.setSelectedItem(cc.getContractCustomerGainLoss().getLostReason());
			cmbLostCompetitor.setSelectedItem(cc.getContractCustomerGainLoss().getLostCompetitor());
		} else {
			srfSalesEmployee.clearField();
			srfSalesEmployee2.clearField();
			cmbGainReason.clearField();
			cmbGainCompetitor.clearField();
			cmbLostReason.clearField();
			cmbLostCompetitor.clearField();
		}

		// Lost reason and competitor stay disabled while the customer and the contract customer are still active
		if(ABSDateUtils.compareSQLDates(cc.getCustomer().getDateInactive(), Date.valueOf(LocalDate.now()))>0 && 
				((ABSDateUtils.compareSQLDates(cc.getEndDateCustomerContract(), Date.valueOf(LocalDate.now()))>0) || 
						(cc.getCustomer().getDateInactive() != null && ABSDateUtils.compareSQLDates(cc.getCustomer().getDateInactive(), Date.valueOf(LocalDate.now()))<=0))){
			// E.g. a customer inactive date next month and a contract end date next week make both
			// comparisons with today positive, so both lost fields are locked regardless of
			// enableFields.
			cmbLostReason.setEnabled(false);
			cmbLostCompetitor.setEnabled(false);
		}
		else{
			// Otherwise the lost fields follow the general edit rule.
			cmbLostReason.setEnabled(enableFields);
			cmbLostCompetitor.setEnabled(enableFields);
		}
		
		if (ssSimpleInvoicePO == 0) {
			// The PO table is loaded only when its tab is the one that will be shown.
			if (hasContractPoAndIsNotTypeReference()) {
				poNumbersTable.setContractCustomer(cc);
				poNumbersTable.populate();
			}
		
			txtPurchaseOrderNumber.setText(cc.getPurchaseOrderNumber());
			
			// The two PO tabs get opposite flags from the same test, so the table and the
			// single-number panel switch together.
			util.set(Tab.PO_NUMBERS_TABLE, poNumbersTable, hasContractPoAndIsNotTypeReference());
			util.set(Tab.PO_NUMBER_PANEL, poNumbersPanel, !hasContractPoAndIsNotTypeReference());
		}
	
		// Price lists are reloaded on every display, independent of the PO setting.
		priceListsPerContractTable.setContractCustomer(cc);
		priceListsPerContractTable.populate();
	}

	/**
	 * True when the contract's purchase order type is anything but 5 and the PO module is
	 * licensed; needs contract to have been set by mapObjectToScreen.
	 */
	private boolean hasContractPoAndIsNotTypeReference() {
		return contract.getPurchaseOrderType() != 5 && this.hasContractPO;
	}

	protected void initialize() {
		// Loaded before any component, and before Tab is first used in jbInit, because both take
		// their texts from it.
		res = ABSResourceBundle.getBundle("ContractCustomerAdd_Res");
		lblContract = new JLabel();
		lblContract.setText(res.getString("lblContract"));
		txtContract = new JABSRedisplayField();
		txtContract.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		lblContract.setLabelFor(txtContract);
		lblContractOwner = new JLabel();
		lblContractOwner.setText(res.getString("lblContractOwner"));
		txtContractOwner = new JABSRedisplayField();
		txtContractOwner.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		lblContractOwner.setLabelFor(txtContractOwner);
		lblContractCustomer = new JLabel();
		lblContractCustomer.setText(res.getString("lblContractCustomer"));
		txtContractCustomer = new JABSRedisplayField();
		txtContractCustomer.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		lblContractCustomer.setLabelFor(txtContractCustomer);
		flContractCustomer = new JABSFaddingLabel(res.getString("flContractCustomer"),
				UIManager.getFont("FaddingLabel.font"));
		lblStartDate = new JLabel();
		lblStartDate.setText(res.getString("lblStartDate"));
		dfStartDate = new JABSDateField();
		dfStartDate.setNotNull(true);
		lblStartDate.setLabelFor(dfStartDate);

		lblInstallDate = new JLabel();
		lblInstallDate.setText(res.getString("lblInstallDate"));
		dfInstallDate = new JABSDateField();
		dfInstallDate.setNotNull(false);
		lblInstallDate.setLabelFor(dfInstallDate);
		
		lblEndDate = new JLabel();
		lblEndDate.setText(res.getString("lblEndDate"));
		dfEndDate = new JABSDateField();
		dfEndDate.setNotNull(true);
		dfEndDate.setEndDateField();
		lblEndDate.setLabelFor(dfEndDate);
		// Brand components are created only with the brand module; jbInit and mapObjectToScreen
		// test the same flag before touching them.
		if(hasContractManagementBrand){
			lblBrand = new JLabel(res.getString("lblBrand"));
			txtBrand = new JABSRedisplayField();
			txtBrand.setName("txtBrand");
			txtBrand.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
			lblBrand.setLabelFor(txtBrand);
		}
		// The PO table and its title are built regardless of the setting, but are only added to
		// the tabs when the setting is 0.
		poNumbersTable = new PONumbersTable(this);
		titlePoNumber = new JABSFaddingLabel();
		titlePoNumber.setText(res.getString("tabPONumbersSmall"));
		
		if (ssSimpleInvoicePO == 0) {
			lblPurchaseOrderNumber = new JLabel();
			lblPurchaseOrderNumber.setText(res.getString("lblPONumber"));
			txtPurchaseOrderNumber = new JABSStringTextField();
			txtPurchaseOrderNumber.setName("txtPurchaseOrderNumber");
			txtPurchaseOrderNumber.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
			txtPurchaseOrderNumber.setNoOfChars(30);
			lblPurchaseOrderNumber.setLabelFor(txtPurchaseOrderNumber);
		}
		priceListsPerContractTable = new PriceListsPerContractTable(this.getDialogInfo(), this);
		// -------------- Gain/Loss
		titleGainLoss = new JABSFaddingLabel();
		titleGainLoss.setText(res.getString("titleGainLoss"));
		lblSalesEmployee = new JLabel();
		lblSalesEmployee.setText(res.getString("lblSalesEmployee"));
		// Both sales employee fields search in the "Contract" context, filter to the active plant
		// and dialog, and recolor inactive employees.
		srfSalesEmployee = new JABSEmployeeSearchField(getDialogInfo(), "Contract");
		srfSalesEmployee.setFilterForActivePlantAndDialog(true);
		srfSalesEmployee.setChangeBackgroundColorOnInactive(true);
		srfSalesEmployee.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		lblSalesEmployee.setLabelFor(srfSalesEmployee);

		lblSalesEmployee2 = new JLabel();
		lblSalesEmployee2.setText(res.getString("lblSalesEmployee2"));
		srfSalesEmployee2 = new JABSEmployeeSearchField(getDialogInfo(), "Contract");
		srfSalesEmployee2.setFilterForActivePlantAndDialog(true);
		srfSalesEmployee2.setChangeBackgroundColorOnInactive(true);
		srfSalesEmployee2.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		lblSalesEmployee2.setLabelFor(srfSalesEmployee2);

		lblGainReason = new JLabel();
		lblGainReason.setText(res.getString("lblGainReason"));

		// The gain and lost reason combos come from the same factory and differ only in the
		// boolean passed to it.
		cmbGainReason = GainLostReasonComboBox.createComboBox(getDialogInfo(), true);
		cmbGainReason.setPreferredSize(ABSGridBagPanel.LONG_3_FIELD);
		lblGainReason.setLabelFor(cmbGainReason);

		lblGainCompetitor = new JLabel();
		lblGainCompetitor.setText(res.getString("lblGainCompetitor"));
		cmbGainCompetitor = CompetitorComboBox.createComboBox(getDialogInfo());
		cmbGainCompetitor.setPreferredSize(ABSGridBagPanel.LONG_3_FIELD);
		lblGainCompetitor.setLabelFor(cmbGainCompetitor);

		lblLostReason = new JLabel();
		lblLostReason.setText(res.getString("lblLostReason"));
		cmbLostReason = GainLostReasonComboBox.createComboBox(getDialogInfo(), false);
		cmbLostReason.setPreferredSize(ABSGridBagPanel.LONG_3_FIELD);
		// The lost fields start disabled; mapObjectToScreen decides later whether to enable them.
		cmbLostReason.setEnabled(false);
		lblLostReason.setLabelFor(cmbLostReason);

		lblLostCompetitor = new JLabel();
		lblLostCompetitor.setText(res.getString("lblLostCompetitor"));
		cmbLostCompetitor = CompetitorComboBox.createComboBox(getDialogInfo());
		// The lost competitor combo takes its items from the gain competitor combo, so both offer
		// the same competitors.
		cmbLostCompetitor.setDataArray(cmbGainCompetitor.getDataArray());
		cmbLostCompetitor.setPreferredSize(ABSGridBagPanel.LONG_3_FIELD);
		cmbLostCompetitor.setEnabled(false);
		lblLostCompetitor.setLabelFor(cmbLostCompetitor);
	}

	@Override
	protected void jbInit() {
		// initialize must run first: it loads res and creates every component placed below.
		initialize();
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());

		// index is the grid row; it advances only after the last component of a row, so each label
		// shares its row with its field.
		int index = 1;
		gridBagPanel.addComponent(lblContract, index, 1);
		gridBagPanel.addComponent(txtContract, index++, 2, 5, 1);

		gridBagPanel.addComponent(lblContractOwner, index, 1);
		gridBagPanel.addComponent(txtContractOwner, index++, 2, 5, 1);

		gridBagPanel.addComponent(lblContractCustomer, index, 1);
		gridBagPanel.addComponent(txtContractCustomer, index++, 2, 5, 1);

		gridBagPanel.addFilledComponent(flContractCustomer, index++, 1, 6, 1, 2);

		// Start, install and end dates share one row across columns 1 to 6.
		gridBagPanel.addComponent(lblStartDate, index, 1, 1, 1);
		gridBagPanel.addComponent(dfStartDate, index, 2, 1, 1);
		gridBagPanel.addComponent(lblInstallDate, index, 3, 1, 1);
		gridBagPanel.addComponent(dfInstallDate, index, 4, 1, 1);
		gridBagPanel.addComponent(lblEndDate, index, 5, 1, 1);
		gridBagPanel.addComponent(dfEndDate, index++, 6, 1, 1);
		
		if(hasContractManagementBrand){
			gridBagPanel.addComponent(lblBrand, index, 1);
			gridBagPanel.addComponent(txtBrand, index++, 2, 4, 1);
		}

		gridBagPanelGainLoss = buildGainLossGridBagPanel();

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		// Placed in the NORTH of a BorderLayout panel, the gain/loss grid keeps its preferred
		// height at the top of its tab instead of stretching.
		panel.add(gridBagPanelGainLoss, BorderLayout.NORTH);
		
		JTabbedPane tabbedPane = new JTabbedPane();
		
		// Tab.values() is the first use of Tab here, so its titles are read from res at this
		// point, after initialize has loaded it.
		util = new TabbedPaneUtils<>(Tab.values());
		util.setTabbedPane(tabbedPane);
		
		// The PO tabs are added only under this setting, and always ahead of the price list and
		// gain/loss tabs.
		if (ssSimpleInvoicePO == 0) {
			ABSGridBagPanel poPanel = new ABSGridBagPanel(getDialogInfo());
			
			poPanel.addFilledComponent(titlePoNumber, 1, 1, 6, 1, 2);
			poPanel.addComponent(lblPurchaseOrderNumber, 2, 1);
			poPanel.addComponent(txtPurchaseOrderNumber, 2, 2, 5, 1);
			
			poNumbersPanel = new JPanel();
			poNumbersPanel.setLayout(new BorderLayout());
			poNumbersPanel.add(poPanel, BorderLayout.NORTH);
			
			util.add(Tab.PO_NUMBERS_TABLE, poNumbersTable);
			util.add(Tab.PO_NUMBER_PANEL, poNumbersPanel);
		}
		util.add(Tab.PRICELISTS_PER_CONTRACT, priceListsPerContractTable);
		util.add(Tab.GAINLOSS, panel);
		
		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
		add(tabbedPane, BorderLayout.CENTER);
	}

	protected ABSGridBagPanel buildGainLossGridBagPanel() {
		gridBagPanelGainLoss = new ABSGridBagPanel(getDialogInfo());

		// The second sales employee row is added only with the zip module, so the rows below move
		// up by one without it; the last row leaves linenr unchanged.
		int linenr = 1;
		gridBagPanelGainLoss.addFilledComponent(titleGainLoss, linenr++, 1, 6, 1, 2);

		gridBagPanelGainLoss.addComponent(lblSalesEmployee, linenr, 1);
		gridBagPanelGainLoss.addComponent(srfSalesEmployee, linenr++, 2, 5, 1);

		if (hasZipSalesEmployeeModule) {
			gridBagPanelGainLoss.addComponent(lblSalesEmployee2, linenr, 1);
			gridBagPanelGainLoss.addComponent(srfSalesEmployee2, linenr++, 2, 5, 1);
		}

		gridBagPanelGainLoss.addComponent(lblGainReason, linenr, 1);
		gridBagPanelGainLoss.addComponent(cmbGainReason, linenr++, 2, 5, 1);
		gridBagPanelGainLoss.addComponent(lblGainCompetitor, linenr, 1);
		gridBagPanelGainLoss.addComponent(cmbGainCompetitor, linenr++, 2, 5, 1);
		gridBagPanelGainLoss.addComponent(lblLostReason, linenr, 1);
		gridBagPanelGainLoss.addComponent(cmbLostReason, linenr++, 2, 5, 1);
		gridBagPanelGainLoss.addComponent(lblLostCompetitor, linenr, 1);
		gridBagPanelGainLoss.addComponent(cmbLostCompetitor, linenr, 2, 5, 1);

		return gridBagPanelGainLoss;
	}

	@Override
	protected boolean validateObject() {
		// The date checks below run only after the inherited validation passes.
		if (super.validateObject()) {
			// An end date before the start date is rejected locally; e.g. start on day 10 and end
			// on day 9 gives a negative comparison.
			if (ABSDateUtils.compareSQLDates(dfEndDate.getDate(), dfStartDate.getDate()) < 0) {
				JOptionPane.showMessageDialog(this, res.getString("msgEndDate"), res.getString("msgError"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}

			String message = null;
			try {

				// Asks the contract manager for a contract on which this customer's period
				// overlaps, sending both dates as longs; a non-null code blocks saving, with a
				// message that depends on whether the start date is editable.
				String contractCode = ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).getContractCodeForCustomersThatOverlapOnDifferentContracts(cc,
						ABSDateUtils.fromDateToLong(dfStartDate.getSQLDate()),
						ABSDateUtils.fromDateToLong(dfEndDate.getSQLDate()));
				if(contractCode != null) {
					if (isStartDateEnable) {
						message = (MessageFormat.format(res.getString("msgPeriodOverlaps"), contractCode));
					}else {
						message = (MessageFormat.format(res.getString("msgCustomerOnDifferentContract"), contractCode));
					}					
					JOptionPane.showMessageDialog(null, message, res.getString("msgError"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				// With a start date that cannot be edited there is nothing more to check.
				if(!isStartDateEnable)
					return true;
				// cc is refreshed from the current object before the start-date check, which
				// compares the new start date with the one shown at display time.
				PersistentObject po = getCurrentObject();
				cc = (ContractCustomer) po;
				message = ProxyAppServer.getInstance().getContractMgr(getDialogInfo())
						.checkContractCustomerStartDate(cc, ABSDateUtils.fromDateToLong(dfStartDate.getSQLDate()),ABSDateUtils.fromDateToLong(oldStartDate));
				// A non-null server message is shown as the error and blocks the save.
				if (message != null) {
					JOptionPane.showMessageDialog(null, message, res.getString("msgError"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}

			} catch (ServerArchipelException e) {
				ExceptionHandler.handle(e);
				return true;
			}
			return true;
		}
		return true;
	}
	
	/**
	 * The start date is editable when the stored start lies after today or the current system user
	 * has the server-side permission; if the permission lookup fails, the error is only logged and
	 * the last cached permission is used.
	 */
	private boolean isStartDateEnable() {
		try {
			isEditContractCustStartDate = ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).isEditContractCustStartDateForSystemUser(ProxyAppServer.getInstance().getCurrentSysUserID());
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithLogOnly(e, "");
		}
		return ABSDateUtils.compareSQLDates(cc.getStartDateCustomerContract(), Date.valueOf(LocalDate.now())) > 0 || isEditContractCustStartDate;
	}
	
	/**
	 * Tab titles are read from res when the enum is initialized; util uses these constants to add
	 * the tabs and to switch the PO tabs.
	 */
	private enum Tab implements ITab {
		PO_NUMBERS_TABLE(res.getString("tabPONumbers")),
		PO_NUMBER_PANEL(res.getString("tabPONumbersSmall")),
		PRICELISTS_PER_CONTRACT(res.getString("tabPriceListsPerContract")),
		GAINLOSS(res.getString("titleGainLoss"));
		
		private String title;
		
		private Tab() {
		}
		
		private Tab(String title) {
			this.title = title;
		}
		
		@Override
		public String getTitle() {
			return title;
		}
	}

}
