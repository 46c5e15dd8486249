/*
 * Edits one web menu entry that hangs under a web menu group, which is the parent object, and
 * saves it through the application access manager with generic create, load and update calls.
 * jbInit calls initialize, which fetches the selectable dialog lists and builds the widgets, and
 * then lays them out. mapObjectToScreen fills the screen for the current mode and
 * mapScreenToObject reads it back. Mode 1 is add mode, where a dialog-type radio button chooses
 * which fetched list fills the dialog combo; other modes show the stored dialog read-only and a
 * second set of description and BI fields. BI widgets exist only when the web portal BI module is
 * present, and the BI content-type combo only when the BITOOL setting is 1.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.applicationaccess.WebMenuDialog;
import obvatia.bl.applicationaccess.WebMenuGroup;
import obvatia.models.applicationaccess.WebMenuDialogTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDescriptionField;
import obvatia.swing.JABSDescriptionsGrid;
import obvatia.swing.JABSOptionsComboBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * <b>Web Menu Dialog dialog </b>
 *
 */
public class JWebMenuDialog extends JABSPresentationObject {

	/**
	 * The same code is passed to getWebDialogsForComboBox in initialize and used as the radio
	 * button value, so the selected button value decides which fetched list
	 * DialogTypeChangeListener puts into the combo.
	 */
	private static final int DLG_TYPE_DATA_ENTRY = 3;
	private static final int DLG_TYPE_REPORT = 4;
	private static final int DLG_TYPE_BI_ANALYSIS = 9;

	/** Index of the BI invoice frequencies tab. */
	public static final int TAB_INDEX_WEB_MENU_INV_FREQUENCY = 0;

	/**
	 * Filled once in initialize and swapped into cmbDialogs on each type change; a list stays null
	 * if its fetch throws, and the report list has every WebBIContent entry filtered out.
	 */
	private ArrayList<Dialogs> allDialogsWebDataEntry;
	private ArrayList<Dialogs> allDialogsWebReport;
	private List<Dialogs> allDialogsWebBiAnalysis;

	/**
	 * Set first in initialize, because DialogTypeRBBtnGroup reads it through the outer instance;
	 * transient keeps it out of Java serialization.
	 */
	private transient ABSResourceBundle res;

	JLabel lblMenuGroup;
	JABSRedisplayField txtMenuGroup;

	JLabel lblDialogType;
	/**
	 * Its three buttons are shown only in add mode by showComponents.
	 */
	ABSRBBtnGroup rbDialogType;

	JLabel lblBiContentType;
	/**
	 * Created only when the BI module is present and ssBiTool is 1, so it stays null otherwise and
	 * each use sits behind those checks or a null test.
	 */
	private JABSOptionsComboBox cmbBiContentType;

	JLabel lblDialogs;
	WebDialogComboBox cmbDialogs;

	private JLabel lblBiAnalysis;
	private JLabel lblBiAnalysisSystemSetting;
	/**
	 * Add-mode BI analysis name, shown beside a label holding the BIROOTPATH setting value.
	 */
	private JABSStringTextField txtBiAnalysis;

	JLabel lblDescription;
	JABSDescriptionField txtDescription;
	/**
	 * Add-mode description and active flag; mapScreenToObject reads these only when the mode is 1.
	 */
	JABSCheckBox cbActive;

	private JLabel lblBiAnalysis2;
	private JLabel lblBiAnalysisSystemSetting2;
	/**
	 * Modify-mode counterparts of the add-mode BI analysis fields; the two sets share the layout
	 * and showComponents keeps only one visible.
	 */
	private JABSStringTextField txtBiAnalysis2;

	JLabel lblDescription2;
	JABSDescriptionField txtDescription2;
	JABSCheckBox cbActive2;

	JLabel lblDialog;
	/**
	 * Read-only display of the stored dialog's description in modify mode, hidden for WebBIContent
	 * dialogs.
	 */
	JABSRedisplayField txtDialog;

	/**
	 * Holds the descriptions in other languages; it is placed on a tab only when more than one
	 * language is configured.
	 */
	JABSDescriptionsGrid descriptionsGrid;

	WebUserPerWebDialogTable webUsersTable;
	WebMenuDialogInvFrequencyTable webMenuDialogInvFrequencyTable;
	/**
	 * Created in jbInit after initialize; mapObjectToScreen empties it and adds its tabs again on
	 * each call.
	 */
	JTabbedPane panel2;

	JLabel lblBIFilter;
	JLabel lblBIShow;
	JABSOptionsComboBox cmbWebPortalContent;
	JABSOptionsComboBox cmbBIFilter;
	JABSCheckBox cbIncludeResidentialCustomers;
	JABSCheckBox cbIncludeGarmentCustomers;
	JABSCheckBox cbPrintExport;
	/**
	 * All BI filter widgets are created only with the BI module and stay null without it.
	 */
	JABSCheckBox cbBIShowPrompt;

