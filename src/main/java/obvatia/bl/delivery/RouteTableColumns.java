/*
 * Names fixed int positions, 0 through 47, for the columns of a route table. The class is only a
 * holder: its private constructor blocks instances, and NUMBER_OF_COLUMNS gives how many positions
 * there are.
 */
package obvatia.bl.delivery;

public class RouteTableColumns
{
    /**
     * Values run without gaps from 0, so each one is a valid index into an array sized by
     * NUMBER_OF_COLUMNS. A new column takes the next free value, 48 here, and the count must rise
     * by one with it.
     */
    public final static int DAY                 = 0;
    public final static int ROUTE_NUMBER        = 1;
    public final static int DESCRIPTION         = 2;
    public final static int START_TIME          = 3;
    public final static int END_TIME            = 4;
    public final static int DEPOT_CODE          = 5;
    public final static int DEPOT_DESCRIPTION   = 6;
    public final static int DRIVER_NAME         = 7;
    public final static int TRUCK_DESCRIPTION   = 8;
    public final static int CODE_ON_LABEL       = 9;
    public final static int PACKING_DAY         = 10;
    public final static int PACKING_DEADLINE    = 11;
    public final static int LOADING_DOCK        = 12;
    public final static int SYSTEMUSER          = 13;
    public final static int TIMESTAMP           = 14;
    public final static int PUT_UP_REPORTS_PER_CUSTOMER   = 15;
    public final static int PUT_UP_REPORTS_PER_ROUTE   = 16;
    public final static int PUT_UP_REPORTS_PER_DEPOT   = 17;
    public final static int PUT_UP_REPORTS_PER_ROUTE_STOP   = 18;
    public final static int PRINT_SOIL_TICKET = 19;
    public final static int PRINT_ORDER_FORM = 20;
    public final static int BUNDLE_TAGS_FOR_NON_GARMENTS = 21;
    public final static int BUNDLE_TAGS_FOR_GARMENTS = 22;
    public final static int ACTIVE = 23;
    public final static int DELIVERY_SCHEME_CODE = 24;
    public final static int DELIVERY_SCHEME_DESCRIPTION = 25;
	public final static int DISTRICT_CODE = 26;
	public final static int DISTRICT_DESCRIPTION = 27;
	public final static int DISTRICT_MANAGER_NUMBER = 28;
	public final static int DISTRICT_MANAGER_NAME = 29;
	public final static int ROUTE_MANAGER_EMPLOYEE_NUMBER = 30;
	public final static int ROUTE_MANAGER_EMPLOYEE_NAME  = 31;
	public final static int DRIVER_NUMBER = 32;
	public final static int SORT_BATCH = 33;
	public final static int COMMISSION_PAYABLE = 34;
	public final static int HOUSE_SPARE_ROUTE = 35;
	public final static int SPLIT_PER_PACKING_DEPARTMENT = 36;
	public final static int PRINT_TRUCK_LOAD_LIST = 37;
	public final static int PRINT_MOUNTING_ORDERS = 38;
	public final static int PRINT_DISMOUNTING_ORDERS = 39;
	public final static int PRINT_SALES_NOTES= 40;
	public final static int PRINT_TRANSPORT_LABELS= 41;
	/**
	 * ROUTE_CODE at 42 is a separate position from ROUTE_NUMBER at 1, and the two are not
	 * interchangeable.
	 */
	public final static int ROUTE_CODE = 42;
	public final static int AUTO_SETTLE_ROUTE = 43;
	public final static int MAIN_ROUTE = 44;
	public final static int VIRTUAL_ROUTE = 45;
	public final static int SORTBATCH_NR = 46;
	/**
	 * AUTOMATIC_FINALIZATION at 47 is the highest position, so the count below is 47 + 1 = 48.
	 */
	public final static int AUTOMATIC_FINALIZATION = 47;



    /**
     * Must stay one more than the highest value above. If it is smaller, the last columns fall
     * outside any array sized by it; if it is larger, the trailing slots have no name.
     */
    public final static int NUMBER_OF_COLUMNS = 48;

    /**
     * Private and empty, so the class serves only as a holder for its constants and can't be
     * created from outside.
     */
    private RouteTableColumns()
    {
    }

}
