/*
 * Holds one currency's set of invoice header amounts as a persistent child object, tagged by an
 * int type code and linked to a Currency. Most members are plain accessors. The logic lies in
 * roundEUAmounts, which picks at most one rounding scheme from the Currency and then rewrites
 * preBillAmount, copies the result to payThisAmount and records the signed change in
 * roundingAmount. Custom serialization appends the transient exchangeRateDate as a long after the
 * default fields and reads it back in the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSNumberUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class InvoiceHeaderCurrency extends PersistentObject implements IPOChild 
{
    public static final int TYPE_CUSTOMER = 0;
    public static final int TYPE_CUSTOMER_INVOICE = 1;
    public static final int TYPE_PLANT_COUNTRY = 2;

    public static final String INVOICEHEADER_ID = "invoiceheader_id";

    private int invoiceCurrencyType;
    private Currency currency;
    /**
     * Left out of default serialization; writeObject and readObject carry it as a long instead.
     */
    private transient Date exchangeRateDate;
    private double exchangeRate;
    private double creditSqueezeAmount;
    private double roundingAmount;
    private double preBillAmount;
    private double totalAmountExclVAT;
    private double payThisAmount;
    private double paidAmount;
    private double underUseAmount;
    private char dbFlag;
    private double totalVATAmount;

    public InvoiceHeaderCurrency()
    {
        this(-1L);
    }

    public InvoiceHeaderCurrency(long id)
    {
        super(id);
    }

    @Override
    public char getDbFlag() 
    { 
        return dbFlag; 
    }

    @Override
    public void setDbFlag(char dbFlag) 
    { 
        this.dbFlag = dbFlag; 
    }

    @Override
    public void fillDefaultValues() 
    {
        // Resets only the two object references; the type code and all numeric amounts keep their
        // current values.
        currency = null;
        exchangeRateDate = null;
    }

    public int getInvoiceCurrencyType() 
    { 
        return invoiceCurrencyType; 
    }

    public void setInvoiceCurrencyType(int invoiceCurrencyType) 
    { 
        this.invoiceCurrencyType = invoiceCurrencyType; 
    }

    public Currency getCurrency() 
    { 
        return currency; 
    }

    public void setCurrency(Currency currency) 
    { 
        this.currency = currency; 
    }

    public Date getExchangeRateDate()
    { 
        return exchangeRateDate; 
    }

    public void setExchangeRateDate(Date exchangeRateDate)
    { 
        this.exchangeRateDate = exchangeRateDate; 
    }

    public double getExchangeRate()
    { 
        return exchangeRate; 
    }

    public void setExchangeRate(double exchangeRate)
    { 
        this.exchangeRate = exchangeRate; 
    }

    public double getCreditSqueezeAmount()
    { 
        return creditSqueezeAmount; 
    }

    public void setCreditSqueezeAmount(double creditSqueezeAmount)
    { 
        this.creditSqueezeAmount = creditSqueezeAmount; 
    }

    public double getRoundingAmount()
    { 
        return roundingAmount; 
    }

    public void setRoundingAmount(double roundingAmount)
    { 
        this.roundingAmount = roundingAmount; 
    }

    public double getPreBillAmount()
    { 
        return preBillAmount; 
    }

    public void setPreBillAmount(double preBillAmount)
    { 
        this.preBillAmount = preBillAmount; 
    }

    public double getTotalAmountExclVAT()
    { 
        return totalAmountExclVAT; 
    }

    public void setTotalAmountExclVAT(double totalAmountExclVAT)
    { 
        this.totalAmountExclVAT = totalAmountExclVAT; 
    }

    public double getPayThisAmount()
    { 
        return payThisAmount; 
    }

    public void setPayThisAmount(double payThisAmount)
    { 
        this.payThisAmount = payThisAmount; 
    }

    public double getPaidAmount()
    { 
        return paidAmount; 
    }

    public void setPaidAmount(double paidAmount)
    { 
        this.paidAmount = paidAmount; 
    }

    public double getUnderUseAmount()
    { 
        return underUseAmount; 
    }

    public void setUnderUseAmount(double underUseAmount)
    { 
        this.underUseAmount = underUseAmount; 
    }

    private synchronized void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        // Must come after defaultWriteObject, because readObject reads the default fields first
        // and then this long; changing the order on either side misaligns the stream.
        s.writeLong(ABSDateUtils.fromDateToLong(exchangeRateDate));
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        exchangeRateDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public double getTotalVATAmount() 
    { 
        return totalVATAmount; 
    }

    public void setTotalVATAmount(double totalVATAmount) 
    { 
        this.totalVATAmount = totalVATAmount; 
    }

    /**
     * Generic function for european rounding
    */
    public void roundEUAmounts(int realCollectionType)
    {
        // The branches test roundingMethod separately, but it holds one value, so at most one
        // branch runs. Method 1 with any decimals other than 2, or any other method code, leaves
        // every amount unchanged. currency must be set before this call, since a null currency
        // throws a NullPointerException here.
        if (currency.getRoundingMethod() == 1 && currency.getInvoiceAmountDecimals() == 2)
            roundEU005();
        if (currency.getRoundingMethod() == 2)
            roundEU000();
        if (currency.getRoundingMethod() == 3)
            roundEU5(realCollectionType);
    }

    /**
     * Rounds down or up the prebill amount and payThisAmount for EU debtors
     */
    public void roundEU000()
    {
        double nr = ABSNumberUtils.round(preBillAmount, 0);
        // Computed before preBillAmount is overwritten, so it holds the new value minus the old
        // one.
        roundingAmount = nr - preBillAmount;
        preBillAmount = nr;
        payThisAmount = nr;
    }

    /**
     * Rounds down or up the prebill amount and payThisAmount for EU debtors
     */
    public void roundEU005()
    {
        // Rounds the magnitude and then reapplies the sign, so credits round the same way as
        // charges: if the helper maps 12.37 to 12.35, then -12.37 becomes -12.35 and
        // roundingAmount is 0.02.
        int sign = preBillAmount < 0 ? -1 : 1;
        double nr = roundEU005(Math.abs(preBillAmount));
        nr *= sign;
        // Rounded to two decimals because the difference of two doubles can carry binary noise
        // below the cent.
        roundingAmount = ABSNumberUtils.round(nr - preBillAmount, 2);
        preBillAmount = nr;
        payThisAmount = nr;
    }
        
    /**
     * Rounds down or up the prebill amount and payThisAmount for EU debtors, only for collection type 1
     */
    public void roundEU5(int realCollectionType)
    {
        // Any other collection type returns without touching preBillAmount, payThisAmount or
        // roundingAmount.
        if (realCollectionType == 1)
        {
            double nr = ABSNumberUtils.round5(preBillAmount);
            roundingAmount = nr - preBillAmount;
            preBillAmount = nr;
            payThisAmount = nr;
        }
    }

    /**
     * Rounds a given amount for EU debtors
     */
    public static double roundEU005(double amountToBeRounded)
    {
        long n = ABSNumberUtils.roundUp(amountToBeRounded * 100);
        int digit = (int)(n % 10);
        long base = n / 10;
        // n is the amount in hundredths, and only its last digit is snapped. Digits 0 to 2 become
        // 0, 3 to 7 become 5, and 8 or 9 carry up to the next ten. For example, n = 1232 gives
        // 12.30, 1237 gives 12.35, and 1238 gives 123 * 10 + 10 = 1240, which is 12.40.
        if(digit < 3) digit = 0;
        else if(digit < 8) digit = 5;
        else digit = 10; 
        double nr = (base * 10 + digit) / 100.0;
        // Dividing by 100.0 can leave binary noise, so the result is rounded again to two
        // decimals.
        nr = ABSNumberUtils.round(nr, 2);
        return nr;
    }
}
