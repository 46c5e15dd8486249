package obvatia.bl.customer.serviceevent;

import obvatia.bl.IPOChild;
import obvatia.bl.price.GenericPrice;

/**
 * This class presents General Service Event(s) Price BO
 */
public class GenericServiceEventPrice extends GenericPrice implements IPOChild {
    //<editor-fold desc="SQL constants">
    /**
     * Instance for price type to be used in queries
     */
    public static final String PRICE_TYPE = "TYPE";
    //</editor-fold>
    //<editor-fold desc="Price types constants">
    /**
     * Price type for ADD (increase)
     */
    public static final int INCREASE_CIRC_INVENTORY_PRICE_TYPE = 1;
    /**
     * Price type for REMOVE (decrease)
     */
    public static final int DECREASE_CIRC_INVENTORY_PRICE_TYPE = 2;
    //</editor-fold>
    //<editor-fold desc="Properties">
    /**
     * The type of the price: eg INCREASE_CIRC_INVENTORY_PRICE_TYPE/DECREASE_CIRC_INVENTORY_PRICE_TYPE
     */
    private int type;
    //</editor-fold>

    /**
     * Constructor
     */
    public GenericServiceEventPrice() {
        // Delegates so that fillDefaultValues runs for both constructors.
        this(-1);
    }

    /**
     * Constructor with parameters
     */
    public GenericServiceEventPrice(long id) {
        super(id);

        // This class does not override fillDefaultValues, so type keeps the int default 0 after
        // construction. That value matches neither INCREASE_CIRC_INVENTORY_PRICE_TYPE (1) nor
        // DECREASE_CIRC_INVENTORY_PRICE_TYPE (2) until setType is called.
        fillDefaultValues();
    }

    //<editor-fold desc="Properties getters & setters">
    /**
     * Returns the price type
     *
     * @return the type: eg INCREASE_CIRC_INVENTORY_PRICE_TYPE/DECREASE_CIRC_INVENTORY_PRICE_TYPE
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the price type
     *
     * @param type the type to set
     */
    public void setType(int type) {
        // The value is stored without being checked against the two type constants.
        this.type = type;
    }
    //</editor-fold>
}
