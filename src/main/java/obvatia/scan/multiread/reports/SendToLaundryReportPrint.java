/*
 * Prints the send-to-laundry report for one business unit without blocking the caller. printReport
 * hands print to a new single-thread executor and returns at once. print builds the report engine
 * with the business unit ID as its only parameter and passes it to the printing engine manager.
 * Any exception goes to the shared exception handler.
 */
package obvatia.scan.multiread.reports;

import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.scan.multiread.exceptions.ExceptionHandlerFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SendToLaundryReportPrint {

    private long businessUnitID;

    public SendToLaundryReportPrint(long businessUnitID) {
        this.businessUnitID = businessUnitID;
    }

    public void printReport() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        try {
            service.submit(() -> {
                print();
            });
        } finally {
            // shutdown still runs the print job already submitted but takes no new work, so the
            // executor's thread ends once this one report is done.
            service.shutdown();
        }
    }

    private void print() {
        ReportEngineNew ren = new ReportEngineNew("SendToLaundry.rpt");
        ren.setParameter("{?PARAM_BUSINESSUNIT_ID}", String.valueOf(businessUnitID));
        try {
            PrintingEngineManager.getInstance().print(ren);
        } catch (Exception e) {
            // The Future from submit is dropped, so this handler is the only place a print failure
            // is seen.
            ExceptionHandlerFactory.getFactory().handle(e);
        }
    }
}
