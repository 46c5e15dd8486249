/*
 * A Swing editor panel for one route transaction type. It is built in jbInit from the widgets that
 * initialize creates, and it maps the object to the widgets and back. It loads through the billing
 * manager and stores through genericCreateOrUpdate. mapObjectToScreen shows either the
 * approve-manually checkbox or a label saying manual approval is not allowed. That choice comes
 * from two annotated system-setting fields, one annotated license flag, the parent category's ID
 * and the type's own ID, and falls back to the type's stored allow flag. mapScreenToObject then
 * uses the checkbox's visibility to decide what to save. Foreign descriptions are handled only
 * when more than one language is configured.
 */
package obvatia.forms.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.LicenseModuleAvailable;
import obvatia.bl.applicationaccess.SystemSettingValue;
import obvatia.bl.billing.RouteTransactionCategory;
import obvatia.bl.billing.RouteTransactionType;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDescriptionField;
import obvatia.swing.JABSDescriptionsGrid;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class JRouteTransactionType extends JABSPresentationObject{
	
	/**
	 * initialize loads this bundle again before reading any text from it.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteTransactionCategory_Res");
	private javax.swing.JLabel lblFactoryDescription;
	private obvatia.swing.JABSRedisplayField txtFactoryDescription;
	private javax.swing.JLabel lblDescription;
	private obvatia.swing.JABSDescriptionField txtDescription;
	private obvatia.swing.JABSCheckBox cbApproveManuallyYN;
	private javax.swing.JLabel lblNotAllowManualApprove;
	private JTabbedPane tab;
	/**
	 * Stays null unless more than one language is configured.
	 */
	private JABSDescriptionsGrid descriptionsGrid;
	private RouteTransTypeReasonCodeTable reasonCodesTable;
	
	public JRouteTransactionType(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// Gives the panel an empty route transaction type as its current object until one is
		// loaded.
		setCurrentObject(new RouteTransactionType());
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		RouteTransactionType routetransactiontype = (RouteTransactionType) po;
		// Casting null succeeds, so a null object still reaches this check and returns without
		// changing any widget.
		if(routetransactiontype==null) return;
		txtFactoryDescription.setText(routetransactiontype.getFactoryDescription());
		txtDescription.setDescriptionObject(routetransactiontype.getDescription(ABSSettings.getCurrentLanguage()));
		
		// The checkbox and the label occupy the same grid cell in jbInit, so each branch shows
		// exactly one of them.
		if(overwriteAllowManualApproval(routetransactiontype)){
			cbApproveManuallyYN.setVisible(true);
			lblNotAllowManualApprove.setVisible(false);
			cbApproveManuallyYN.setEnabled(true);
			cbApproveManuallyYN.setSelected(routetransactiontype.isApproveManually_YN());
		}else {
			// The hidden checkbox keeps its old selection, but mapScreenToObject ignores it while
			// it is invisible.
			cbApproveManuallyYN.setVisible(false);	
			lblNotAllowManualApprove.setVisible(true);
		}
		
		// descriptionsGrid was created under this same condition.
		if(ABSSettings.getAllConfiguredLanguages().size() > 1){
			ArrayList foreignDesc = (ArrayList) routetransactiontype.getForeignDescriptions(ABSSettings.getCurrentLanguage());
			descriptionsGrid.setAllDescriptions(foreignDesc);
		}
		
		reasonCodesTable.populate(routetransactiontype.getRouteTransTypeReasonCodes());
	}

	// Decides from the system settings and the parent category whether manual approval may be set
	private boolean overwriteAllowManualApproval(RouteTransactionType routetransactiontype) {
		// The first rule applies when the route check-in screen setting is on, the approve rule is
		// 1, there is a parent, and the parent category has ID 1 with a type ID from 701 to 707.
		// Under value rule 0, ID 704 gives true and 707 gives false. Under value rule 1, 701, 704
		// and 707 give false. Any other value rule falls through to the next check.
		if(ssUSEROUTECHECKINSCREEN && ssINVOICELINEADJAPPROVERULE == 1 &&
				getParentObject() != null && isValidRTTForOverwriteAllowManualApproval(routetransactiontype.getID())){
			if(ssINVOICELINEADJVALUERULE == 0) {
				return routetransactiontype.getID() != 707;
			} else if(ssINVOICELINEADJVALUERULE == 1) {
				return routetransactiontype.getID() != 701
						&& routetransactiontype.getID() != 704
						&& routetransactiontype.getID() != 707;
			}
		}
		// The second rule needs the check-in setting, the licensed module, parent category 10 and
		// a type ID from 850 to 856. For example, type 852 returns true even when its own allow
		// flag is false.
		if(ssUSEROUTECHECKINSCREEN && hasUniqueItemService && getParentObject() != null
				&& isValidRTTForOverwriteAllowManualApprovalFirstAid(routetransactiontype.getID())) {
			return true;
		}
		// When neither rule applies, the type's own stored allow flag decides.
		return routetransactiontype.isAllowManualApproval_YN();
	}
	
	/**
	 * Callers check that a parent exists first; the cast assumes that parent is a
	 * RouteTransactionCategory. The ID is narrowed to int so that it boxes to an Integer, because
	 * a boxed Long never equals the list's Integer entries.
	 */
	private boolean isValidRTTForOverwriteAllowManualApproval(long routetransactiontypeID) {
		List<Integer> approvedTransactionsList = new ArrayList<Integer>(Arrays.asList(new Integer[] {701, 702, 703, 704, 705, 706, 707}));
		return ((RouteTransactionCategory) getParentObject()).getID() == 1 && approvedTransactionsList.contains((int)routetransactiontypeID);
	}
	
	/**
	 * This matches the ID-1 check, but for category 10 and type IDs 850 to 856, with the same int
	 * narrowing.
	 */
	private boolean isValidRTTForOverwriteAllowManualApprovalFirstAid(long routetransactiontypeID) {
		List<Integer> approvedTransactionsList = new ArrayList<Integer>(Arrays.asList(new Integer[] {850, 851, 852, 853, 854, 855, 856}));
		return ((RouteTransactionCategory) getParentObject()).getID() == 10 && approvedTransactionsList.contains((int)routetransactiontypeID);
	}
	
	@Override
	protected void mapScreenToObject(PersistentObject po) {
		if(po==null) return;
		
		RouteTransactionType routeTransactionType = (RouteTransactionType) po;
		// If the checkbox is hidden, false is stored whatever its selection, so a hidden checkbox
		// can never turn on manual approval.
		routeTransactionType.setApproveManually_YN(cbApproveManuallyYN.isVisible() ? cbApproveManuallyYN.isSelected() : false);
		// The reason-code rows replace the type's existing list as a whole.
		routeTransactionType.setRouteTransTypeReasonCodes(reasonCodesTable.getTableModel().getDataArray());
		
		// The grid is read only when it was created, which happens only with several configured
		// languages.
		if(ABSSettings.getAllConfiguredLanguages().size() > 1){
			routeTransactionType.setAllDescriptions(descriptionsGrid.getAllDescriptions());			
		}
		// This runs after setAllDescriptions, so the current-language description is added to the
		// set that call leaves behind.
		routeTransactionType.addDescription(txtDescription.getDescriptionObject());
	}

	@Override
	public PersistentObject load(long oID) throws Exception {
		return ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).genericLoad(
				oID, RouteTransactionType.class);
	}

	@Override
	public void store() throws Exception {
		// Both new and existing types are saved through this single create-or-update call.
		ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
				.genericCreateOrUpdate(getCurrentObject());
	}
	
	/**
	 * Creates every widget, including both the checkbox and the replacement label; jbInit places
	 * them afterwards.
	 */
	protected void initialize(){
		res = ABSResourceBundle.getBundle("RouteTransactionCategory_Res");

		lblFactoryDescription = new JLabel(); 
		lblFactoryDescription.setText(res.getString("colFactoryDescription"));
		txtFactoryDescription = new JABSRedisplayField();
		txtFactoryDescription.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		lblFactoryDescription.setLabelFor(txtFactoryDescription);

		lblDescription = new JLabel(); 
		lblDescription.setText(res.getString("colDescription"));
		txtDescription = new JABSDescriptionField(); 
		txtDescription.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		txtDescription.setNoOfChars(30);
		lblDescription.setLabelFor(txtDescription);
		
		cbApproveManuallyYN = new JABSCheckBox();
		cbApproveManuallyYN.setText(res.getString("colApproveManually_YN"));
		cbApproveManuallyYN.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		
		lblNotAllowManualApprove = new JLabel(); 
		lblNotAllowManualApprove.setText(res.getString("lblNoManualApproval"));
		
		tab = new JTabbedPane();
		if (ABSSettings.getAllConfiguredLanguages().size() > 1) {
			descriptionsGrid = new JABSDescriptionsGrid(getDialogInfo());
		}
		// The reason-code table is given this panel.
		reasonCodesTable = new RouteTransTypeReasonCodeTable(this);
	}
	@Override
	protected void jbInit() {
		// Must run before the layout, which adds the fields that initialize creates.
		initialize();
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(lblFactoryDescription, 1, 1);
		gridBagPanel.addFilledComponent(txtFactoryDescription, 1, 2, 4, 1,
				GridBagConstraints.HORIZONTAL);

		gridBagPanel.addComponent(lblDescription, 2, 1);
		gridBagPanel.addFilledComponent(txtDescription, 2, 2, 5, 1,
				GridBagConstraints.HORIZONTAL);
		
		gridBagPanel.addComponent(cbApproveManuallyYN, 3, 2, 5, 1);
		// This is deliberately the same cell as the checkbox; mapObjectToScreen keeps only one of
		// the two visible.
		gridBagPanel.addComponent(lblNotAllowManualApprove, 3, 2, 5, 1);
		
		tab.addTab(res.getString("titleRouteTransactionTypeReasonCodes"), reasonCodesTable);
		if(ABSSettings.getAllConfiguredLanguages().size() > 1){
			tab.addTab(res.getString("titleForeignDescriptions"), descriptionsGrid);
		}
		gridBagPanel.addFilledComponent(tab, 4, 1, 5, 7, GridBagConstraints.BOTH);
		
		this.setLayout(new BorderLayout());
		this.add(gridBagPanel, BorderLayout.CENTER);
	}
	
	/**
	 * Annotated with its system setting code; overwriteAllowManualApproval is the only method that
	 * reads it.
	 */
	@SystemSettingValue(settingCode = "USEROUTECHECKINSCREEN")
	private boolean ssUSEROUTECHECKINSCREEN;
	
	/**
	 * The ID-based rule for category 1 is considered only when this setting is 1.
	 */
	@SystemSettingValue(settingCode = "INVOICELINEADJAPPROVERULE")
	private int ssINVOICELINEADJAPPROVERULE;
	
	/**
	 * Values 0 and 1 choose which type IDs are excluded; other values skip the category-1 rule.
	 */
	@SystemSettingValue(settingCode = "INVOICELINEADJVALUERULE")
	private int ssINVOICELINEADJVALUERULE;
	
	/**
	 * Annotated with its license module; it gates the category-10 rule.
	 */
	@LicenseModuleAvailable(module = ABSModules.UNIQUEITEMSERVICE)
	private boolean hasUniqueItemService;
}
