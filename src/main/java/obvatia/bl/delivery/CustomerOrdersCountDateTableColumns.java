/*
 * Groups String constants that callers use as shared key names for the customer orders count-date
 * table instead of repeating the literals. Each value matches its constant's name except
 * DEFAULTBU_CODE. The class has no behaviour and cannot be instantiated.
 */
package obvatia.bl.delivery;

public final class CustomerOrdersCountDateTableColumns 
{
	
	/**
	 * The private constructor blocks instantiation from outside, so members are reached only
	 * through the class name.
	 */
	private CustomerOrdersCountDateTableColumns()
	{
	}
	
	/**
	 * Every key here is a plain String, so a misspelt literal elsewhere compiles but will not
	 * match the key; referring to these constants avoids that.
	 */
	public final static String ID = "ID";
	
	public final static String CUST_NUMBER = "CUST_NUMBER";
	
	public final static String CUST_NAME = "CUST_NAME";
	
	public final static String DEPT_NUMBER = "DEPT_NUMBER";

	public final static String DEPT_DESC = "DEPT_DESC";

	public final static String CONSPOINT_NUMBER = "CONSPOINT_NUMBER";
	
	public final static String CONSPOINT_DESC = "CONSPOINT_DESC";	
	
	public final static String STATUS = "STATUS";	
	
	public final static String TIME = "TIME";		

	public final static String PACK = "PACK";		

	public final static String MOBILEDEVICE_CODE = "MOBILEDEVICE_CODE";

	public final static String MOBILEDEVICE_DESC = "MOBILEDEVICE_DESC";	
	
	public final static String ORDERING_DEADLINE = "ORDERING_DEADLINE";	

	public final static String PDA_EXPORT_STATUS = "PDA_EXPORT_STATUS";
	
	public final static String DELIVERY_DAY = "DELIVERY_DAY";	
	
	public final static String DELIVERY_DATE = "DELIVERY_DATE";	
	
	public final static String STOCKCOUNTSCHEDULE_CODE = "STOCKCOUNTSCHEDULE_CODE";
	
	public final static String STOCKCOUNTSCHEDULE_DESC = "STOCKCOUNTSCHEDULE_DESC";	
	
	public final static String SOILED = "SOILED";
	
	public final static String REJECT = "REJECT";
	
	public final static String SHORTAGE = "SHORTAGE";
	
	public final static String ABUSED = "ABUSED";
	
	public final static String TYPE = "TYPE";
	
	public final static String COMPULSORY_ORDER_DATE = "COMPULSORY_ORDER_DATE";
	
	public final static String CONTACTPERSON_NAME = "CONTACTPERSON_NAME";
	
	public final static String CONTACTPERSON_PHONE = "CONTACTPERSON_PHONE";

	public final static String CONTACTPERSON_MOBILE = "CONTACTPERSON_MOBILE";	
	
	public final static String EXTENDED_ORDER_DEADLINE = "EXTENDED_ORDER_DEADLINE";	

	public final static String SKIPPED = "SKIPPED";	
	
	public final static String ROUTE_NUMBER = "ROUTE_NUMBER";	
	
	public final static String ROUTE_DESC = "ROUTE_DESC";
	
	public final static String PACKINGNOTE_GENERATED = "PACKINGNOTE_GENERATED";
		
	/**
	 * This is the one constant whose value differs from its name: it resolves to
	 * "BUSINESS_UNIT_CODE". The delivery-date columns class uses "BUSINESSUNIT_CODE" for its
	 * DEFAULTBU_CODE, so the two constants are not interchangeable.
	 */
	public final static String DEFAULTBU_CODE = "BUSINESS_UNIT_CODE";
}
