package obvatia.bl.garment;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

/**
 * Manager of the application server for garments and work orders.
 */
public interface IGarmentMgr extends IGenericManager {

    /**
     * Returns the lines of the work order.
     */
    public List<WorkOrderLine> getWorkOrderLines(long workOrderID) throws ServerArchipelException;

    /**
     * Raises the quantity of the work order line scanned for shipping by one, and returns the line.
     */
    public WorkOrderLine increaseQtyScannedForShipping(long workOrderLineID) throws ServerArchipelException;
}
