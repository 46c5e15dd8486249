// Stand-in for the application server, which is not part of this project: its IApplicationAccessHelperMgr.
package stubs.appserver;

import obvatia.bl.applicationaccess.IApplicationAccessHelperMgr;
import obvatia.bl.applicationaccess.PrintQueueResidentialItem;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.exceptions.ServerArchipelException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.devices.LabelPrinterStandIn;

/**
 * Prints labels directly on the label printer (stand-in), which goes through the active report server of the store.
 */
class ApplicationAccessHelperMgrImpl implements IApplicationAccessHelperMgr
{
  private final DataStore store;

  ApplicationAccessHelperMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public void printLabelDirectly(ArrayList data) throws ServerArchipelException
  {
    List<ReportServer> servers = store.find(ReportServer.class, ReportServer::isActive);
    if (servers.isEmpty())
    {
      throw new ServerArchipelException("There is no active report server for the label printer");
    }
    ReportServer server = servers.get(0);
    for (Object label : data)
    {
      try
      {
        LabelPrinterStandIn.print((PrintQueueResidentialItem) label, server.getHostName(), server.getRMIPortNumber());
      }
      catch (IOException e)
      {
        throw new ServerArchipelException("The label cannot be printed: " + e.getMessage(), e);
      }
    }
  }
}
