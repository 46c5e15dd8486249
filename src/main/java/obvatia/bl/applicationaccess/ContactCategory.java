/*
 * Persistent, described contact category carrying a code, a default flag, web-portal visibility,
 * two RA flags, and a choice of which business unit's service employee handles it. The no-argument
 * constructor delegates with id -1, and both constructors end in fillDefaultValues, so every new
 * instance starts from the same defaults.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObjectDesc;

public class ContactCategory extends PersistentObjectDesc implements IPOCodeMLDescription {
    public static final String CODE = "code";
    public static final String DEFAULTCONTACTCATEGORY = "defaultContactCategory";
    public static final String DESCRIPTION = "category_description";

    /**
     * Values meant for handledByBusinessUnitType; a new category starts at
     * SERVICE_EMPLOYEE_FOR_DEFAULT_BU (0).
     */
    public static final int SERVICE_EMPLOYEE_FOR_DEFAULT_BU = 0;
    public static final int SERVICE_EMPLOYEE_FOR_INVOICE_BU = 1;
    public static final int SERVICE_EMPLOYEE_FOR_BUSINESS_LINE = 2;

    private String code;
    private boolean defaultContactCategory;
    private boolean showOnWebPortal;
    // if this category is selected in RA, the service employee for which business unit should be used
    private int handledByBusinessUnitType;
    private boolean selectableOnRA;
    private boolean allowCompleteOnRA;

    public ContactCategory() {
        this(-1);
    }

    public ContactCategory(long id) {
        super(id);
        fillDefaultValues();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public boolean isDefaultContactCategory() {
        return defaultContactCategory;
    }

    public void setDefaultContactCategory(boolean defaultContactCategory) {
        this.defaultContactCategory = defaultContactCategory;
    }

    public boolean isShowOnWebPortal() {
        return showOnWebPortal;
    }

    public void setShowOnWebPortal(boolean showOnWebPortal) {
        this.showOnWebPortal = showOnWebPortal;
    }

    public int getHandledByBusinessUnitType() {
        return handledByBusinessUnitType;
    }

    /**
     * Accepts any int; nothing here restricts it to the three SERVICE_EMPLOYEE_FOR_* values.
     */
    public void setHandledByBusinessUnitType(int handledByBusinessUnitType) {
        this.handledByBusinessUnitType = handledByBusinessUnitType;
    }

    public boolean isSelectableOnRA() {
        return selectableOnRA;
    }

    public void setSelectableOnRA(boolean selectableOnRA) {
        this.selectableOnRA = selectableOnRA;
    }

    public boolean isAllowCompleteOnRA() {
        return allowCompleteOnRA;
    }

    public void setAllowCompleteOnRA(boolean allowCompleteOnRA) {
        this.allowCompleteOnRA = allowCompleteOnRA;
    }

    /**
     * The code starts as an empty string rather than null. Both RA flags start true while the
     * default and web-portal flags start false, so a new category is selectable and completable on
     * RA until changed.
     */
    @Override
    public void fillDefaultValues() {
        this.code = "";
        this.defaultContactCategory = false;
        this.showOnWebPortal = false;
        this.handledByBusinessUnitType = SERVICE_EMPLOYEE_FOR_DEFAULT_BU;
        this.selectableOnRA = true;
        this.allowCompleteOnRA = true;
    }

    /**
     * Shows only the id, the code and the default flag; the remaining fields do not appear.
     */
    @Override
    public String toString() {
        return "ContactCategory: " +
                "ID=" + this.getID() + "," +
                "code=" + this.code + "," +
                "defaultContactCategory=" + this.defaultContactCategory;
    }
}
