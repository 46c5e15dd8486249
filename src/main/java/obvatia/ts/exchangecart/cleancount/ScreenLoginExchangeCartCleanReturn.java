/*
 * Login screen for the clean-return flow: it registers the clean-return screen under id 15 and the
 * details screen under id 17, and shows 15 first. After a successful base login, opening is
 * refused with an error dialog unless multi-read scan confirmation is on, the multi-read operation
 * mode is 0 and the reader start/stop control is 0.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.exchangecart.ScreenLoginExchangeCart;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.IScreenTSNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class ScreenLoginExchangeCartCleanReturn extends ScreenLoginExchangeCart implements IScreenTSNewTS {

	public ScreenLoginExchangeCartCleanReturn(DTODialogInfo dialogInfo, TSAppExchangeCart parentFrame)
			throws Exception {
		super(dialogInfo, parentFrame);
	}

	@Override
	public void addAllScreens() {
		try {
			addScreen(new ScreenExchangeCartCleanReturn(getDialogInfo(), parentFrame), 15);
			addScreen(new ScreenExchangeCartCleanCountDetails(getDialogInfo(), parentFrame), 17);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	@Override
	protected void showFirstScreen() {
		showScreen(15);
	}

	@Override
	protected boolean openApplication() {
		boolean open = super.openApplication();
		if (open) {

			// Loaded here because the error message below needs the bundle.
			if (res == null) {
				res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
			}

			// Starts at 1, so the check fails by default. No configured reader sets it to 0. A
			// reader not in "M" mode leaves it at 1 and is refused. An "M" reader uses its
			// configured value.
			int readerStartStopControl = 1;

			WorkstationUHFReader reader = ABSSettings
					.getUhfReaderConfiguration(getDialogInfo(), 1);
			if (reader == null) {
				readerStartStopControl = 0;
			} else {
				if ("M".equalsIgnoreCase(reader.getUhfReaderConfiguration().getSingleMulti())) {
					readerStartStopControl = reader.getUhfReaderConfiguration().getReaderStartStopControl();
				}
			}

			if (!ABSSettings.getWorkstationSettings().isConfirmMultiReadScans()
					|| ABSSettings.getWorkstationSettings().getMultiReadOperationMode() != 0
					|| readerStartStopControl != 0) {
				JABSOptionPane.showConfirmDialog(getDialogInfo(), null,
						res.getString("msgUHFMultireadConfigurationNotCorrect"), res.getString("error"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				open = false;
			}

		}
		return open;
	}
}
