package obvatia.bl;

import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.List;

/**
 * Storage operations that every manager of the application server offers for its persistent objects.
 */
public interface IGenericManager {

    /**
     * Returns all objects of the class that meet the selection (all of them when the selection is null).
     */
    public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass) throws ServerArchipelException;
}
