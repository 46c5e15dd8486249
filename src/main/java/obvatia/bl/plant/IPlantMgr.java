package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Machine;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

/**
 * Manager of the application server for the plants, their departments and machines.
 */
public interface IPlantMgr
{
    /**
     * Deletes the object of the class with the ID.
     */
    public void genericDelete(long id, Class<? extends PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Returns the machines of the plant.
     */
    public List<Machine> getAllMachinesForPlant(long plantID) throws ServerArchipelException;

    /**
     * Returns the objects of the class that belong to the parent object with the ID.
     */
    public <T extends PersistentObject> List<T> genericLoadAll(long parentID, Class<T> poClass)
            throws ServerArchipelException;
}
