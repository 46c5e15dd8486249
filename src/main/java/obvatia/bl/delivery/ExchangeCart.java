package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DistributionPoint;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * An exchange cart: a container that is kept filled for a distribution point of a customer. The laundry picks it up
 * (on the pickup date) and brings a filled one; the clean items still in it come back and are counted and weighed
 * (clean return). A substitute cart stands in for the customer's own cart.
 */
public class ExchangeCart extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private Container container;
    private DistributionPoint distributionPoint;
    private transient Date pickupDate;
    private boolean substitute;

    public ExchangeCart() {
        this(-1L);
    }

    public ExchangeCart(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(pickupDate));
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        pickupDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    // the type of the cart's container, the stay it is in, and the delivery stops it is planned on (null for none)
    private ContainerType containerType;
    private obvatia.bl.garment.Stay stay;
    private java.util.List<?> exchangeCartDeliveryStopList;

    /**
     * @return the primary ID (barcode) of the cart's container, null when it has none
     */
    public String getPrimaryID() {
        return container == null ? null : container.getPrimaryID();
    }

    public ContainerType getContainerType() {
        return containerType;
    }

    public obvatia.bl.garment.Stay getStay() {
        return stay;
    }

    public void setStay(obvatia.bl.garment.Stay stay) {
        this.stay = stay;
    }

    public java.util.List<?> getExchangeCartDeliveryStopList() {
        return exchangeCartDeliveryStopList;
    }
}
