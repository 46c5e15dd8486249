// Stand-in for the application server, which is not part of this project: its IPlantMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.CostPriceListPerPlant;
import obvatia.bl.plant.IPlantMgr;
import obvatia.bl.product.Machine;
import obvatia.bl.product.MachineWashingProcess;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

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
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass)
  {
    return store.get(poClass, id);
  }

  /**
   * An object that has an ID already (the payment credentials of a plant have the ID of the plant) keeps it.
   */
  @Override
  public long genericCreate(PersistentObject po)
  {
    synchronized (store)
    {
      if (po.getID() <= 0)
      {
        po.setID(store.nextID(po.getClass()));
      }
      po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(po);
      return po.getID();
    }
  }

  @Override
  public void genericUpdate(PersistentObject po)
  {
    synchronized (store)
    {
      store.remove(po.getClass(), po.getID());
      po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(po);
    }
  }

  @Override
  public List<Machine> getAllMachinesForPlant(long plantID)
  {
    return store.find(Machine.class, machine -> machine.getPlant() != null && machine.getPlant().getID() == plantID);
  }

  @Override
  public List<MachineWashingProcess> getAllMachineWashingProcesses(long machineID)
  {
    return store.find(MachineWashingProcess.class,
        process -> process.getMachine() != null && process.getMachine().getID() == machineID);
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  @Override
  public List<CostPriceListPerPlant> getAllInUseByCostPriceList(long costPriceListID)
  {
    return store.find(CostPriceListPerPlant.class,
        use -> use.getCostPriceList() != null && use.getCostPriceList().getID() == costPriceListID);
  }

  @Override
  public List<CostPriceListPerPlant> getAllCostPriceListPerPlant(long plantID, SelectionCriteria sc)
      throws ServerArchipelException
  {
    // the price type is the one of the cost price list
    Map<String, SelectionMatcher.Column> priceType = Map.of("priceType",
        use -> ((CostPriceListPerPlant) use).getCostPriceList() == null ? null
            : ((CostPriceListPerPlant) use).getCostPriceList().getPriceType());
    return SelectionMatcher.select(store.find(CostPriceListPerPlant.class,
        use -> use.getPlant() != null && use.getPlant().getID() == plantID), sc, CostPriceListPerPlant.class,
        priceType);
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

  private static List<Object> dialogRow(long linkID, obvatia.bl.applicationaccess.Dialogs dialog, boolean selectable)
  {
    List<Object> row = new ArrayList<>();
    row.add(Long.valueOf(linkID));
    row.add(Long.valueOf(dialog.getID()));
    row.add(dialog.getDescription());
    row.add(Boolean.valueOf(selectable));
    row.add(dialog.getCode());
    return row;
  }

  @Override
  public List<List<Object>> getDialogsForNewEmployeeFunction()
  {
    List<List<Object>> rows = new ArrayList<>();
    for (obvatia.bl.applicationaccess.Dialogs dialog : store.getAll(obvatia.bl.applicationaccess.Dialogs.class))
    {
      rows.add(dialogRow(0, dialog, false));
    }
    return rows;
  }

  @Override
  public List<List<Object>> getAllDialogsPerEmployeeFunction(SelectionCriteria sc) throws ServerArchipelException
  {
    List<List<Object>> rows = new ArrayList<>();
    for (obvatia.bl.plant.EmployeeFunctionDialogs link : SelectionMatcher.select(
        store.getAll(obvatia.bl.plant.EmployeeFunctionDialogs.class), sc, obvatia.bl.plant.EmployeeFunctionDialogs.class,
        Collections.emptyMap()))
    {
      if (link.getDialogs() == null)
      {
        continue;
      }
      obvatia.bl.applicationaccess.Dialogs dialog = store.get(obvatia.bl.applicationaccess.Dialogs.class,
          link.getDialogs().getID());
      rows.add(dialogRow(link.getID(), dialog != null ? dialog : link.getDialogs(), link.isSelectable()));
    }
    return rows;
  }

  @Override
  public void fillDialogsPerEmployeeFunctionTable(long employeeFunctionID)
  {
    synchronized (store)
    {
      for (obvatia.bl.applicationaccess.Dialogs dialog : store.getAll(obvatia.bl.applicationaccess.Dialogs.class))
      {
        if (store.find(obvatia.bl.plant.EmployeeFunctionDialogs.class,
            link -> link.getEmployeeFunction() != null && link.getEmployeeFunction().getID() == employeeFunctionID
                && link.getDialogs() != null && link.getDialogs().getID() == dialog.getID()).isEmpty())
        {
          obvatia.bl.plant.EmployeeFunctionDialogs link = new obvatia.bl.plant.EmployeeFunctionDialogs(
              store.nextID(obvatia.bl.plant.EmployeeFunctionDialogs.class));
          link.setEmployeeFunction(new obvatia.bl.plant.EmployeeFunction(employeeFunctionID));
          link.setDialogs(dialog);
          store.add(link);
        }
      }
    }
  }

  @Override
  public obvatia.bl.plant.EmployeeFunctionDialogs getEmployeeFunctionDialogs(long dialogID, long id)
  {
    obvatia.bl.plant.EmployeeFunctionDialogs link = store.get(obvatia.bl.plant.EmployeeFunctionDialogs.class, id);
    return link != null && link.getDialogs() != null && link.getDialogs().getID() == dialogID ? link : null;
  }

  @Override
  public void updateEmployeeFunctionDialogs(obvatia.bl.plant.EmployeeFunctionDialogs employeeFunctionDialogs)
  {
    synchronized (store)
    {
      store.remove(obvatia.bl.plant.EmployeeFunctionDialogs.class, employeeFunctionDialogs.getID());
      employeeFunctionDialogs.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(employeeFunctionDialogs);
    }
  }

  @Override
  public void addEmployeeFunctionDialogs(obvatia.bl.plant.EmployeeFunctionDialogs employeeFunctionDialogs)
  {
    synchronized (store)
    {
      employeeFunctionDialogs.setID(store.nextID(obvatia.bl.plant.EmployeeFunctionDialogs.class));
      employeeFunctionDialogs.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(employeeFunctionDialogs);
    }
  }
}
