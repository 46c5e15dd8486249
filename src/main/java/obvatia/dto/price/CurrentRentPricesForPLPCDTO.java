/*
 * Serializable holder that bundles a current rent price, a discount on that price and a list of
 * rent prices for each changes-per-week option, with plain getters and setters and no validation.
 */
package obvatia.dto.price;

import obvatia.bl.price.GenericDiscount;
import obvatia.bl.price.GenericPrice;
import obvatia.bl.price.GenericRentPrice;

import java.io.Serializable;
import java.util.List;

public class CurrentRentPricesForPLPCDTO implements Serializable {
    private GenericPrice currentRentPrice;
    private GenericDiscount curentRentDiscount;
    /**
     * Null until its setter is called; the setter stores the caller's list by reference, so the
     * getter returns that same list and changes made through either side are shared.
     */
    private List<GenericRentPrice> changesPerWeekPrices;

    public GenericPrice getCurrentRentPrice() {
        return currentRentPrice;
    }

    public void setCurrentRentPrice(GenericPrice currentRentPrice) {
        this.currentRentPrice = currentRentPrice;
    }

    public GenericDiscount getCurentRentDiscount() {
        return curentRentDiscount;
    }

    public void setCurentRentDiscount(GenericDiscount curentRentDiscount) {
        this.curentRentDiscount = curentRentDiscount;
    }

    public List<GenericRentPrice> getChangesPerWeekPrices() {
        return changesPerWeekPrices;
    }

    public void setChangesPerWeekPrices(List<GenericRentPrice> changesPerWeekPrices) {
        this.changesPerWeekPrices = changesPerWeekPrices;
    }
}
