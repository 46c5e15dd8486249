/*
 * Stores the name of a REST resource together with an integer usage setting as a persistent
 * record. Its public constants hold resource name strings such as "customers" or "routeControls",
 * which code elsewhere can compare with or store in the resource name. Besides the inherited ID it
 * has only these two fields, with plain getters and setters.
 */
package obvatia.bl.rest;

import obvatia.bl.PersistentObject;

public class RestResource extends PersistentObject {
    
    /**
     * Each constant is a fixed, case-sensitive string, so a resource name given as "Customers"
     * does not equal CUSTOMERS_RESOURCE under String.equals.
     */
    public static final String CUSTOMERS_RESOURCE = "customers";
    public static final String DELIVERYPOINTS_RESOURCE = "deliveryPoints";
    public static final String ROUTES_RESOURCE = "routeControls";
    public static final String WEARERS_RESOURCE = "wearers";
    public static final String DEPARTMENTS_RESOURCE = "departments";
    public static final String DISTRIBUTION_POINTS_RESOURCE = "distributionPoints";
    public static final String COST_CENTERS_RESOURCE = "costcenters";
    public static final String LOCKER_RESOURCE = "lockers";
    public static final String GARMENTS_RESOURCE = "garments";
    public static final String AUTOMATEDROUTEDOCUMENTS_RESOURCE = "automatedRouteDocuments";
    public static final String SYSTEM_USERS = "systemUsers";
    public static final String USER_GROUPS = "userGroups";
    public static final String PURCHASE_ORDERS_RESOURCE = "purchaseOrders";
    public static final String SALES_NOTES_RESOURCE = "salesNotes";
    public static final String PRODUCT_LISTS_PER_CUSTOMER_RESOURCE = "productListsPerCustomer";
    public static final String CREDIT_CARD_PORTAL_RESOURCE = "creditCardPortals";
    public static final String FULL_PAYMENT_ON_DELIVERY_RESOURCE = "fullPaymentsOnDelivery";
    public static final String EMPLOYEES = "employees";
    public static final String DISTRICTS = "districts";
    public static final String PLANTS = "plants";
    public static final String PRODUCTS_RESOURCE = "products";
    public static final String TURNOVER_GROUPS = "turnoverGroups";
    public static final String SIZES = "sizes";
    public static final String FINISHING_METHODS = "finishingMethods";
    public static final String CONTACTS_RESOURCE = "contacts";
    public static final String GENERAL_PRICE_LISTS = "generalPriceLists";
    public static final String PRICE_LISTS_PER_CUSTOMER = "priceListsPerCustomer";
    public static final String CUSTOMER_SPECIAL_CHARGES = "customerSpecialCharges";
    public static final String SURVEYS_RESOURCE = "surveys";
    public static final String NON_BUSINESS_DAYS_RESOURCE = "nonBusinessDays";
    public static final String FLEX_FIELDS_RESOURCE = "flexFieldTemplates";
    public static final String FLEX_FIELD_DATA_RESOURCE = "flexFieldData";
    public static final String PRINT_REPORT_RESOURCE = "printReport";
    public static final String INWATEC = "inwatec";
    public static final String SCANS = "scans";
    public static final String STOCKROOMS = "stockrooms";
    public static final String PRICE_APPROVAL = "priceApproval";
    public static final String START_MY_DAY = "startMyDay";
    public static final String ROUTE_STOPS = "routeStops";
    public static final String PACKINGNOTES = "packingNotes";
    public static final String DELIVERYVARIATION ="deliveryVariations";
    public static final String CONTRACTSPERCUSTOMER = "contractsPerCustomer";
    
    
    private String resourceName;
    /**
     * Kept as a raw int. Nothing in this class restricts its range or gives meaning to particular
     * values.
     */
    private int allowUsage;

    /**
     * Passes -1 as the ID, the same default that AutomaticFlag's no-argument constructor uses.
     */
    public RestResource() {
        super(-1L);
    }

    public RestResource(long id) {
        super(id);
    }

    /**
     * Left empty, and no constructor here calls it, so a new instance keeps a null resource name
     * and an allowUsage of 0 until the setters run.
     */
    public void fillDefaultValues() {
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public int getAllowUsage() {
        return allowUsage;
    }

    public void setAllowUsage(int allowUsage) {
        this.allowUsage = allowUsage;
    }

}
