/*
 * Registers and shows the stockroom shipping screen once the user has logged in. The action given
 * to setActionAfterLogin adds screen 2, shows it, and then starts the server shutdown check and
 * the license check timers.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Login screen (screen 1) of the stockroom shipping program. After the login the shipping screen (screen 2) follows.
 */
public class ScreenLoginStockroomShipping extends ScreenLoginNewTS implements IScreenLoginNewTS {

	private final TSAppStockroomShipping parentFrame;

	public ScreenLoginStockroomShipping(DTODialogInfo dialogInfo, TSAppStockroomShipping parentFrame) {
		super(dialogInfo, parentFrame);
		res = ABSResourceBundle.getBundle("StockroomShipping_Res");
		this.parentFrame = parentFrame;
		setActionAfterLogin(new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// The screen must be added before showScreen(2) can show it.
				addAllScreens();
				showScreen(2);
				initializeTimerForServerShutdownCheck();
				startLicenseCheckTimer();
			}
		});
	}

	public void addAllScreens() {
		addScreen(new ScreenStockroomShipping(getDialogInfo(), parentFrame), 2);
	}

}