	/**
	 * Set once in initialize; it gates creation and every access of the BI widgets.
	 */
	private boolean hasWebPortalBiModule;
	/**
	 * Value of the BITOOL setting; it stays 0 when the BI module is absent, which also keeps
	 * cmbBiContentType null.
	 */
	private int ssBiTool;
	/**
	 * Last radio value for which the text fields were cleared; -1 matches no type code, so the
	 * first type change always clears them.
	 */
	private int oldRbValue = -1;

	/**
	 * Constructor.
	 *
	 * @param dialogInfo
	 *            DTODialogInfo
	 */
	public JWebMenuDialog(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// Starts with an empty entry so that getCurrentObject has an object before anything is
		// loaded.
		setCurrentObject(new WebMenuDialog());
	}

	@Override
	public void create() throws Exception {
		WebMenuDialog wmd = (WebMenuDialog) getCurrentObject();
		// The server returns the generated id, which is written back onto the same object so later
		// stores refer to it.
		wmd.setID(ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericCreate(wmd));
	}

	@Override
	public PersistentObject load(long id) throws Exception {
		return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericLoad(id,
				WebMenuDialog.class);
	}

	@Override
	public void remove() throws Exception {
		// No remove allowed.
	}

	@Override
	public void store() throws Exception {
		// Sends the current object with its existing id; create must have run first for a new
		// entry.
		ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(getCurrentObject());
	}

