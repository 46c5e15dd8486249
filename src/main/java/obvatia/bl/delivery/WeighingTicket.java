package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.product.WeighingCategory;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * A weighing ticket: the weight of an exchange cart returned clean, or of the soiled linen of a customer's department
 * in a weighing category, with the number of items. Processing the ticket (processed) makes it final.
 */
public class WeighingTicket extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private long ticketNumber;
    private transient Date weighingDate;
    private int weighingTransactionType;
    private Customer customer;
    private Department department;
    private WeighingCategory weighingCategory;
    private ExchangeCart exchangeCart;
    private double grossWeight;
    private int weightDecimals;
    private String weighingSequenceNr;
    private int quantity;
    private boolean processed;

    public WeighingTicket() {
        this(-1L);
    }

    public WeighingTicket(long id) {
        super(id);
        fillDefaultValues();
    }

    @Override
    public void fillDefaultValues() {
        weighingTransactionType = WeighingTransaction.WEIGHINGTRANSACTIONTYPE_SOIL;
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(weighingDate));
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        weighingDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public long getTicketNumber() {
        return ticketNumber;
    }

    public Date getWeighingDate() {
        return weighingDate;
    }
}
