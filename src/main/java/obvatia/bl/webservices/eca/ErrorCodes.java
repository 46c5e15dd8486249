/*
 * Holds the string codes this service layer uses for results and errors, as public static final
 * constants. They fall into three groups: plain numeric codes, ERR_LOGIN codes and ERR_SCAN codes.
 * The class is never instantiated, so callers read the constants through the class name.
 */
package obvatia.bl.webservices.eca;

public class ErrorCodes {

    /**
     * Each constant is a compile-time String constant, so the Java compiler copies its value into
     * the classes that use it; after changing a value, those classes must be recompiled to see the
     * change.
     */
    public static final String CODE_OK = "OK";
    public static final String CODE_APP_VERSION_TOO_OLD = "998";
    public static final String CODE_UNEXPECTED = "999";
    public static final String CODE_SERVICE_UNAVAILABLE = "1000";
    public static final String CODE_WORKSTATION_WRONG = "1001";
    public static final String SYSTEM_USER_INACTIVE = "1003";
    /**
     * GENERIC_ERROR and CODE_UNEXPECTED differ only by the leading minus sign, so code that
     * compares these strings by value must keep that sign to tell them apart.
     */
    public static final String GENERIC_ERROR = "-999";

    //Login errors
    public static final String CODE_LOGIN_EMPTY_USER = "ERR_LOGIN_001";
    public static final String CODE_INVALID_BUSINESS_UNIT = "ERR_LOGIN_002";
    public static final String CODE_LOGIN_INVALID_SYS_USER = "ERR_LOGIN_003";
    public static final String CODE_LOGIN_ALREADY_LOGGEDIN = "ERR_LOGIN_004";
    public static final String CODE_LOGIN_LOCKEDOUT_EXCEPTION = "ERR_LOGIN_005";
    public static final String CODE_LOGIN_CHANGE_PASSWORD_EXCEPTION = "ERR_LOGIN_006";
    public static final String CODE_LOGIN_REMOTE_EXCEPTION = "ERR_LOGIN_007";
    public static final String CODE_ECA_NOTLICENSED = "ERR_LOGIN_008";
    public static final String CODE_LOGIN_INACTIVE_SYS_USER = "ERR_LOGIN_009";
    /**
     * Login codes sit in two blocks: 001 to 009 and 015 here, and 012 to 014 after the scan group.
     * Check both blocks before choosing a new ERR_LOGIN value so that no value is reused.
     */
    public static final String CODE_LOGIN_CONNECTION_REFUSED_BY_SERVER = "ERR_LOGIN_015";

    //Scan/Search container errors
    public static final String CODE_CONTAINER_SCAN_INVALID_ID = "ERR_SCAN_001";
    public static final String CODE_CONTAINER_SCAN_CANNOT_DETERMINE_DISTRIBUTION_POINT = "ERR_SCAN_002";
    public static final String CODE_CONTAINER_SCAN_WRONG_BUSINESS_UNIT = "ERR_SCAN_003";
    public static final String CODE_CONTAINER_SCAN_CONTAINER_INACTIVE = "ERR_SCAN_004";
    public static final String CODE_CONTAINER_SCAN_CUSTOMER_NOT_DELIVERED = "ERR_SCAN_005";
    public static final String CODE_CONTAINER_SCAN_NO_PRODUCTS_TO_DELIVER = "ERR_SCAN_006";
    public static final String CODE_CONTAINER_SCAN_PACKING_NOTE_EXISTS = "ERR_SCAN_007";
    public static final String CODE_CUSTOMER_NOT_ACTIVE = "ERR_SCAN_008";
    public static final String CODE_MULTIPLE_COUNT_DAYS_DETECTED_FOR_SELECTED_DELIVERY_DAY = "ERR_SCAN_009";
    public static final String CODE_DISTRIBUTION_POINT_NOT_ACTIVE = "ERR_SCAN_010";
    public static final String CODE_DEPARTMENT_NOT_ACTIVE = "ERR_SCAN_011";


    public static final String CODE_LOGIN_NO_VALID_CODE_WORKSTATION = "ERR_LOGIN_012";
    public static final String CODE_LOGIN_NO_LOCAL_PRINT_SERVER_FOR_CODE_WORKSTATION = "ERR_LOGIN_013";
    public static final String CODE_LOGIN_NO_EXCHANGECARTASSISTANT_DIALOG_FOR_LOCAL_PRINT_SERVER = "ERR_LOGIN_014";

    /**
     * Private, so no instance is ever created.
     */
    private ErrorCodes(){}
}
