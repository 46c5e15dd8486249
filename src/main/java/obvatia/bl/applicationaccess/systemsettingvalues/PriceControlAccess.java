package obvatia.bl.applicationaccess.systemsettingvalues;

import obvatia.bl.price.GenericPrice;
import obvatia.util.ABSDateUtils;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Static helpers only; the private constructor blocks instances.
 */
public class PriceControlAccess {

    public static final int FULL_ACCESS = 0;
    public static final int USE_FUTURE_DATED_PRICES = 1;
    
    public static final int SIZEBILLINGGROUPPRICECTL_NO = 0;
    public static final int SIZEBILLINGGROUPPRICECTL_YES = 1;

    
    private PriceControlAccess() {
        super();
    }
    
    /**
     * Returns true if update action is disabled and prices involved in the
     * action need to be set to another start date.<BR>
     * 
     * @return true if update disabled and use another start date
     */
    public static boolean isPriceTypeUnderPriceControlAccessFuturePrice(GenericPrice gp, int ssPRICECONTROLACCESS, boolean isUNF){
        // True when the price is unsaved (ID -1), when the setting does not block it, or when the
        // price starts after today.
        return (gp.getID() == -1L)  ||
                (!isNotEnabledBySSPriceControlAccess(ssPRICECONTROLACCESS, isUNF))
                || isFuturePrice(gp);
    }
    
    /**
     * Returns true if update action is disabled and prices involved in the
     * action need to be set to another start date.<BR>
     * 
     * @return true if update disabled and use another start date
     */
    public static boolean isUnderPriceControlAccessFuturePrice(GenericPrice gp, int priceType, int ssPRICECONTROLACCESS, boolean isUNF, boolean hasBudgetProtection){
        // Same as above, except the price type and budget protection also decide whether the
        // setting blocks.
        return (gp.getID() == -1L)  ||
                (!isUnderPriceControlAccess(priceType, ssPRICECONTROLACCESS, isUNF, hasBudgetProtection))
                || isFuturePrice(gp);
    }
    
    
    /**
     * Returns true if update action is disabled and prices involved in the
     * action need to be set to another start date.<BR>
     * 
     * @return true if update disabled and use another start date
     */
    public static boolean isUnderPriceControlAccess(int priceType, int ssPRICECONTROLACCESS, boolean isUNF, boolean hasBudgetProtection){
        return isNotEnabledBySSPriceControlAccess(ssPRICECONTROLACCESS, isUNF) && 
                isPriceListTypeUnderPriceControlAccess(priceType, hasBudgetProtection);
    }
    
    /**
     * Types 1, 2, 3, 4, 7 and 10 are always controlled, 9 only with budget protection, and all
     * others never.
     */
    public static boolean isPriceListTypeUnderPriceControlAccess(int priceType, boolean hasBudgetProtection) {
        switch (priceType) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 7:
        case 10:
             return true;
        case 9:
             return hasBudgetProtection;
        default:
        	return false;
        }
    }
    
    /**
     * Blocks only when isUNF is true and the setting is USE_FUTURE_DATED_PRICES; FULL_ACCESS never
     * blocks.
     */
    public static boolean isNotEnabledBySSPriceControlAccess(int ssPRICECONTROLACCESS, boolean isUNF){
        return (isUNF && ssPRICECONTROLACCESS==USE_FUTURE_DATED_PRICES);
    }

    /**
     * Gets a startdate of a new price taking into account the control access
     * and existing prices<BR>
     * @return the new price start date
     */
    public static Date getStartDate(List<? extends GenericPrice> prices, int ssPriceControlYearsAdd) {
        Date startDate = new Date(System.currentTimeMillis());
        // Zero or negative years gives today and ignores the prices.
        if (ssPriceControlYearsAdd <= 0) {
            return startDate;
        }
        startDate = ABSDateUtils.getDatePlusYears(startDate, ssPriceControlYearsAdd);
        if (prices == null || prices.isEmpty()) {
        	return startDate;
        }
        //checking if there are prices with same startdate
        List<GenericPrice> sortedList = prices.stream().sorted((gp1, gp2)-> ABSDateUtils.compareSQLDates(gp1.getStartDate(), gp2.getStartDate())).collect(Collectors.toList());
        for (GenericPrice gp : sortedList) {
        	// Prices are sorted, so once one starts after the candidate, none later can clash.
        	if (ABSDateUtils.compareSQLDates(gp.getStartDate(), startDate) > 0) {
        		break;
        	}
            if (ABSDateUtils.compareSQLDates(gp.getStartDate(), startDate) == 0) {
            	startDate = ABSDateUtils.getDatePlusDays(startDate, 1);
            }
		}
        return startDate;
    }
    
    // a price is a future price if it starts after the current date
    public static boolean isFuturePrice(GenericPrice gp) {
        Date today = new Date(System.currentTimeMillis());
        // Strictly after today, so a price starting today is not a future price.
        return ABSDateUtils.compareSQLDates(gp.getStartDate(), today) > 0;
    }
    
    private static boolean isEligibleForSizeBillingSurcharge(int priceType) {
        switch (priceType) {
        case 2:
        case 3:
        case 4:
            return true;
        default:
            return false;
        }
    }
    
    public static boolean isEligibleForSizeBillingSurcharge(boolean hasChargeSpecialSize, int ssSizeBillingGroupPriceCtl, int priceType) {
        // Needs all three: the special size flag, the setting at SIZEBILLINGGROUPPRICECTL_YES, and
        // price type 2, 3 or 4.
        return (hasChargeSpecialSize && ssSizeBillingGroupPriceCtl==SIZEBILLINGGROUPPRICECTL_YES && isEligibleForSizeBillingSurcharge( priceType));
    }
}