	@Override
	protected void mapScreenToObject(PersistentObject po) {
		// Copies the widgets into the entry, choosing the add-mode or modify-mode widgets by
		// getMode, and attaches the parent group on every call.
		WebMenuDialog webMenuDialog = (WebMenuDialog) po;
		if (webMenuDialog == null) {
			webMenuDialog = new WebMenuDialog();
		}

		// this really a parent object but which
		// needs to be maintained for all add & modify
		webMenuDialog.setWebMenuGroup((WebMenuGroup) getParentObject());
		// The grid supplies all descriptions first; addDescription then adds the current-language
		// text from whichever description field belongs to the mode.
		webMenuDialog.setAllDescriptions(descriptionsGrid.getAllDescriptions());

		/*
		 * In add mode the dialog combo, txtDescription, txtBiAnalysis and
		 * cbActive are read; in modify mode txtBiAnalysis2, txtDescription2
		 * and cbActive2 are read.
		 */
		if (getMode() == 1) {
			webMenuDialog.setDialog((Dialogs) cmbDialogs.getSelectedItem());
			webMenuDialog.addDescription(txtDescription.getDescriptionObject());
			webMenuDialog.setActive(cbActive.isSelected());
			if (hasWebPortalBiModule) {
				webMenuDialog.setBiAnalysis(txtBiAnalysis.getText());
			}
		} else {
			if (hasWebPortalBiModule) {
				webMenuDialog.setBiAnalysis(txtBiAnalysis2.getText());
			}
			webMenuDialog.addDescription(txtDescription2.getDescriptionObject());
			webMenuDialog.setActive(cbActive2.isSelected());
		}

		if (hasWebPortalBiModule) {
			// The visibility of cmbWebPortalContent decides whether filters are read: when
			// BiContentTypePropertyListener or enableDisableDialogCombo has hidden it, every
			// filter value is stored as 0 or false.
			if (cmbWebPortalContent.isVisible()) {
				webMenuDialog.setBiFilter(cmbBIFilter.getSelectedOption());
				webMenuDialog.setBiWebPortalContent(cmbWebPortalContent.getSelectedOption());
				webMenuDialog.setShowForGarmentCustOnly(cbIncludeGarmentCustomers.isSelected());
				webMenuDialog.setShowForResidentialCustOnly(cbIncludeResidentialCustomers.isSelected());
				// Stored inverted: a checked box stores 0 and an unchecked box stores 1, and
				// mapObjectToScreen turns stored 0 back into a checked box.
				webMenuDialog.setOptionsPrintExport(cbPrintExport.isSelected() ? (byte) 0 : (byte) 1);
				webMenuDialog.setBiShowPrompt(cbBIShowPrompt.isSelected());
			} else {
				webMenuDialog.setBiFilter(0);
				webMenuDialog.setBiWebPortalContent(0);
				webMenuDialog.setShowForGarmentCustOnly(false);
				webMenuDialog.setShowForResidentialCustOnly(false);
				webMenuDialog.setOptionsPrintExport((byte) 0);
				webMenuDialog.setBiShowPrompt(false);
			}
			// Written only when ssBiTool is 1, the only case in which the combo exists.
			if (ssBiTool == 1) {
				webMenuDialog.setBiContentType(cmbBiContentType.getSelectedOption());
			}
		}
		// Always written from the table, whether or not its tab is currently in panel2.
		webMenuDialog.setWebMenuDialogInvFrequencyList(webMenuDialogInvFrequencyTable.getTableModel().getDataArray());
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		// Fills the widgets for the mode and rebuilds the tabs; visibility is set by
		// showComponents first, so the later calls in this method can override it for single
		// widgets.
		WebMenuDialog webMenuDialog = (WebMenuDialog) po;

		showComponents(getMode() == 1);
		ArrayList foreignDesc = (ArrayList) webMenuDialog.getForeignDescriptions(ABSSettings.getCurrentLanguage());
		descriptionsGrid.setAllDescriptions(foreignDesc);
		// Tab order matters: the invoice frequency tab, when added, is added first and so sits at
		// index 0, where setVisibilityForTabWebMenuInvoiceFrequency removes and inserts it.
		panel2.removeAll();
		// Only a stored WebBIContent dialog gets the invoice frequency tab.
		if (webMenuDialog.getDialog() != null && webMenuDialog.getDialog().getCode().equals("WebBIContent")) {
			panel2.addTab(res.getString("titleBIInvoiceFrequencies"), webMenuDialogInvFrequencyTable);
			webMenuDialogInvFrequencyTable.populate(webMenuDialog.getWebMenuDialogInvFrequencyList());
		}
		if (getMode() == 1) {
			// Add mode starts with an empty grid, discarding the descriptions set just above.
			descriptionsGrid.setAllDescriptions(new ArrayList<>());

			rbDialogType.setSelectedValue(DLG_TYPE_DATA_ENTRY);
			cmbDialogs.refreshDataModel(allDialogsWebDataEntry);

			// The BI button exists even without the BI module, since the group always has three
			// options; it is enabled only when at least one WebBIContent dialog was found.
			rbDialogType.getRBButton(DLG_TYPE_BI_ANALYSIS)
					.setEnabled(allDialogsWebBiAnalysis != null && !allDialogsWebBiAnalysis.isEmpty());

			txtDescription.setDescriptionObject(webMenuDialog.getDescription(ABSSettings.getCurrentLanguage()));
			cbActive.setSelected(true);
			// With a single configured language, add mode hides the whole tabbed pane.
			if (ABSSettings.getAllConfiguredLanguages().size() > 1) {
				JPanel panelLang = new JPanel(new BorderLayout());
				panelLang.add(descriptionsGrid, BorderLayout.CENTER);
				panel2.addTab(res.getString("titleForeign_descriptions"), panelLang);
				panel2.setVisible(true);
				repaint();
			} else {
				panel2.setVisible(false);
				repaint();
			}

			// Add-mode defaults: print export checked, which mapScreenToObject stores as 0, and
			// all other BI options at 0 or false.
			if (hasWebPortalBiModule) {
				if (ssBiTool == 1) {
					cmbBiContentType.setSelectedOption(0);
				}
				cmbBIFilter.setSelectedOption(0);
				cmbWebPortalContent.setSelectedOption(0);
				cbIncludeGarmentCustomers.setSelected(false);
				cbIncludeResidentialCustomers.setSelected(false);
				cbPrintExport.setSelected(true);
				cbBIShowPrompt.setSelected(false);
			}
		} else {
			if (webMenuDialog.getDialog() != null) {
				txtDialog.setText(webMenuDialog.getDialog().getDescription());
			}
			if (hasWebPortalBiModule) {
				if (ssBiTool == 1) {
					cmbBiContentType.setSelectedOption(webMenuDialog.getBiContentType());
				}
				txtBiAnalysis2.setText(webMenuDialog.getBiAnalysis());
				cmbBIFilter.setSelectedOption(webMenuDialog.getBiFilter());
				cmbWebPortalContent.setSelectedOption(webMenuDialog.getBiWebPortalContent());
				cbIncludeGarmentCustomers.setSelected(webMenuDialog.isShowForGarmentCustOnly());
				cbIncludeResidentialCustomers.setSelected(webMenuDialog.isShowForResidentialCustOnly());
				// These two calls override the visibility set by showComponents: both boxes are
				// shown only for content type 0.
				cbPrintExport.setSelected(webMenuDialog.getOptionsPrintExport() == 0);
				cbPrintExport.setVisible(webMenuDialog.getBiContentType() == 0);
				cbBIShowPrompt.setSelected(webMenuDialog.isBiShowPrompt());
				cbBIShowPrompt.setVisible(webMenuDialog.getBiContentType() == 0);
			}
			txtDescription2.setDescriptionObject(webMenuDialog.getDescription(ABSSettings.getCurrentLanguage()));
			// An entry outside the license cannot be activated: the box is forced off and
			// disabled.
			if (webMenuDialog.isNotInTheLicense()) {
				cbActive2.setEnabled(false);
				cbActive2.setSelected(false);
			} else {
				cbActive2.setEnabled(true);
				cbActive2.setSelected(webMenuDialog.isActive());
			}
			// Modify mode always shows the in-use-by tab, so panel2 is always visible here.
			panel2.addTab(res.getString("titleInUseBy"), webUsersTable);
			if (ABSSettings.getAllConfiguredLanguages().size() > 1) {
				JPanel panelLang = new JPanel(new BorderLayout());
				panelLang.add(descriptionsGrid, BorderLayout.CENTER);
				panel2.addTab(res.getString("titleForeign_descriptions"), panelLang);
			}
			panel2.setVisible(true);
			repaint();
		}

		// Runs in both modes; in add mode it uses the id of the entry being shown.
		webUsersTable.setWebMenuDialogID(webMenuDialog.getID());
		webUsersTable.populate();
		if (getParentObject() != null) {
			txtMenuGroup.setText(((WebMenuGroup) getParentObject()).getDescription(ABSSettings.getCurrentLanguage())
					.getDescription());
		}
		// Packs the parent frame so it fits the widgets that became visible.
		resizeParentFrame();
	}

