/*
 * Opens and tracks four child windows for the first selected route of the parent route status
 * table: packing and delivery notes, client delivery notes, mounting orders and sales notes. Each
 * action disposes the earlier frame and form of its kind, disables the triggering button and the
 * parent toolbar, and builds a frame whose closing event runs closeWindow. It then tells the
 * parent through dialogOpened, adds the form, hands it the route and shows the frame. closeWindow
 * undoes this and refreshes the table. actionDestroy tears down every window and form and drops
 * the parent reference.
 */
package obvatia.forms.billing;

import obvatia.ABSSwingUtils;
import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.RouteControlExtraInfo;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JABSFrame;
import obvatia.forms.MainFrame;
import obvatia.forms.delivery.MaintainDeliveryNotesForm;
import obvatia.forms.garment.MaintainSalesNotesForm;
import obvatia.forms.garment.MountingOrderStatusControlForm;
import obvatia.forms.pwb.MaintainClientDeliveryNoteForm;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSTablePanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class RSCActionViewScreens {
	/**
	 * Each frame is paired with the form shown in it, so reopening a screen can dispose the old
	 * frame and destroy the old form first.
	 */
	private JFrame packingAndDeliveryNotesFrame;
	private JFrame clientDeliveryNotesFrame;
	private JFrame salesNoteFrame;
	private JABSFrame mountingOrdersFrame;
	private MaintainDeliveryNotesForm maintainDeliveryNotesForm;
	private MaintainClientDeliveryNoteForm maintainClientDeliveryNotesForm;
	private MaintainSalesNotesForm salesNoteForm;
	private MountingOrderStatusControlForm mountingOrderStatusControlForm;
	private RouteStatusControlTable parentRouteStatusControlTable;
	private int accessLevel;
	private ABSResourceBundle res = ABSResourceBundle.getBundle("RouteStatusControl_Res");
	private DTODialogInfo dialogInfo;
	/**
	 * Read once in the constructor from the server's module list; it decides whether fillExtraInfo
	 * queries anything.
	 */
	private boolean isUNFCUSTOM;
	
	public RSCActionViewScreens(DTODialogInfo dialogInfo, int accessLevel,
			RouteStatusControlTable parentRouteStatusControlTable) {
		this.dialogInfo = dialogInfo;
		this.accessLevel = accessLevel;
		this.parentRouteStatusControlTable = parentRouteStatusControlTable;
		this.isUNFCUSTOM = ProxyAppServer.getInstance().hasModule(ABSModules.UNFCUSTOM);
	}
	
	/**
	 * Assumes the parent table has at least one selected route, since get(0) is called on its
	 * list; with several selected, only the first is used.
	 */
	public void actionViewPackingAndDeliveryNotes(final RSCMyABSButton btnViewPackingAndDeliveryNotes) {
		if (packingAndDeliveryNotesFrame != null) packingAndDeliveryNotesFrame.dispose();
		if (maintainDeliveryNotesForm != null) maintainDeliveryNotesForm.actionDestroy();
		
		// super runs first so the normal close handling happens, then closeWindow restores the
		// button and toolbar and refreshes the parent.
		packingAndDeliveryNotesFrame = new JFrame(res.getString("titleMaintainPackingAndDelivery")){
			protected void processWindowEvent(WindowEvent e) {
				super.processWindowEvent(e);
				if (e.getID() == WindowEvent.WINDOW_CLOSING){
					closeWindow(this, btnViewPackingAndDeliveryNotes);
				}
			}
		};
		// The button stays disabled until closeWindow re-enables it, so this screen cannot be
		// opened twice from it while the frame is showing.
		btnViewPackingAndDeliveryNotes.setEnabled(false);
		parentRouteStatusControlTable.enableToolBar(false);
        packingAndDeliveryNotesFrame.setIconImage(MainFrame.getInstance().getIconImage());
        JPanel contentPane = (JPanel)packingAndDeliveryNotesFrame.getContentPane();
        ((JPanel)contentPane).setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
        ((JPanel)contentPane).setLayout(new BorderLayout());
        
        // populateOnOpen is overridden to return false; the route is given to the form only after
        // construction, once its extra info is filled in.
        maintainDeliveryNotesForm = new MaintainDeliveryNotesForm(dialogInfo, accessLevel, packingAndDeliveryNotesFrame,
        		                                                  true, parentRouteStatusControlTable.getSelectedServicedPlantID()){
        	protected boolean populateOnOpen(){
        		 return false;
        	}
        };
        parentRouteStatusControlTable.dialogOpened();
        contentPane.add(maintainDeliveryNotesForm);
        
        RouteControl selectedRouteControl = parentRouteStatusControlTable.getSelectedRoutes().get(0);
        // Must come before setRoute so the form receives the route with its finalization status
        // already set.
        fillExtraInfo(selectedRouteControl);
        maintainDeliveryNotesForm.setRoute(selectedRouteControl);
        
        maintainDeliveryNotesForm.setAccessLevel(accessLevel);

        packingAndDeliveryNotesFrame.pack();
        packingAndDeliveryNotesFrame.setVisible(true);
	}
			
	/**
	 * Looks up FINALIZATIONSTATUS in ROUTECONTROLEXTRAINFO by ROUTECONTROL_ID for this route and
	 * stores it on the route's extra info, creating that object when the route has none. It does
	 * nothing for a null route or when the UNFCUSTOM module is absent. The long result is cast to
	 * int.
	 */
	private void fillExtraInfo(RouteControl rc){
		if(rc == null || !isUNFCUSTOM){
			return;
		}
		
		int finalizationStatus = 0;
		try {
			finalizationStatus = (int) ProxyAppServer.getInstance().getHelperMgr(getDialogInfo())
					.getIDByCode("ROUTECONTROLEXTRAINFO", "ROUTECONTROL_ID",
							"FINALIZATIONSTATUS", Long.valueOf(rc.getID()));
		}catch(ExhaustedResultSetException e) {
			// no row in the database, finalizationStatus stays 0
		}catch(ServerArchipelException e) {
			// After a server error the method still goes on and writes 0, replacing any status the
			// extra info already held.
			ExceptionHandler.handle(e);
		}
		
		RouteControlExtraInfo rcExtraInfo = rc.getRouteControlExtraInfo();
		if(rcExtraInfo == null){
			rcExtraInfo = new RouteControlExtraInfo(rc.getID());
			rc.setRouteControlExtraInfo(rcExtraInfo);
		}
		rcExtraInfo.setFinalizationStatus(finalizationStatus);
	}

	/**
	 * Same pattern as the packing and delivery notes screen, but the form has no populateOnOpen
	 * override and no extra info is filled; the route is set after the access level.
	 */
	public void actionViewClientDeliveryNotes(final RSCMyABSButton btnViewClientDeliveryNotes) {
		if (clientDeliveryNotesFrame != null) clientDeliveryNotesFrame.dispose();
		if (maintainClientDeliveryNotesForm != null) maintainClientDeliveryNotesForm.actionDestroy();
		clientDeliveryNotesFrame = new JFrame(res.getString("titleClientDeliveryNotes")){
			protected void processWindowEvent(WindowEvent e) {
				super.processWindowEvent(e);
				if (e.getID() == WindowEvent.WINDOW_CLOSING){
					closeWindow(this, btnViewClientDeliveryNotes);
				}
			}
		};
		btnViewClientDeliveryNotes.setEnabled(false);
		parentRouteStatusControlTable.enableToolBar(false);
        clientDeliveryNotesFrame.setIconImage(MainFrame.getInstance().getIconImage());
        JPanel contentPane = (JPanel)clientDeliveryNotesFrame.getContentPane();
        ((JPanel)contentPane).setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
        ((JPanel)contentPane).setLayout(new BorderLayout());
        
        maintainClientDeliveryNotesForm = new MaintainClientDeliveryNoteForm(dialogInfo, accessLevel, clientDeliveryNotesFrame,
        		parentRouteStatusControlTable.getSelectedServicedPlantID());
        parentRouteStatusControlTable.dialogOpened();
        contentPane.add(maintainClientDeliveryNotesForm);
        maintainClientDeliveryNotesForm.setAccessLevel(accessLevel);
        maintainClientDeliveryNotesForm.setRouteControl(parentRouteStatusControlTable.getSelectedRoutes().get(0));
        
        clientDeliveryNotesFrame.pack();
        clientDeliveryNotesFrame.setVisible(true);
	}
	
	/**
	 * Uses the dialogInfo argument rather than the field, and a JABSFrame so the frame can center
	 * itself after pack.
	 */
	public void actionViewMountingOrders(DTODialogInfo dialogInfo, final RSCMyABSButton btnViewMountingOrders) {
		if (mountingOrdersFrame != null) mountingOrdersFrame.dispose();
		if (mountingOrderStatusControlForm != null) mountingOrderStatusControlForm.actionDestroy();
		mountingOrdersFrame = new JABSFrame(dialogInfo, res.getString("titleMaintainMountingOrders")){
			protected void processWindowEvent(WindowEvent e) {
				super.processWindowEvent(e);
				if (e.getID() == WindowEvent.WINDOW_CLOSING){
					closeWindow(this, btnViewMountingOrders);
				}
			}
		};
		btnViewMountingOrders.setEnabled(false);
		parentRouteStatusControlTable.enableToolBar(false);
        mountingOrdersFrame.setIconImage(MainFrame.getInstance().getIconImage());
        JPanel contentPane = (JPanel)mountingOrdersFrame.getContentPane();
        ((JPanel)contentPane).setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
        ((JPanel)contentPane).setLayout(new BorderLayout());
        mountingOrderStatusControlForm = new MountingOrderStatusControlForm(dialogInfo, accessLevel, mountingOrdersFrame);
        parentRouteStatusControlTable.dialogOpened();
        contentPane.add(mountingOrderStatusControlForm);
        mountingOrderStatusControlForm.setParamRouteControl(parentRouteStatusControlTable.getSelectedRoutes().get(0));
        mountingOrderStatusControlForm.setAccessLevel(accessLevel);
        mountingOrdersFrame.pack();
        mountingOrdersFrame.centerFrame();
        mountingOrdersFrame.setVisible(true);
        // After the frame is shown, focus goes to the form's table when the form exposes one.
        JABSTablePanel tablePanel = mountingOrderStatusControlForm.getTableToExport();
        if (tablePanel != null)
                {
                	tablePanel.getTable().requestFocus();
                }
	}
	
	/**
	 * Same pattern again; the frame is centered with ABSSwingUtils after pack, because this is a
	 * plain JFrame.
	 */
	public void actionViewSalesNotes(final RSCMyABSButton btnViewSalesNotes) {
		if (salesNoteFrame != null) {
			salesNoteFrame.dispose();
		}
		if (salesNoteForm != null) {
			salesNoteForm.actionDestroy();
		}
		salesNoteFrame = new JFrame(res.getString("titleMaintainSalesNotes")) {
			protected void processWindowEvent(WindowEvent e) {
				super.processWindowEvent(e);
				if (e.getID() == WindowEvent.WINDOW_CLOSING) {
					closeWindow(this, btnViewSalesNotes);
				}
			}
		};

		btnViewSalesNotes.setEnabled(false);
		parentRouteStatusControlTable.enableToolBar(false);
		salesNoteFrame.setIconImage(MainFrame.getInstance().getIconImage());

		JPanel contentPane =  (JPanel) salesNoteFrame.getContentPane();
		contentPane.setBorder(BorderFactory.createEmptyBorder(0, 2, 2, 2));
		contentPane.setLayout(new BorderLayout());

		salesNoteForm = new MaintainSalesNotesForm(dialogInfo,
				accessLevel, salesNoteFrame);
		parentRouteStatusControlTable.dialogOpened();
		contentPane.add(salesNoteForm);
		salesNoteForm.setParamRouteControl(parentRouteStatusControlTable
				.getSelectedRoutes().get(0));
		salesNoteForm.setAccessLevel(accessLevel);

		salesNoteFrame.pack();
		ABSSwingUtils.centerWindow(salesNoteFrame);
		salesNoteFrame.setVisible(true);
	}
	
	/**
	 * Shared by all four screens despite the parameter name: it hides the frame, re-enables the
	 * button that opened it and the toolbar buttons, disposes the frame, refreshes the table and
	 * then calls dialogClosed. The field still holds the disposed frame, and disposing an AWT
	 * window a second time on the next open has no effect.
	 */
	private void closeWindow(JFrame frame, RSCMyABSButton btnViewClientDeliveryNotes){
		frame.setVisible(false);
		btnViewClientDeliveryNotes.setEnabled(true);
		parentRouteStatusControlTable.enableButtonsOnToolBar(true);
		frame.dispose();
		parentRouteStatusControlTable.refreshAll();
		parentRouteStatusControlTable.dialogClosed();
	}
	
	/**
	 * Must be the last call on this object: every action and closeWindow dereference the parent
	 * table, which is cleared at the end. Frame fields are set to null after dispose, while the
	 * form fields keep their destroyed forms.
	 */
	public void actionDestroy(){
		if (packingAndDeliveryNotesFrame != null){
			packingAndDeliveryNotesFrame.dispose();
			packingAndDeliveryNotesFrame = null;
		}
		if (clientDeliveryNotesFrame != null){
			clientDeliveryNotesFrame.dispose();
			clientDeliveryNotesFrame = null;
		}
		if (salesNoteFrame != null){
			salesNoteFrame.dispose();
			salesNoteFrame = null;
		}
		if (mountingOrdersFrame != null){
			mountingOrdersFrame.dispose();
			mountingOrdersFrame = null;
		}
		if (maintainDeliveryNotesForm != null){
			maintainDeliveryNotesForm.actionDestroy();
		}
		if (maintainClientDeliveryNotesForm != null){
			maintainClientDeliveryNotesForm.actionDestroy();
		}
		if (salesNoteForm != null) {
			salesNoteForm.actionDestroy();
		}
		if (mountingOrderStatusControlForm != null){
			mountingOrderStatusControlForm.actionDestroy();
		}
		if (parentRouteStatusControlTable != null){
        	parentRouteStatusControlTable = null;
        }
	}

	/**
	 * Used by fillExtraInfo to get the dialog info for the helper manager lookup.
	 */
	public DTODialogInfo getDialogInfo() {
		return dialogInfo;
	}
}
