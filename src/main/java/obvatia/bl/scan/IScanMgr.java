package obvatia.bl.scan;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for scanning.
 */
public interface IScanMgr extends IGenericManager {
}