	/**
	 * Called from jbInit before any layout; a failed fetch is passed to ExceptionHandler and
	 * leaves its list null instead of stopping the screen.
	 */
	protected void initialize() {
		res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");

		hasWebPortalBiModule = ProxyAppServer.getInstance().hasModule(ABSModules.WEBPORTALBI);

		try {
			allDialogsWebDataEntry = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
					.getWebDialogsForComboBox(DLG_TYPE_DATA_ENTRY);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}

		try {
			allDialogsWebReport = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
					.getWebDialogsForComboBox(DLG_TYPE_REPORT);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		// Removes WebBIContent from the report list, so that dialog is offered only under the BI
		// analysis type, which has its own list.
		if (allDialogsWebReport != null && !allDialogsWebReport.isEmpty()) {
			ArrayList<Dialogs> newRptDlgs = new ArrayList<>();
			for (Dialogs dlg: allDialogsWebReport) {
				if (dlg != null && !"WebBIContent".equals(dlg.getCode())) {
					newRptDlgs.add(dlg);
				}
			}
			allDialogsWebReport = newRptDlgs;
		}

		// Stays empty without the BI module; the root-path labels are created only when the module
		// is present.
		String biRootPath = "";
		if (hasWebPortalBiModule) {
			biRootPath = (String) ProxyAppServer.getInstance().getSettingValue(
					ABSSettings.getCurrentBusinessUnit().getPlant(), "BIROOTPATH");

			// The setting is unboxed to int, so it needs to be a non-null Integer; only value 1
			// turns on the content-type combo.
			ssBiTool = (Integer) ProxyAppServer.getInstance().getSettingValue(
					ABSSettings.getCurrentBusinessUnit().getPlant(), "BITOOL");

			SelectionCriteria sc = new SelectionCriteria();
			// Selection on the code field with the value WebBIContent; the result fills the BI
			// analysis list.
			sc.addCondition("code", 1, "WebBIContent", 9);

			try {
				allDialogsWebBiAnalysis = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
						.genericGetAll(sc, Dialogs.class);
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}

			// Missing BI dialogs only produce an error message; setup continues, and
			// mapObjectToScreen later disables the BI button.
			if (allDialogsWebBiAnalysis == null || allDialogsWebBiAnalysis.isEmpty()) {
				JOptionPane.showMessageDialog(this, "WebBIContent " + res.getString("msgNoBiDialogFound"),
						res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			}
		}

		lblMenuGroup = new JLabel(res.getString("lblMenuGroup"));
		lblMenuGroup.setPreferredSize(ABSGridBagPanel.SHORT_4_FIELD);

		txtMenuGroup = new JABSRedisplayField();
		txtMenuGroup.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		txtMenuGroup.setEnabled(false);
		lblMenuGroup.setLabelFor(txtMenuGroup);

		lblDialogType = new JLabel(res.getString("lblAdd"));
		// Needs res, which is set at the top of this method.
		rbDialogType = (new DialogTypeRBBtnGroup()).createABSRBBtnGroup();

		lblDialogs = new JLabel(res.getString("lblDialogs"));
		cmbDialogs = WebDialogComboBox.createComboBox(getDialogInfo());
		cmbDialogs.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		cmbDialogs.setNotNull(true);
		// DialogChangeListener copies the chosen dialog's description into txtDescription.
		cmbDialogs.addActionListener(new DialogChangeListener());
		lblDialogs.setLabelFor(cmbDialogs);

		rbDialogType.addPropertyChangeListener(new DialogTypeChangeListener());

		lblDialog = new JLabel(res.getString("lblDialog"));
		txtDialog = new JABSRedisplayField();
		txtDialog.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		txtDialog.setEnabled(false);
		lblDialog.setLabelFor(txtDialog);

		lblDescription = new JLabel(res.getString("lblDescription"));
		txtDescription = new JABSDescriptionField();
		txtDescription.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		// Forty characters, the same length the descriptions grid uses below.
		txtDescription.setNoOfChars(40);
		txtDescription.setNotNull(true);
		lblDescription.setLabelFor(txtDescription);

		cbActive = new JABSCheckBox(res.getString("lblActive"));

		webUsersTable = new WebUserPerWebDialogTable(this);
		webUsersTable.setPreferredSize(new Dimension(300, 200));

		webMenuDialogInvFrequencyTable = new WebMenuDialogInvFrequencyTable(getDialogInfo(), this);
		// Property changes in the table or the grid mark the screen as changed.
		webMenuDialogInvFrequencyTable.addPropertyChangeListener(evt -> setSomethingChanged(true));

		descriptionsGrid = new JABSDescriptionsGrid(getDialogInfo());
		descriptionsGrid.setDescriptionLength(40);
		descriptionsGrid.addPropertyChangeListener(evt -> setSomethingChanged(true));

		lblDescription2 = new JLabel(res.getString("lblDescription"));
		txtDescription2 = new JABSDescriptionField();
		txtDescription2.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
		txtDescription2.setNoOfChars(40);
		txtDescription2.setNotNull(true);
		lblDescription2.setLabelFor(txtDescription2);
		cbActive2 = new JABSCheckBox();
		cbActive2.setText(res.getString("lblActive"));

		if (hasWebPortalBiModule) {
			if (ssBiTool == 1) {
				lblBiContentType = new JLabel(res.getString("biContentType"));
				cmbBiContentType = new WebMenuDialogTableModel.BIContentTypeBtnGroup()
						.createComboBox(getDialogInfo());
				cmbBiContentType.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
				cmbBiContentType.addPropertyChangeListener(new BiContentTypePropertyListener());
			}

			lblBiAnalysis = new JLabel(res.getString("lblBiAnalysisName"));
			lblBiAnalysisSystemSetting = new JLabel(biRootPath);
			txtBiAnalysis = new JABSStringTextField();
			// BI analysis names allow 80 characters in both the add and modify fields.
			txtBiAnalysis.setNoOfChars(80);
			txtBiAnalysis.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
			txtBiAnalysis.setNotNull(true);
			lblBiAnalysis.setLabelFor(txtBiAnalysis);

			lblBiAnalysis2 = new JLabel(res.getString("lblBiAnalysisName"));
			lblBiAnalysisSystemSetting2 = new JLabel(biRootPath);
			txtBiAnalysis2 = new JABSStringTextField();
			txtBiAnalysis2.setNoOfChars(80);
			txtBiAnalysis2.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
			txtBiAnalysis2.setNotNull(true);
			lblBiAnalysis2.setLabelFor(txtBiAnalysis2);

			lblBIFilter = new JLabel(res.getString("lblBIFilter"));
			cmbBIFilter = new WebMenuDialogTableModel.BIFilterBtnGroup().createComboBox(getDialogInfo());
			cmbBIFilter.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);

			lblBIShow = new JLabel(res.getString("lblBIShow"));
			cmbWebPortalContent = new WebMenuDialogTableModel.WebPortalContentBtnGroup()
					.createComboBox(getDialogInfo());
			cmbWebPortalContent.setPreferredSize(ABSGridBagPanel.LONG_7_FIELD);

			cbIncludeResidentialCustomers = new JABSCheckBox(res.getString("cbIncludeResidentialCustomers"));
			cbIncludeGarmentCustomers = new JABSCheckBox(res.getString("cbIncludeGarmentCustomers"));
			cbPrintExport = new JABSCheckBox(res.getString("cbPrintExport"));
			cbBIShowPrompt = new JABSCheckBox(res.getString("cbBIShowPrompt"));
		}
	}

	@Override
	protected void jbInit() {
		initialize();

		// panel for entering fields without tabs
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());

		// Row counter: a label is placed at idx and its field at idx++, so both share a row before
		// the counter moves on.
		int idx = 1;
		gridBagPanel.addComponent(lblMenuGroup, idx, 1);
		gridBagPanel.addFilledComponent(txtMenuGroup, idx++, 2, 4, 1, 2);
		gridBagPanel.addComponent(lblDialog, idx, 1);
		gridBagPanel.addFilledComponent(txtDialog, idx++, 2, 4, 1, 2);
		gridBagPanel.addComponent(lblDialogType, idx, 1);
		// Each radio button takes its own row; the BI button is laid out only with the BI module.
		gridBagPanel.addComponent(rbDialogType.getRBButton(DLG_TYPE_DATA_ENTRY), idx++, 2, 4, 1);
		gridBagPanel.addComponent(rbDialogType.getRBButton(DLG_TYPE_REPORT), idx++, 2, 4, 1);
		if (hasWebPortalBiModule) {
			gridBagPanel.addComponent(rbDialogType.getRBButton(DLG_TYPE_BI_ANALYSIS), idx++, 2, 4, 1);
		}
		gridBagPanel.addComponent(lblDialogs, idx, 1);
		gridBagPanel.addFilledComponent(cmbDialogs, idx++, 2, 4, 1, 2);

		if (hasWebPortalBiModule) {
			if (ssBiTool == 1) {
				gridBagPanel.addComponent(lblBiContentType, idx, 1);
				gridBagPanel.addFilledComponent(cmbBiContentType, idx++, 2, 4, 1, 2);
			}
			// The root-path label sits on its own row above the analysis name field; add and
			// modify sets take separate rows.
			gridBagPanel.addComponent(lblBiAnalysisSystemSetting, idx++, 2);
			gridBagPanel.addComponent(lblBiAnalysis, idx, 1);
			gridBagPanel.addFilledComponent(txtBiAnalysis, idx++, 2, 4, 1, 2);
			gridBagPanel.addComponent(lblBiAnalysisSystemSetting2, idx++, 2);
			gridBagPanel.addComponent(lblBiAnalysis2, idx, 1);
			gridBagPanel.addFilledComponent(txtBiAnalysis2, idx++, 2, 4, 1, 2);
		}

		gridBagPanel.addComponent(lblDescription, idx, 1);
		gridBagPanel.addFilledComponent(txtDescription, idx++, 2, 4, 1, 2);
		gridBagPanel.addComponent(lblDescription2, idx, 1);
		gridBagPanel.addFilledComponent(txtDescription2, idx++, 2, 4, 1, 2);

		if (hasWebPortalBiModule) {
			gridBagPanel.addFilledComponent(lblBIFilter, idx, 2, 1, 1, 2);
			gridBagPanel.addFilledComponent(cmbBIFilter, idx++, 3, 3, 1, 2);
			gridBagPanel.addFilledComponent(lblBIShow, idx, 2, 1, 1, 2);
			gridBagPanel.addFilledComponent(cmbWebPortalContent, idx++, 3, 3, 1, 2);

			gridBagPanel.addFilledComponent(cbIncludeResidentialCustomers, idx++, 2, 4, 1, 2);
			gridBagPanel.addFilledComponent(cbIncludeGarmentCustomers, idx++, 2, 4, 1, 2);

			gridBagPanel.addComponent(cbPrintExport, idx++, 2);

			gridBagPanel.addComponent(cbBIShowPrompt, idx++, 2);
		}

		// Both active boxes share one cell; showComponents keeps only one visible at a time.
		gridBagPanel.addComponent(cbActive, idx, 2);
		gridBagPanel.addComponent(cbActive2, idx, 2);

		setLayout(new BorderLayout());
		JPanel panel1 = new JPanel(new BorderLayout());
		panel1.add(gridBagPanel, BorderLayout.CENTER);
		// Created after initialize; its tabs are added only later, in mapObjectToScreen.
		panel2 = new JTabbedPane();
		add(panel1, BorderLayout.NORTH);
		add(panel2, BorderLayout.CENTER);
	}

