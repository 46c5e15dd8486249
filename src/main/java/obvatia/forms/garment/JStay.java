/*
 * Edits an existing stay. Its type, number and factory description are shown read-only, while the
 * current-language description, the foreign descriptions, a rag-in-batch flag and a location can
 * be changed. jbInit first asks the server whether the MYUNIFORMASSISTANT module is present, and
 * only then lays out the four location buttons; mapObjectToScreen detects this by checking whether
 * a button has a parent. store updates the stay and then refreshes two stay lists, while create
 * and remove do nothing.
 */
package obvatia.forms.garment;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.Stay;
import obvatia.models.garment.StayTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDescriptionField;
import obvatia.swing.JABSDescriptionsGrid;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

	public class JStay extends JABSPresentationObject {
		private transient ABSResourceBundle res;
	
		/**
		 * Stays false until jbInit queries the module, so it must not be read before jbInit has
		 * run.
		 */
		boolean hasMYUNIFORMASSISTANT=false;
		
		protected JPanel panelMain;
	
		protected JLabel lblTypeOfStay;
		protected JABSStringTextField txtTypeOfStay;
	
		protected JLabel lblStayNr;
		protected JABSNumberTextField txtStayNr;
	
		protected JLabel lblFactoryDescription;
		protected JABSStringTextField txtFactoryDescription;
	
		protected JLabel lblDescription;
		protected JABSDescriptionField txtDescription;
		protected JABSDescriptionsGrid descriptionsGrid;
		
		protected JABSCheckBox cbIncludedRagInBatch;

		protected JLabel lblLocation;
		protected ABSRBBtnGroup locationGroup;
	
		public JStay(DTODialogInfo dialogInfo)
		{
			super(dialogInfo);
			setCurrentObject(new Stay());
		}
	
		@Override
		protected void mapObjectToScreen(PersistentObject po) {
			Stay stay = (Stay) po;
	
			txtTypeOfStay.setText(StayTableModel.getTypeOfStay(stay.getStayType()));
	
			txtStayNr.setValue(stay.getStayNr());
	
			txtDescription.setDescriptionObject(stay.getDescription(ABSSettings.getCurrentLanguage()));
			txtFactoryDescription.setText(stay.getFactoryDescription());
	
			ArrayList foreignDesc = (ArrayList)stay.getForeignDescriptions(ABSSettings.getCurrentLanguage());
			descriptionsGrid.setAllDescriptions(foreignDesc);
	
			// These three fields are disabled on every display, so only the descriptions, the flag
			// and the location are editable.
			txtStayNr.setEnabled(false);
			txtTypeOfStay.setEnabled(false);
			txtFactoryDescription.setEnabled(false);
	
			cbIncludedRagInBatch.setSelected(stay.isIncludedRagInBatch());
			// Only visible for garments, so check the type
			cbIncludedRagInBatch.setVisible(StayTableModel.getTypeOfStay(stay.getStayType()).equals(res.getString("Garments")));
	
			locationGroup.setSelectedValue(stay.getLocation());
			// the location buttons are only laid out when the module is present
			if(locationGroup.getRBButton(1).getParent() != null) {
				// With the module present, the location choice is shown only for stay type 1;
				// lblLocation and buttons 1 to 4 are toggled together.
				boolean isLocationGroupVisible = (stay.getStayType()==1);
				lblLocation.setVisible(isLocationGroupVisible);
				locationGroup.getRBButton(1).setVisible(isLocationGroupVisible);
				locationGroup.getRBButton(2).setVisible(isLocationGroupVisible);
				locationGroup.getRBButton(3).setVisible(isLocationGroupVisible);
				locationGroup.getRBButton(4).setVisible(isLocationGroupVisible);
			}
		}
	
		@Override
		protected void mapScreenToObject(PersistentObject po) {
			Stay stay = (Stay) po;
			stay.setAllDescriptions(descriptionsGrid.getAllDescriptions());
			// Runs after setAllDescriptions, so the current-language description from
			// txtDescription is added on top of the set the grid has just written.
			stay.addDescription(txtDescription.getDescriptionObject()); 	
	
			stay.setIncludedRagInBatch(cbIncludedRagInBatch.isSelected());
			
			// The location is written only while locationGroup is visible; otherwise the stay
			// keeps the location it was loaded with.
			if (locationGroup.isVisible())
				stay.setLocation((short)locationGroup.getSelectedValue());
		}
	
		@Override
		public PersistentObject load(long id) throws Exception {
			return ProxyAppServer.getInstance().getGarmentMgr(
					getDialogInfo()).genericLoad(id, Stay.class);
		}
	
		@Override
		public void store() throws Exception {
			// The update runs before both refreshes, so the reloaded stay lists include this
			// change; the application access list is rebuilt first, then the proxy's own list.
			ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericUpdate(
					getCurrentObject());
			// reload stayList in ApplicationAccess
			ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).createOrUpdateStaysList();
			// reload stayList in serverside proxyAppServer
			ProxyAppServer.getInstance().createOrUpdateStaysList();
		}
	
		/**
		 * Empty, as is remove, so this form cannot add or delete stays; stays are only updated
		 * through store.
		 */
		@Override
		public void create() throws Exception {
		}
	
		@Override
		public void remove() throws Exception {
		}
	
		protected void initialize() {
			// res must be loaded before LocationRbBtnGroup is built below, because that model's
			// constructor reads its button labels from res.
			res=ABSResourceBundle.getBundle("Stay_Res");
			lblTypeOfStay = new JLabel();
			lblTypeOfStay.setText(res.getString("lblTypeOfStay_Text"));
			txtTypeOfStay = new JABSStringTextField();
			txtTypeOfStay.setNoOfChars(30);
			txtTypeOfStay.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
			lblTypeOfStay.setLabelFor(txtTypeOfStay);
	
			lblStayNr = new JLabel();
			lblStayNr.setText(res.getString("lblStayNr_Text"));
			txtStayNr = new JABSNumberTextField();
			txtStayNr.setPreferredSize(ABSGridBagPanel.TINY_FIELD);
			lblStayNr.setLabelFor(txtStayNr);
	
			lblFactoryDescription = new JLabel();
			lblFactoryDescription.setText(res.getString("lblFactoryDescription_Text"));
			txtFactoryDescription = new JABSStringTextField();
			txtFactoryDescription.setEditable(false);
			txtFactoryDescription.setNoOfChars(40);
			txtFactoryDescription.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
			lblFactoryDescription.setLabelFor(txtFactoryDescription);
	
			lblDescription = new JLabel();
			lblDescription.setText(res.getString("lblDescription_Text"));
			txtDescription = new JABSDescriptionField();
			txtDescription.setNoOfChars(30);
			txtDescription.setEditable(true);
			txtDescription.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
			lblDescription.setLabelFor(txtDescription);
			descriptionsGrid = new JABSDescriptionsGrid(getDialogInfo());
	
			cbIncludedRagInBatch = new JABSCheckBox();
			cbIncludedRagInBatch.setText(res.getString("cbIncludedRagInBatch"));
		
			lblLocation = new JLabel();
			lblLocation.setText(res.getString("lblLocation"));
			locationGroup = new LocationRbBtnGroup().createABSRBBtnGroup();
			lblLocation.setLabelFor(locationGroup);
		}
	
		@Override
		protected void jbInit() {
			// Must run before the layout, because hasMYUNIFORMASSISTANT decides whether the
			// location rows are added.
			initializeSystemSettingsAndModules();
		  
			initialize();
			ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
	
			int lineNo = 1;
			gridBagPanel.addComponent(lblTypeOfStay, lineNo, 1);
			gridBagPanel.addComponent(txtTypeOfStay, lineNo++, 2);
	
			gridBagPanel.addComponent(lblStayNr, lineNo, 1);
			gridBagPanel.addComponent(txtStayNr, lineNo++, 2);
	
			gridBagPanel.addComponent(lblFactoryDescription, lineNo, 1);
			gridBagPanel.addComponent(txtFactoryDescription, lineNo++, 2, 2, 1);
	
			gridBagPanel.addComponent(lblDescription, lineNo, 1);
			gridBagPanel.addComponent(txtDescription, lineNo++, 2, 2, 1);

			// Rows 1 to 4 hold type, number, factory description and description, and the checkbox
			// takes row 5, leaving lineNo at 6.
			gridBagPanel.addComponent(cbIncludedRagInBatch, lineNo++, 2);
			
			if (hasMYUNIFORMASSISTANT) {
				// Buttons 1 and 2 share row 6 in columns 2 and 3, and buttons 3 and 4 share row 7,
				// leaving lineNo at 8 for the descriptions grid; without the module the grid
				// starts at row 6.
				gridBagPanel.addComponent(lblLocation, lineNo, 1);
				gridBagPanel.addComponent(locationGroup.getRBButton(1), lineNo, 2);
				gridBagPanel.addComponent(locationGroup.getRBButton(2), lineNo++, 3);
				gridBagPanel.addComponent(locationGroup.getRBButton(3), lineNo, 2);
				gridBagPanel.addComponent(locationGroup.getRBButton(4), lineNo++, 3);
			}
			
			if (ABSSettings.getAllConfiguredLanguages().size() > 1) {
				int ncols = 3;
				gridBagPanel.addFilledComponent(descriptionsGrid, lineNo, 1, ncols, ncols, GridBagConstraints.BOTH);
			}
	
			setLayout(new BorderLayout());
			add(gridBagPanel, BorderLayout.CENTER);
		}
		
		private void initializeSystemSettingsAndModules(){
 			hasMYUNIFORMASSISTANT= ProxyAppServer.getInstance().hasModule(ABSModules.MYUNIFORMASSISTANT);
		}
	
		/**
		 * sets the focus to the component txtDescription
		 */
		@Override
		public JComponent getFocusedComponent(int mode) {
			// Returns txtDescription for every mode.
			return txtDescription;
		}
	
		/**
		 * Inner rather than static because its constructor reads the outer form's res; the four
		 * labels give the location choices in the order laundry, customer, repair, transport.
		 */
		private class LocationRbBtnGroup extends ABSRBBtnGroupModel {
			LocationRbBtnGroup() {
				configureABSRBBtnGroup(new String[] {
					res.getString("rbLocationLaundry"),
					res.getString("rbLocationCustomer"),
					res.getString("rbLocationRepair"),
					res.getString("rbLocationTransport")
				});
			}
		}
}
