package obvatia.bl.applicationaccess;

import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

/**
 * Manager of the application server that prints labels directly, without the report engine of the client.
 */
public interface IApplicationAccessHelperMgr
{
    /**
     * Prints the labels of the print queue entries (IPrintQueue) on their label printer.
     */
    public void printLabelDirectly(ArrayList data) throws ServerArchipelException;
}
