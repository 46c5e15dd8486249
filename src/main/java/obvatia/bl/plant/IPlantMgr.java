package obvatia.bl.plant;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Machine;
import obvatia.bl.product.MachineWashingProcess;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.List;

/**
 * Manager of the application server for the plants, their departments and machines.
 */
public interface IPlantMgr extends IGenericManager
{
    /**
     * Deletes the object of the class with the ID.
     */
    public void genericDelete(long id, Class<? extends PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Returns the object of the class with the ID; null when there is none.
     */
    public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass) throws ServerArchipelException;

    /**
     * Stores the new object and returns its ID: the ID it has, if it has one (such as the payment credentials of a
     * plant, which have the ID of the plant), else a new one.
     */
    public long genericCreate(PersistentObject po) throws ServerArchipelException;

    /**
     * Stores the changed object.
     */
    public void genericUpdate(PersistentObject po) throws ServerArchipelException;

    /**
     * Returns the machines of the plant.
     */
    public List<Machine> getAllMachinesForPlant(long plantID) throws ServerArchipelException;

    /**
     * Returns the washing processes linked to the machine.
     */
    public List<MachineWashingProcess> getAllMachineWashingProcesses(long machineID) throws ServerArchipelException;

    /**
     * Returns the plants' uses of the cost price list.
     */
    public List<CostPriceListPerPlant> getAllInUseByCostPriceList(long costPriceListID) throws ServerArchipelException;

    /**
     * Returns the cost price lists used by the plant that meet the selection.
     */
    public List<CostPriceListPerPlant> getAllCostPriceListPerPlant(long plantID, SelectionCriteria sc)
            throws ServerArchipelException;

    /**
     * Returns the objects of the class that belong to the parent object with the ID.
     */
    public <T extends PersistentObject> List<T> genericLoadAll(long parentID, Class<T> poClass)
            throws ServerArchipelException;

    /**
     * Returns a row for each dialog, for a new employee function: a list of the ID of the link (0), the ID of the
     * dialog, its description, whether it is selectable (false) and its code.
     */
    public List<List<Object>> getDialogsForNewEmployeeFunction() throws ServerArchipelException;

    /**
     * Returns a row for each dialog linked to an employee function that meets the selection (EMPLOYEEFUNCTION_ID):
     * a list of the ID of the link, the ID of the dialog, its description, whether it is selectable and its code.
     */
    public List<List<Object>> getAllDialogsPerEmployeeFunction(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Links each dialog that is not linked to the employee function yet to it, not selectable.
     */
    public void fillDialogsPerEmployeeFunctionTable(long employeeFunctionID) throws ServerArchipelException;

    /**
     * Returns the link with the ID of the dialog to an employee function; null when there is none.
     */
    public EmployeeFunctionDialogs getEmployeeFunctionDialogs(long dialogID, long id) throws ServerArchipelException;

    /**
     * Stores the changed link of the dialog to the employee function.
     */
    public void updateEmployeeFunctionDialogs(EmployeeFunctionDialogs employeeFunctionDialogs)
            throws ServerArchipelException;

    /**
     * Stores the new link of the dialog to the employee function.
     */
    public void addEmployeeFunctionDialogs(EmployeeFunctionDialogs employeeFunctionDialogs)
            throws ServerArchipelException;
}
