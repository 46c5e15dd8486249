/*
 * Static printing helpers for the clean-room terminal, with a private constructor so the class
 * cannot be instantiated. One method prints a packing note through the delivery note report. The
 * other fills the BoxLabel report with a packing note id and a box number and sends it to the
 * printer configured for the workstation.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.forms.delivery.PrintDeliveryNoteReport;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

public class TSSettingsCR
{
    private TSSettingsCR()
    {
    }

    public static void printPackingNote(DTODialogInfo dialogInfo, PackingNote pn, String dialogName) throws Exception
    {
        // Unlike printContainerSticker, this method lets exceptions reach the caller.
        PrintDeliveryNoteReport pdr = new PrintDeliveryNoteReport(dialogInfo, dialogName, -1);
        pdr.printDeliveryNote(null, pn, false);
    }

    public static void printContainerSticker(long packingNoteId, String boxNumber)
    {
        try
        {
            ReportEngineNew ren = new ReportEngineNew("BoxLabel.rpt");
            // Report parameters are set as strings, so the id goes through String.valueOf. The
            // parameter names must match those defined in the report file.
            ren.setParameter("{?PARAM_PACKINGNOTE_ID}", String.valueOf(packingNoteId));
            ren.setParameter("{?PARAM_BOXNUMBER}", boxNumber);

            PrintingEngineManager.getInstance().doPrintConfigured(ren, null, 0, "TSCleanRoom", false, 0, ABSSettings.getWorkstationSettings());
        } catch (Exception e)
        {
            // Failures are handled here and not rethrown, so the caller cannot tell whether the
            // label printed.
            ExceptionHandler.handle(e);
        }
    }
}
