// Stand-in for the application server, which is not part of this project: its IPlantMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.IPlantMgr;
import obvatia.bl.product.Machine;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The plain queries and updates of the plants, their departments and machines.
 */
class PlantMgrImpl implements IPlantMgr
{
  private final DataStore store;

  PlantMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public void genericDelete(long id, Class<? extends PersistentObject> poClass)
  {
    store.remove(poClass, id);
  }

  @Override
  public List<Machine> getAllMachinesForPlant(long plantID)
  {
    return store.find(Machine.class, machine -> machine.getPlant() != null && machine.getPlant().getID() == plantID);
  }

  @Override
  public <T extends PersistentObject> List<T> genericLoadAll(long parentID, Class<T> poClass)
  {
    return childrenOf(store, parentID, poClass);
  }

  /**
   * The objects of the class whose parent (the first field that refers to a persistent object) has the ID.
   */
  static <T extends PersistentObject> List<T> childrenOf(DataStore store, long parentID, Class<T> poClass)
  {
    Field parentField = null;
    for (Class<?> cls = poClass; cls != null && parentField == null; cls = cls.getSuperclass())
    {
      for (Field field : cls.getDeclaredFields())
      {
        if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())
            && PersistentObject.class.isAssignableFrom(field.getType()))
        {
          parentField = field;
          break;
        }
      }
    }
    if (parentField == null)
    {
      return new ArrayList<>();
    }
    Field parent = FieldAccess.findField(poClass, parentField.getName());
    return store.find(poClass, po -> FieldAccess.get(po, parent) instanceof PersistentObject reference
        && reference.getID() == parentID);
  }
}