	/**
	 * Switches between the add and modify field sets; setNotNull follows visibility so a hidden
	 * field is never required.
	 */
	private void showComponents(boolean addMode) {
		lblDialogType.setVisible(addMode);
		rbDialogType.getRBButton(DLG_TYPE_DATA_ENTRY).setVisible(addMode);
		rbDialogType.getRBButton(DLG_TYPE_REPORT).setVisible(addMode);
		if (hasWebPortalBiModule) {
			rbDialogType.getRBButton(DLG_TYPE_BI_ANALYSIS).setVisible(addMode);
		}
		enableDisableDialogCombo(addMode);
		lblDescription.setVisible(addMode);
		txtDescription.setVisible(addMode);
		txtDescription.setNotNull(addMode);
		cbActive.setVisible(addMode);
		lblDescription2.setVisible(!addMode);
		txtDescription2.setVisible(!addMode);
		txtDescription2.setNotNull(!addMode);
		cbActive2.setVisible(!addMode);
	}

	protected void resizeParentFrame() {
		// Does nothing when there is no parent frame.
		if (getParentFrame() != null) {
			getParentFrame().pack();
		}
	}

	/**
	 * Option order is data entry, report, BI analysis; the values are the type codes, and the
	 * texts come from the outer screen's bundle.
	 */
	private class DialogTypeRBBtnGroup extends ABSRBBtnGroupModel {
		DialogTypeRBBtnGroup() {
			optionValues = new int[3];
			optionText = new String[3];
			optionValues[0] = DLG_TYPE_DATA_ENTRY;
			optionText[0] = JWebMenuDialog.this.res.getString("typeDataEntryScreen");
			optionValues[1] = DLG_TYPE_REPORT;
			optionText[1] = JWebMenuDialog.this.res.getString("typeReport");
			optionValues[2] = DLG_TYPE_BI_ANALYSIS;
			optionText[2] = JWebMenuDialog.this.res.getString("typeBiAnalysis");
		}
	}

