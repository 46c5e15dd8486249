/*
 * Starts the continuous soil weighing application the same way: main loads its own bundle and runs
 * openApplication, and when every check passes it builds the frame, completes it and shows the
 * weighing screen registered under key 1. It checks less: the KNT module, the
 * CONTAINERRECORDINGACTIVE server setting and the workstation's container-scan flag, each failing
 * with an error dialog. Closing the visible window hands shutdown to the current screen, cast to
 * the weighing screen type.
 */
package obvatia.ts.containerscan;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

public class TSAppContinuousSoilWeighing extends MainApplicationTS1 {
	
	private static ABSResourceBundle  res;
	
	public TSAppContinuousSoilWeighing(DTODialogInfo dialogInfo) throws Exception {
		super(dialogInfo);
		setTitle(res.getString("titleContinuousSoilWeighing"));
		// Key 1 ties this screen to showScreen(1) in main; windowClosing casts the current screen
		// to this type.
		addScreen(new ScreenContinuousWeighingScan(getDialogInfo(),this), 1);
	}
	
	/**
	 * Override
	 * 
	 * @see java.awt.event.WindowListener#windowClosing(WindowEvent)
	 */
	@Override
	public void windowClosing(WindowEvent event) {
		// to shut down
		if (isVisible()) {
			((ScreenContinuousWeighingScan) getCurrentScreen()).shutDownApplication();
		}
	}

	public static void main(String args[]) {
		// The static bundle is loaded up front because openApplication and the constructor read it
		// before any instance exists.
		if(res == null) {
			res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");
		}
		try {
			initialize(args);
			boolean isAuthenticated = TSAppContinuousSoilWeighing.openApplication();
			if (!isAuthenticated) {
				ABSTSApplication.shutDown();
				System.exit(0);
			}
			TSAppContinuousSoilWeighing tsApp = new TSAppContinuousSoilWeighing(null);
			tsApp.complete();
			tsApp.showScreen(1);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, res.getString("Application_cannot_be"));
			System.exit(0);
		}

	}

	@Override
	public void complete() {
		ProxyAppServer.getInstance().setMainFrame(this);
		ExceptionHandler.setParentFrame(this);
		pack();
		setSize(830, 760);
		centerFrame(ABSTSApplication.getSplashScreen());
		setVisible(true);
		ABSTSApplication.getSplashScreen().setVisible(false);
	}
	
	public static boolean openApplication(){
		// The plant code is read first so the module message can name it; the later checks sit
		// inside try, so lookup failures show a dialog and return false.
		String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
		boolean isConditionOK = ProxyAppServer.getInstance().hasModule(ABSModules.KNT);
		if (!isConditionOK){
			OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen1") +" " +  plantCode +" !", res.getString("error"),JOptionPane.ERROR_MESSAGE);
			return false;
		}
	try{
			String workstationDescrip = ABSSettings.getWorkstationSettings().getDescription() + "("+ ABSSettings.getWorkstationSettings().getCode() + ")";
			if(res == null) {
				res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");
			}
			isConditionOK = ProxyAppServer.getInstance().getBooleanSettingValue("CONTAINERRECORDINGACTIVE");
			if (!isConditionOK) {
				OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen2") +" " +  plantCode +" !", res.getString("error"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			isConditionOK = ABSSettings.getWorkstationSettings().isAllowScanContainers();
			if (!isConditionOK) {
				OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen3") +" " +  workstationDescrip +" !", res.getString("error"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} catch(Exception e){
			ExceptionHandler.handleWithDialog(e, e.getMessage());
			return false;
		}
		return true;
	}
}
