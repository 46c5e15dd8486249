/*
 * Opens a bag tag status control window for the single route selected in the parent route status
 * table, in pick-up or return mode.
 */
package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.forms.JABSFrame;
import obvatia.forms.delivery.JBagTagStatusControl;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

public class RSCActionBagTag {
	private RouteStatusControlTable parentRouteStatusControlTable;
	
	private ABSResourceBundle res = ABSResourceBundle.getBundle("RouteStatusControl_Res");

	public RSCActionBagTag(RouteStatusControlTable parentRouteStatusControlTable) {
		this.parentRouteStatusControlTable = parentRouteStatusControlTable;
	}

	public void actionBagTagsPickUp(DTODialogInfo dialogInfo) {
		// 1 = pick up
		openBagTagStatusControl(dialogInfo, 1);
	}

	public void actionBagTagsReturn(DTODialogInfo dialogInfo) {
		// 0 = return
		openBagTagStatusControl(dialogInfo, 0);
	}

	/**
	 * routeFor is passed through to the bag tag control as 1 for pick-up or 0 for return. The
	 * frame is built before the selection check, so with no selection or more than one selected
	 * route it is never filled or shown.
	 */
	private void openBagTagStatusControl(DTODialogInfo dialogInfo, int routeFor){
		final JABSFrame frame = new JABSFrame(dialogInfo, 
				res.getString("BagTagStatusControl"));
		frame.setIconImage(ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png"));
		frame.setDefaultCloseOperation(JABSFrame.DISPOSE_ON_CLOSE);
		frame.setSize(new Dimension(700,580));
		frame.centerFrame();
		// The cast holds only because the content pane is replaced with a JBagTagStatusControl
		// before the frame is made visible.
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				((JBagTagStatusControl) frame.getContentPane()).actionDestroy();
			}
		});
		
		List<RouteControl> selectedRows = parentRouteStatusControlTable.getSelectedRoutes();
		if((selectedRows != null) && (selectedRows.size() == 1)){
			final RouteControl routeControl = selectedRows.get(0);
			final JBagTagStatusControl bagTagPresentation = 
				new JBagTagStatusControl(parentRouteStatusControlTable.getDialogInfo(), true,
					routeControl.getRoute(), routeControl.getDrivingDate(), null, routeFor);
			frame.setContentPane(bagTagPresentation);
			// externalTriggeredPopulate runs while the frame is still hidden, before setVisible.
			bagTagPresentation.externalTriggeredPopulate();
			frame.setVisible(true);
		}
	}
}
