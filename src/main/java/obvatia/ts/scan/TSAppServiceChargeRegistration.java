/*
 * Starts the service charge registration touch application: main loads resources and passes args
 * to initialize, then builds the application, which registers the selection screen as 10 and the
 * repairs screen as 11. complete is then called and screen 10 is shown; any startup failure is
 * reported in a dialog before the process exits.
 */
package obvatia.ts.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.pwb.PWBSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

public class TSAppServiceChargeRegistration extends MainApplicationTS1
{
	/**
	 * Static because main loads it before construction and the constructor reads the title from
	 * it.
	 */
	private static ABSResourceBundle res;

	public TSAppServiceChargeRegistration(DTODialogInfo dialogInfo) throws Exception
	{
		super(dialogInfo);
		setTitle(res.getString("TSTitle"));
		setWeighUnitVersionVisible(false);
		
		//------------------------------------------------------------------------------------
		// add the screens of the TS to the ApplicationPane
		//------------------------------------------------------------------------------------
		PWBSettings.initialize(dialogInfo, -1);
		addScreen(new ScreenSelectConsumptionPoint(getDialogInfo(), this), 10);
		addScreen(new ScreenRepairsPerConsumptionPoint(getDialogInfo(), this), 11);
	}

	public static void main(String[] args)
	{
		if (res == null)
		{
			res = ABSResourceBundle.getBundle("TSAppServiceChargeRegistration_Res");
		}

		try
		{
			initialize(args);
			TSAppServiceChargeRegistration tsApp = new TSAppServiceChargeRegistration(null);
			tsApp.complete();
			tsApp.showScreen(10);
		}
		catch (Exception ex)
		{
			ExceptionHandler.handleWithDialog(ex, res.getString("Application_cannot_be"));
			// The process exits with status 0 even after a failed start.
			System.exit(0);
		}
	}
}
