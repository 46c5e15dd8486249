package obvatia.bl.pwb;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for the residential (private wardrobe) linen.
 */
public interface IPWBMgr extends IGenericManager {

    /**
     * Returns the presort batches (PresortBatch) of the batch, by presort number.
     */
    public java.util.ArrayList getPresortBatchDetails(long batchID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns the ID of the presort batch of the batch with the presort number, -1 when there is none.
     */
    public long getUniquePresortBatch(long batchID, int presortNumber) throws obvatia.exceptions.ServerArchipelException;
}
