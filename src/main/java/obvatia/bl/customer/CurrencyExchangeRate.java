/*
 * Holds one exchange rate between a base currency and an exchange currency, together with the date
 * from which the rate applies. The start date is a java.sql.Date marked transient, so default
 * serialization skips it. The private writeObject and readObject carry it instead as a single long
 * after the default fields, and both must keep that same order.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * This class represents data about a CurrencyExchangeRate.
 */
public class CurrencyExchangeRate extends PersistentObject {
    
    public static final String BASE_CURRENCY = "baseCurrency";
    public static final String EXCHANGE_CURRENCY = "exchangeCurrency";
    
    public static final String FROM_DATE = "fromDate";
    public static final String DATE_ACTIVE = "dateActive";
    public static final String EXCHANGE_RATE = "exchangeRate";
    
    public static final String BASE_CURRENCY_CODE = "baseCurrencyCode";
    public static final String EXCHANGE_CURRENCY_CODE = "exchangeCurrencyCode";
    
    private Currency baseCurrency;
    private Currency exchangeCurrency;
    
    /**
     * Transient, so default serialization leaves it out; writeObject and readObject carry it as a
     * long instead.
     */
    private transient Date startDate;
    private double exchangeRate;
	
    /**
     * Default Constructor
     */
	public CurrencyExchangeRate() {
		this(-1);
	}
	
	/**
	 * Constructor
	 * 
	 * @param theID the unique ID that identify the object
	 */
	public CurrencyExchangeRate(long theID) {
		// Sets no fields itself; fillDefaultValues is what gives the rate 1 and clears the
		// currencies and date.
		super(theID);		
	}

	/**
     * (non-Javadoc)
     * @see obvatia.bl.PersistentObject#fillDefaultValues()
     */
    @Override
    public void fillDefaultValues() {
        baseCurrency = null;
        exchangeCurrency = null;
        startDate = null;
        // Defaults to 1, not 0, the neutral value for a rate.
        exchangeRate = 1;
    }

    public Currency getBaseCurrency() {
        return this.baseCurrency;
    }
    
    public void setBaseCurrency(final Currency baseCurrency) {
        this.baseCurrency = baseCurrency;
    }
    
    public Currency getExchangeCurrency() {
        return this.exchangeCurrency;
    }
    
    public void setExchangeCurrency(final Currency exchangeCurrency) {
        this.exchangeCurrency = exchangeCurrency;
    }
    
    public Date getStartDate() {
        return this.startDate;
    }
    
    public void setStartDate(final Date startDate) {
        this.startDate = startDate;
    }
    
    public double getExchangeRate() {
        return this.exchangeRate;
    }
    
    public void setExchangeRate(final double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * set startDate of the CurrencyExchangeRate.
     * @param out ObjectOutputStream
     * @throws IOException possible exception
     */	
    private synchronized void writeObject(ObjectOutputStream out)
            throws IOException {
        // The default fields must come first and the date long after them, because readObject
        // reads back in that order; swapping the order would misread the stream.
        out.defaultWriteObject();

        // insert time to date
        out.writeLong(ABSDateUtils.fromDateToLong(startDate));
    }

    /**
     * get startDate of the CurrencyExchangeRate.
     * @param in ObjectInputStream
     * @throws IOException, ClassNotFoundException possible exceptions
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
         // Reads the default fields first, then the trailing long, mirroring the order in
         // writeObject.
         in.defaultReadObject();

        // read date to SQLdate
        startDate = ABSDateUtils.fromLongToDate(in.readLong());
    }
}
