/*
 * Read-only route summary: it has getters only and no constructor or setters, so its fields can be
 * filled through deserialization and otherwise keep 0 or null.
 */
package obvatia.dto.delivery;

import java.io.Serializable;
import java.sql.Date;

/**
 * A route with packing notes on a delivery date, as the touchscreen route selection shows it.
 */
public class DTOTSRouteInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private long number;
    private String description;
    private Date deliveryDate;
    private int numberOfPackingNotes;
    /**
     * A separate count from numberOfPackingNotes; no relation between the two is checked.
     */
    private int numberOfPendingPackingNotes;

    public long getID() {
        return id;
    }

    public long getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public int getNumberOfPackingNotes() {
        return numberOfPackingNotes;
    }

    public int getNumberOfPendingPackingNotes() {
        return numberOfPendingPackingNotes;
    }
}
