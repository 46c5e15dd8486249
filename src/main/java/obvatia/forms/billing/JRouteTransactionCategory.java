/*
 * A Swing editor panel for one route transaction category. jbInit calls initialize to create the
 * widgets and then lays them out, so initialize must run before either mapping method touches a
 * field. mapObjectToScreen copies a loaded category into the widgets, and mapScreenToObject writes
 * them back into the given object. load and store go through the billing manager obtained from
 * ProxyAppServer. The foreign-descriptions grid and its tab exist only when more than one language
 * is configured, and the route transaction type table is told on each load whether the category ID
 * is 1.
 */
package obvatia.forms.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteTransactionCategory;
import obvatia.models.billing.RouteTransactionTypeTableModel;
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

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class JRouteTransactionCategory extends JABSPresentationObject{
	
	/**
	 * initialize assigns this bundle again before any label text is read from it.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("RouteTransactionCategory_Res");
	private obvatia.swing.JABSCheckBox cbShowTab_YN;
	private javax.swing.JLabel lblFactoryDescription;
	private obvatia.swing.JABSRedisplayField txtFactoryDescription;
	private javax.swing.JLabel lblDescription;
	private obvatia.swing.JABSDescriptionField txtDescription;
	private JTabbedPane tab;
	/**
	 * Stays null unless more than one language is configured; mapScreenToObject checks for that
	 * null before using it.
	 */
	private JABSDescriptionsGrid descriptionsGrid;
	private RouteTransactionTypeTable routeTransTypeTable;

	
	public JRouteTransactionCategory(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// Gives the panel an empty category as its current object until one is loaded.
		setCurrentObject(new RouteTransactionCategory()); 
	}
	
	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		// With no object, the widgets keep whatever they showed before.
		if(po==null) return;
		
		RouteTransactionCategory routeTransactionCategory = (RouteTransactionCategory) po; 
		cbShowTab_YN.setSelected(routeTransactionCategory.isShowTab_YN());
		// Only categories with ID 1 or 2 may change the show-tab flag. A category with ID 5 still
		// shows its stored value, but the box is disabled.
		boolean cbEnabled = (routeTransactionCategory.getID() == 1 || routeTransactionCategory.getID() == 2);
		cbShowTab_YN.setEnabled(cbEnabled);
		
		txtFactoryDescription.setText(routeTransactionCategory.getFactoryDescription());
		// If there is no description in the current language, the field is cleared rather than
		// keeping the previous category's text.
		if (routeTransactionCategory.getDescription(ABSSettings.getCurrentLanguage()) != null) {
			txtDescription.setDescriptionObject(routeTransactionCategory.getDescription(ABSSettings.getCurrentLanguage()));
		} else {
			txtDescription.setDescriptionObject(null);
		}

		// All table rows are replaced by the category's route transaction types.
		routeTransTypeTable.getTableModel().setDataArray(routeTransactionCategory.getRouteTransactionTypes());
		
		// This is checked again on every load, so the table's flag always follows the category now
		// on screen, for example after moving from category 1 to category 3.
		hideGridColumnsForRouteTransactionCategoryInvoiceAdjustment(routeTransactionCategory);
		
		// This is the same language test used in initialize, so descriptionsGrid is non-null here.
		if (ABSSettings.getAllConfiguredLanguages().size() > 1) {
			ArrayList foreignDesc = (ArrayList) routeTransactionCategory.getForeignDescriptions(ABSSettings.getCurrentLanguage());
			descriptionsGrid.setAllDescriptions(foreignDesc);
		}
	}

	/**
	 * Sets the table model's flag to true only for category ID 1, then reloads the grid
	 * characteristics so the table is rebuilt with that flag in place.
	 */
	private void hideGridColumnsForRouteTransactionCategoryInvoiceAdjustment(RouteTransactionCategory routeTransactionCategory) {
		// category 1 is the invoice adjustment category
		((RouteTransactionTypeTableModel)routeTransTypeTable.getTableModel()).
		setRTTInvoiceAdjustment(routeTransactionCategory.getID() == 1);
		routeTransTypeTable.loadGridCharacteristics();
	}
	
	@Override
	protected void mapScreenToObject(PersistentObject po) {
		if(po==null) return;
		
		RouteTransactionCategory routetransactioncategory = (RouteTransactionCategory) po;
		// The grid exists only when more than one language is configured.
		if (descriptionsGrid != null) {
			routetransactioncategory.setAllDescriptions(descriptionsGrid.getAllDescriptions());
		}
		
		// This runs after setAllDescriptions, so the current-language description is added to the
		// set that call leaves behind.
		routetransactioncategory.addDescription(txtDescription.getDescriptionObject());
		routetransactioncategory.setShowTab_YN(cbShowTab_YN.isSelected());
		// The table's rows are written back as a whole list, replacing the category's previous
		// types.
		routetransactioncategory.setRouteTransactionTypes(routeTransTypeTable.getTableModel().getDataArray());
	}

	@Override
	public PersistentObject load(long oID) throws Exception {
		return ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).genericLoad(
				oID, RouteTransactionCategory.class);
	}

	@Override
	public void store() throws Exception {
		// The current object is sent to genericUpdate as it stands, so the screen values must
		// already have been mapped into it.
		ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
				.genericUpdate(getCurrentObject());
	}
	/**
	 * Creates every widget this panel uses, without placing any of them; jbInit does the layout
	 * afterwards.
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
		
		cbShowTab_YN = new JABSCheckBox();
		cbShowTab_YN.setText(res.getString("colShowTab_YN"));
		cbShowTab_YN.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		
		tab = new JTabbedPane();
		// The foreign-descriptions grid is built only for setups with several languages; with one
		// language it stays null.
		if (ABSSettings.getAllConfiguredLanguages().size() > 1) {
			descriptionsGrid = new JABSDescriptionsGrid(getDialogInfo());
		}
		// The type table is given this panel along with the dialog info.
		routeTransTypeTable = new RouteTransactionTypeTable(getDialogInfo(), this);
	}
	@Override
	protected void jbInit() {
		// Must come first, because the layout below adds the fields that initialize creates.
		initialize();
		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(lblFactoryDescription, 1, 1);
		gridBagPanel.addFilledComponent(txtFactoryDescription, 1, 2, 4, 1,
				GridBagConstraints.HORIZONTAL);

		gridBagPanel.addComponent(lblDescription, 2, 1);
		gridBagPanel.addFilledComponent(txtDescription, 2, 2, 5, 1,
				GridBagConstraints.HORIZONTAL);
		
		gridBagPanel.addComponent(cbShowTab_YN, 3, 2, 5, 1);
		
		tab.addTab(res.getString("titleRouteTransactionTypes"), routeTransTypeTable);
		// This uses the same condition as initialize, so the tab is added only when
		// descriptionsGrid was actually created.
		if(ABSSettings.getAllConfiguredLanguages().size() > 1){
			tab.addTab(res.getString("titleForeignDescriptions"), descriptionsGrid);
		}
		// The tab pane is placed below the description fields and is filled in both directions.
		gridBagPanel.addFilledComponent(tab, 4, 1, 5, 7, GridBagConstraints.BOTH);
		
		this.setLayout(new BorderLayout());
		this.add(gridBagPanel, BorderLayout.CENTER);
	}	
}
