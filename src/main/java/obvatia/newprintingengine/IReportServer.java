package obvatia.newprintingengine;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The report server as the printing engine reaches it: over RMI, at the host and RMI port of the report server of
 * the client settings (NSReportServerHost, NSReportServerRMIPort), under the name NAME.
 */
public interface IReportServer extends Remote
{
  public static final String NAME = "ObvatiaReportServer";

  /**
   * Prints the report.
   * @param dialogName the screen that prints, whose print configuration at the workstation gives the printer and the
   * number of copies the report does not give itself
   * @param workstationCode the workstation that prints
   */
  public void print(ReportEngineNew report, String dialogName, String workstationCode) throws RemoteException;
}
