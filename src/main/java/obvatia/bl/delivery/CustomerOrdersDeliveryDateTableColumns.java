/*
 * Collects String key names for the customer orders delivery-date table, plus one int constant, in
 * a holder class that cannot be instantiated.
 */
package obvatia.bl.delivery;

public final class CustomerOrdersDeliveryDateTableColumns
{
    private CustomerOrdersDeliveryDateTableColumns()
    {
    }

    /**
     * These values are longer than their names: CUST_NUMBER is "CUSTOMER_NUMBER", not the
     * count-date class's "CUST_NUMBER".
     */
    public final static String CUST_NUMBER = "CUSTOMER_NUMBER";
    public final static String CUST_NAME = "CUSTOMER_NAME";

    public final static String DEPT_NUMBER = "DEPARTMENT_NUMBER";
    public final static String DEPT_NAME = "DEPARTMENT_NAME";

    public final static String CONSPOINT_NUMBER = "CONSPOINT_NUMBER";
    public final static String CONSPOINT_DESC = "CONSPOINT_DESC";

    public final static String STATUS = "STATUS";

    public final static String TIME = "TIME";

    public final static String WEBORDER_NUMBER = "WEBORDER_NUMBER";

    public final static String CUSTOMER_REFERENCE = "CUSTOMER_REFERENCE";    

    public final static String DEFAULTBU_CODE = "BUSINESSUNIT_CODE";
    
    /**
     * An int rather than a key name, so it cannot stand in for STATUS.
     */
    public final static int STATUS_COLUMN = 12;     

}