	/**
	 * Reacts to radio changes in a fixed order: tab visibility, combo contents, then clearing the
	 * fields when the value really changed.
	 */
	private class DialogTypeChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getSource() == rbDialogType) {
				setVisibilityForTabWebMenuInvoiceFrequency(rbDialogType.getSelectedValue());

				switch (rbDialogType.getSelectedValue()) {
					case DLG_TYPE_DATA_ENTRY:
						enableDisableDialogCombo(getMode() == 1);
						cmbDialogs.refreshDataModel(allDialogsWebDataEntry);
						break;

					case DLG_TYPE_REPORT:
						enableDisableDialogCombo(getMode() == 1);
						cmbDialogs.refreshDataModel(allDialogsWebReport);
						break;

					case DLG_TYPE_BI_ANALYSIS:
						enableDisableDialogCombo(getMode() == 1);
						// Change combobox values to Web Portal BI dialogs
						cmbDialogs.refreshDataModel(allDialogsWebBiAnalysis);
						// The combo is hidden for BI analysis, so selecting the first entry makes
						// mapScreenToObject still read a BI dialog from it.
						if (cmbDialogs.getModel().getSize() > 0) {
							cmbDialogs.setSelectedIndex(0);
						}
						break;

					default:
						break;
				}

				// Example: switching from 3 to 4 clears the descriptions and repacks, and
				// oldRbValue becomes 4; a second event with 4 leaves the text alone.
				if (oldRbValue != rbDialogType.getSelectedValue()) {
					if (hasWebPortalBiModule) {
						txtBiAnalysis.clearField();
					}
					txtDescription.clearField();
					txtDescription2.clearField();
					resizeParentFrame();
					oldRbValue = rbDialogType.getSelectedValue();
				}
			}
		}
	}

	/**
	 * Content type 0 is the classic analysis; any other value unchecks print export and prompt and
	 * hides the filters, so mapScreenToObject stores them as zero.
	 */
	private class BiContentTypePropertyListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getSource() == cmbBiContentType) {
				boolean classicBiAnalysis = cmbBiContentType.getSelectedOption() == 0;

				if (!classicBiAnalysis) {
					cbPrintExport.setSelected(false);
					cbBIShowPrompt.setSelected(false);
				}

				lblBIFilter.setVisible(classicBiAnalysis);
				cmbBIFilter.setVisible(classicBiAnalysis);
				lblBIShow.setVisible(classicBiAnalysis);
				cmbWebPortalContent.setVisible(classicBiAnalysis);
				cbPrintExport.setVisible(classicBiAnalysis);
				cbBIShowPrompt.setVisible(classicBiAnalysis);
			}
		}
	}

	/**
	 * Checks whether a tab with the given title exists, ignoring case.
	 *
	 * @param title
	 *            tab name
	 * @return <code>true</code> if the tab exists, else <code>false</code>
	 */
	protected boolean existsTabTitle(String title) {
		// Compares titles ignoring case and returns on the first match.
		for (int i = 0; i < panel2.getTabCount(); i++) {
			if (panel2.getTitleAt(i).equalsIgnoreCase(title)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * In add mode the radio selection decides between the dialog combo and the BI fields;
	 * otherwise the stored dialog's code decides.
	 */
	private void enableDisableDialogCombo(boolean addMode) {
		boolean biAnalysis = rbDialogType.getSelectedValue() == DLG_TYPE_BI_ANALYSIS;

		lblDialogs.setVisible(addMode && !biAnalysis);
		cmbDialogs.setVisible(addMode && !biAnalysis);
		cmbDialogs.setNotNull(addMode && !biAnalysis);

		if (hasWebPortalBiModule) {
			if (ssBiTool == 1) {
				lblBiContentType.setVisible(addMode && biAnalysis);
				cmbBiContentType.setVisible(addMode && biAnalysis);
			}
			lblBiAnalysis.setVisible(addMode && biAnalysis);
			lblBiAnalysisSystemSetting.setVisible(addMode && biAnalysis);
			txtBiAnalysis.setVisible(addMode && biAnalysis);
			txtBiAnalysis.setNotNull(addMode && biAnalysis);
		}

		if (!addMode) {
			WebMenuDialog webMenuDialog = (WebMenuDialog) getObject();
			// A null entry or dialog counts as a BI dialog here, so the BI analysis fields are
			// shown for it.
			boolean notBiDialog = (webMenuDialog != null && webMenuDialog.getDialog() != null
					&& !"WebBIContent".equals(webMenuDialog.getDialog().getCode()));

			lblDialog.setVisible(notBiDialog);
			txtDialog.setVisible(notBiDialog);

			if (hasWebPortalBiModule) {
				if (ssBiTool == 1) {
					lblBiContentType.setVisible(!notBiDialog);
					cmbBiContentType.setVisible(!notBiDialog);
				}
				lblBiAnalysis2.setVisible(!notBiDialog);
				lblBiAnalysisSystemSetting2.setVisible(!notBiDialog);
				txtBiAnalysis2.setVisible(!notBiDialog);
				txtBiAnalysis2.setNotNull(!notBiDialog);

				// For a BI dialog the filters show when either the stored content type or the
				// combo selection is 0; without the combo only the stored type counts.
				boolean filtersVisible = !notBiDialog && ((webMenuDialog != null
						&& webMenuDialog.getBiContentType() == 0)
						|| (cmbBiContentType != null
								&& cmbBiContentType.getSelectedOption() == 0));

				cmbWebPortalContent.setVisible(filtersVisible);
				// Also loads the stored selection into the two filter combos, or 0 when there is
				// no entry.
				cmbWebPortalContent
						.setSelectedOption(webMenuDialog != null ? webMenuDialog.getBiWebPortalContent() : 0);

				cmbBIFilter.setVisible(filtersVisible);
				cmbBIFilter.setSelectedOption(webMenuDialog != null ? webMenuDialog.getBiFilter() : 0);

				cbIncludeGarmentCustomers.setVisible(!notBiDialog);
				cbIncludeResidentialCustomers.setVisible(!notBiDialog);
				lblBIFilter.setVisible(filtersVisible);
				lblBIShow.setVisible(filtersVisible);

				cbPrintExport.setVisible(!notBiDialog);
				cbBIShowPrompt.setVisible(!notBiDialog);
			}
		} else {
			// In add mode both calls pass false, hiding the modify-mode fields, while the BI
			// filter widgets follow the BI analysis button.
			lblDialog.setVisible(!addMode);
			txtDialog.setVisible(!addMode);

			if (hasWebPortalBiModule) {
				lblBiAnalysis2.setVisible(!addMode);
				lblBiAnalysisSystemSetting2.setVisible(!addMode);
				txtBiAnalysis2.setVisible(!addMode);
				txtBiAnalysis2.setNotNull(!addMode);

				cmbWebPortalContent.setVisible(biAnalysis);
				cmbBIFilter.setVisible(biAnalysis);
				cbIncludeResidentialCustomers.setVisible(biAnalysis);
				cbIncludeGarmentCustomers.setVisible(biAnalysis);
				lblBIFilter.setVisible(biAnalysis);
				lblBIShow.setVisible(biAnalysis);

				cbPrintExport.setVisible(biAnalysis);
				cbBIShowPrompt.setVisible(biAnalysis);
			}
		}
	}

	/**
	 * Removes the BI invoice frequencies tab for data entry and report dialogs
	 * and adds it as first tab for BI analysis dialogs.
	 *
	 * @param dialogType
	 * 		dialog type
	 */
	public void setVisibilityForTabWebMenuInvoiceFrequency(int dialogType) {
		// remove(0) relies on the invoice frequency tab being the first tab, which
		// mapObjectToScreen and the insert below both ensure.
		if ((dialogType == DLG_TYPE_DATA_ENTRY || dialogType == DLG_TYPE_REPORT)
				&& existsTabTitle(res.getString("titleBIInvoiceFrequencies"))) {
			webMenuDialogInvFrequencyTable.clearTable();
			panel2.remove(0);
		} else if (dialogType == DLG_TYPE_BI_ANALYSIS
				&& !existsTabTitle(res.getString("titleBIInvoiceFrequencies"))) {
			panel2.insertTab(res.getString("titleBIInvoiceFrequencies"), null, webMenuDialogInvFrequencyTable,
					null, TAB_INDEX_WEB_MENU_INV_FREQUENCY);
			// A newly chosen BI analysis starts with an empty frequency list, and the tab is
			// brought to the front.
			webMenuDialogInvFrequencyTable.populate(new ArrayList());
			panel2.setSelectedIndex(TAB_INDEX_WEB_MENU_INV_FREQUENCY);
		}
	}

	/**
	 * Prefills the add-mode description from the chosen dialog whenever the combo fires with a
	 * selection.
	 */
	private class DialogChangeListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent evt) {
			if (cmbDialogs.getSelectedItem() != null) {
				if (rbDialogType.getSelectedValue() == DLG_TYPE_REPORT) {
					// Report dialogs get the dlgReport text, a space and the dialog description;
					// other types get the description alone.
					txtDescription.setText(res.getString("dlgReport") + " "
							+ ((Dialogs) cmbDialogs.getSelectedItem()).getDescription());
				}
				else {
					txtDescription.setText(((Dialogs) cmbDialogs.getSelectedItem()).getDescription());
				}
			}
		}
	}

	/**
	 * <b>ActionAddRBBtnGroup</b> is used to create the RB Group use for Add
	 * action.
	 */
	public static class ActionAddRBBtnGroup extends ABSRBBtnGroupModel {
		private ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");

		/**
		 * The field initializer loads the bundle before this body runs; a static class has no
		 * outer res, so it loads its own, and action1 to action3 label its three options.
		 */
		ActionAddRBBtnGroup() {
			configureABSRBBtnGroup(
					new String[] { res.getString("action1"), res.getString("action2"), res.getString("action3") });
		}
	}

	/**
	 * <b>ActionModifyRBBtnGroup</b> is used to create the RB Group use for
	 * modify action.
	 */
	public static class ActionModifyRBBtnGroup extends ABSRBBtnGroupModel {
		private ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");

		/**
		 * Same pattern as the add group, with labels from action4 to action6.
		 */
		ActionModifyRBBtnGroup() {
			configureABSRBBtnGroup(
					new String[] { res.getString("action4"), res.getString("action5"), res.getString("action6") });
		}
	}
}
