package obvatia.dto.customer;

import java.io.Serializable;

/**
 * A customer as the touchscreen customer selection shows it, with the number of its packing notes on the date
 * searched for.
 */
public class DTOCustomerInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private long number;
    private String searchName;
    private String name;
    private int numberOfPackingNotes;

    public long getID() {
        return id;
    }

    public long getNumber() {
        return number;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfPackingNotes() {
        return numberOfPackingNotes;
    }
}
