package obvatia.bl.ors;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/**
 * Manager of the application server for the assembly of the packs of the packing notes (ORS).
 */
public interface IOrsMgr extends IGenericManager {

    /**
     * Returns the lines of the packing notes to assemble into packs that match the selection criteria
     * (obvatia.dto.ors.DTOAssemblePacks).
     */
    public ArrayList getDataForAssemblePacks(SelectionCriteria sc) throws ServerArchipelException;
}
