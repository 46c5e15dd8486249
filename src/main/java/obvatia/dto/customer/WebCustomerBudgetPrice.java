/*
 * Extends a customer budget price with a selection flag and a row index for web screens, and
 * exposes the start date as a LocalDate.
 */
package obvatia.dto.customer;

import obvatia.bl.price.CustomerBudgetPrice;

import java.sql.Date;
import java.time.LocalDate;

public class WebCustomerBudgetPrice extends CustomerBudgetPrice {

    private boolean selected;
    private int index;

    public WebCustomerBudgetPrice() {
        this(-1);
    }

    public WebCustomerBudgetPrice(long id) {
        super(id);
        fillDefaultValues();
    }

    @Override
    public void fillDefaultValues() {
        // The parent defaults are set first, then selected is cleared; index keeps its Java
        // default of 0.
        super.fillDefaultValues();
        selected = false;
    }

    
    
    public LocalDate getDate() {
	// Converts the stored java.sql.Date start date and passes null through instead of failing.
	return getStartDate()!=null?getStartDate().toLocalDate():null;
    }

    public void setDate(LocalDate startDate) {
        setStartDate(startDate != null ? Date.valueOf(startDate) : null);
    }
    
    
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    
    
    
}
