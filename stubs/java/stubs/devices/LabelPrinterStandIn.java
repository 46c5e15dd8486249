// Stand-in for the label printers of the residential linen, which are not part of this project.
package stubs.devices;

import obvatia.bl.applicationaccess.PrintQueueResidentialItem;
import obvatia.newprintingengine.IReportServer;
import obvatia.newprintingengine.ReportEngineNew;

import java.io.IOException;
import java.rmi.registry.LocateRegistry;

/**
 * A label printer that prints nothing: it hands each label to the report server at the host and RMI port given,
 * as a job of the report "Label" with the label's fields as parameters. The report-server stand-in writes it into
 * its job folder as one text file.
 */
public final class LabelPrinterStandIn
{
  private LabelPrinterStandIn()
  {
  }

  /**
   * Prints the label through the report server.
   * @throws IOException when the report server cannot be reached
   */
  public static void print(PrintQueueResidentialItem label, String host, int rmiPort) throws IOException
  {
    ReportEngineNew job = new ReportEngineNew("Label");
    job.setPrinterName("label printer " + label.getLabelPrinterID());
    job.setParameter("idCode", label.getIdCode());
    job.setParameter("clientNumber", String.valueOf(label.getClientNumber()));
    job.setParameter("clientName", label.getClientName());
    job.setParameter("description", label.getDescription());
    job.setParameter("quantity", String.valueOf(label.getQuantity()));
    try
    {
      IReportServer server = (IReportServer) LocateRegistry.getRegistry(host, rmiPort).lookup(IReportServer.NAME);
      server.print(job, "LabelPrinter", null);
    }
    catch (java.rmi.NotBoundException e)
    {
      throw new IOException("No report server at " + host + ":" + rmiPort, e);
    }
  }
}
