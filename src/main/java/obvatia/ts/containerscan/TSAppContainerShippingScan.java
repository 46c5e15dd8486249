/*
 * Starts the container shipping scan application: main loads the resource bundle and runs
 * openApplication's checks, and only if all of them pass builds the frame, finishes it with
 * complete and shows the container scan screen registered under key 15. openApplication checks, in
 * order, two modules, a server boolean setting and two workstation flags, and stops at the first
 * failure with an error dialog naming the plant or the workstation. A failed check shuts the
 * application down, and an exception during start-up shows a dialog; both paths exit with status
 * 0.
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

import javax.swing.JOptionPane;

public class TSAppContainerShippingScan extends MainApplicationTS1 {

	private static ABSResourceBundle  res;
	
	public TSAppContainerShippingScan(DTODialogInfo dialogInfo) throws Exception {
		super(dialogInfo);
		setTitle(res.getString("title"));
		// Key 15 must match the one passed to showScreen in main.
		addScreen(new ScreenContainerScan(getDialogInfo(),this), 15);
	}

	public static void main(String[] args) {
		// The bundle is static and must be loaded before openApplication and the constructor,
		// which both read it.
		if(res == null) {
			res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
		}
		try {
			initialize(args);
			boolean isAuthenticated = TSAppContainerShippingScan.openApplication();
			if (!isAuthenticated) {
				ABSTSApplication.shutDown();
				System.exit(0);
			}
			TSAppContainerShippingScan tsApp = new TSAppContainerShippingScan(null);
			tsApp.complete();
			tsApp.showScreen(15);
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
		setSize(1024, 760);
		centerFrame(ABSTSApplication.getSplashScreen());
		setVisible(true);
		ABSTSApplication.getSplashScreen().setVisible(false);
	}
	
	public static boolean openApplication(){
		String plantCode = ABSSettings.getCurrentBusinessUnit().getPlant().getCode();
		boolean isConditionOK = ProxyAppServer.getInstance().hasModule(ABSModules.CONTAINERSHIPPINGSCAN);
		if (!isConditionOK){
			OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen5") +" " +  plantCode +" !", res.getString("error"),JOptionPane.ERROR_MESSAGE);
			return false;
		}
		isConditionOK = ProxyAppServer.getInstance().hasModule(ABSModules.KNT);
		if (!isConditionOK){
			OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen1") +" " +  plantCode +" !", res.getString("error"),JOptionPane.ERROR_MESSAGE);
			return false;
		}
	try{
			// Built as the description followed by the code in parentheses, e.g. "Dock" and "D2"
			// give "Dock(D2)"; the workstation flag messages below use it.
			String workstationDescrip = ABSSettings.getWorkstationSettings().getDescription() + "("+ ABSSettings.getWorkstationSettings().getCode() + ")";
			if(res == null) {
				res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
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
			isConditionOK = ABSSettings.getWorkstationSettings().isDelNoteRecordWeight();
			if (!isConditionOK) {
				OptionPaneTS.showMessageDialog(null, res.getString("msgCannotOpen4") +" " +  workstationDescrip +" !", res.getString("error"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} catch(Exception e){
			ExceptionHandler.handleWithDialog(e, e.getMessage());
			return false;
		}
		return true;
	}
}
