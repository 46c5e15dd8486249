/*
 * Lets a special charge act as a price parent that holds one current price and a list of all
 * prices. Each IPriceParent method here ignores its price type argument, so the current price and
 * the price list are shared by every type. Discounts and sales prices are not kept: their setters
 * do nothing, their getters return null or a new empty list, and the active and inactive dates are
 * always null. Price and discount applicability both return true for any input.
 */
package obvatia.bl.billing;

import obvatia.bl.price.GenericDiscount;
import obvatia.bl.price.GenericPrice;
import obvatia.bl.price.IPriceParent;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class GenericSpecialCharge extends SpecialCharge implements IPriceParent {

    private GenericPrice price;
    /**
     * Null until setAllPrices is called; the getters return this list itself, not a copy.
     */
    private List<GenericPrice> allPrices;

    public GenericSpecialCharge() {
        this(-1L);
    }

    public GenericSpecialCharge(long i) {
        super(i);
        fillDefaultValues();
    }


    /**
     * Two dialog kinds; nothing in this class uses them.
     */
    public static enum DlgType {
        CUSTOMER,
        CONTRACT
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#setCurrentPrice(int, obvatia.bl.price.GenericPrice)
     */
    @Override
    public void setCurrentPrice(int priceType, GenericPrice price) {
        // The priceType is dropped, so setting a price for any type replaces the single stored
        // price.
        setPrice(price);
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#setCurrentDiscount(int, obvatia.bl.price.GenericDiscount)
     */
    @Override
    public void setCurrentDiscount(int priceType, GenericDiscount discount) {
        // do nothing
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#getAllPrices(int)
     */
    @Override
    public List<GenericPrice> getAllPrices(int priceType) {
        // Returns the same list for every priceType; it may be null.
        return getAllPrices();
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#getAllDiscounts(int)
     */
    @Override
    public ArrayList getAllDiscounts(int priceType) {
        // Returns a new empty raw list on each call, so anything added to it is not kept.
        return new ArrayList();
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#setAllPrices(int, java.util.List)
     */
    @Override
    public void setAllPrices(int priceType, List<GenericPrice> prices) {
        setAllPrices(prices);
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#setAllDiscounts(int, java.util.List)
     */
    @Override
    public void setAllDiscounts(int pricetype, List discounts) {
        // do nothing
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#isPriceApplicable(int, boolean, boolean)
     */
    @Override
    public boolean isPriceApplicable(int priceType, boolean hasUnderUse, boolean ssCOG) {
        // Returns true whatever the priceType, under-use and ssCOG values are.
        return true;
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#isDiscountApplicable(int)
     */
    @Override
    public boolean isDiscountApplicable(int priceType) {
        return true;
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#getCurrentDiscount(int)
     */
    @Override
    public GenericDiscount getCurrentDiscount(int pricetype) {
        // No discount is stored, so this always returns null.
        return null;
    }

    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#getCurrentPrice(int)
     */
    @Override
    public GenericPrice getCurrentPrice(int priceType) {
        return getPrice();
    }
    
    
    public void setPrice(GenericPrice price) {
        this.price = price;
    }

    public GenericPrice getPrice() {
        return price;
    }
    
    public void setAllPrices(List<GenericPrice> allPrices) {
        this.allPrices = allPrices;
    }

    public List<GenericPrice> getAllPrices() {
        return allPrices;
    }
    

    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#getDateActive()
     */
    @Override
    public Date getDateActive() {
        // No active or inactive date is held, so both getters return null.
        return null;
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#getDateInactive()
     */
    @Override
    public Date getDateInactive() {
        return null;
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#getAllSalesPrices()
     */
    @Override
    public ArrayList getAllSalesPrices() {
        return new ArrayList();
    }


    /* (non-Javadoc)
     * @see obvatia.bl.price.IPriceParent#setAllSalesPrices(java.util.List)
     */
    @Override
    public void setAllSalesPrices(List list) {
        // do nothing
    }

    
}
