/*
 * Links a debit and a credit ARTransaction with the amount applied between them, and with the
 * date, timestamp and system user of the applying and of the unapplying. Only the amount, the
 * unapplied flag and the origin have setters; the transactions, dates and users are only read.
 * getStringForOrigin turns the origin number into text.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A payment applied to an open accounts-receivable transaction.
 */
public class CashApplication extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private ARTransaction debitARTransaction;
  private ARTransaction creditARTransaction;
  private double amount;
  private java.sql.Date applyDate;
  private java.sql.Timestamp applyTimestamp;
  /**
   * The users are held as plain IDs, not as objects; a field that is never assigned reads 0.
   */
  private long applySystemUserID;
  /**
   * Setting this flag alone does not fill unapplyDate, unapplyTimestamp or unapplySystemUserID,
   * which have no setters here.
   */
  private boolean unapplied_YN;
  private java.sql.Date unapplyDate;
  private java.sql.Timestamp unapplyTimestamp;
  private long unapplySystemUserID;
  private int origin;

  public CashApplication()
  {
    this(-1);
  }

  public CashApplication(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public ARTransaction getDebitARTransaction()
  {
    return debitARTransaction;
  }

  public ARTransaction getCreditARTransaction()
  {
    return creditARTransaction;
  }

  public double getAmount()
  {
    return amount;
  }

  public void setAmount(double amount)
  {
    this.amount = amount;
  }

  public java.sql.Date getApplyDate()
  {
    return applyDate;
  }

  public java.sql.Timestamp getApplyTimestamp()
  {
    return applyTimestamp;
  }

  public long getApplySystemUserID()
  {
    return applySystemUserID;
  }

  public boolean isUnapplied_YN()
  {
    return unapplied_YN;
  }

  public void setUnapplied_YN(boolean unapplied_YN)
  {
    this.unapplied_YN = unapplied_YN;
  }

  public java.sql.Date getUnapplyDate()
  {
    return unapplyDate;
  }

  public java.sql.Timestamp getUnapplyTimestamp()
  {
    return unapplyTimestamp;
  }

  public long getUnapplySystemUserID()
  {
    return unapplySystemUserID;
  }

  public int getOrigin()
  {
    return origin;
  }

  public void setOrigin(int origin)
  {
    this.origin = origin;
  }

  /**
   * The origin of the application, as text for the tables.
   */
  public String getStringForOrigin()
  {
    // Plain decimal text of the number, e.g. origin 2 gives "2"; no name is looked up for it.
    return String.valueOf(origin);
  }
}
