/*
 * Carries the statement dialog's selection to the billing manager, whose generateStatements and
 * getStatementsForReprint both take it as their filter. Every field is final and set only by the
 * constructor, and there are no setters, so a built filter never changes; another selection needs
 * a new object.
 */
package obvatia.bl.billing;

import java.io.Serializable;

/**
 * What the user chose in the dialog that generates statements: the customers (by number) and chains, the frequency,
 * the statement and cut-off dates (as ABSDateUtils long) and how to print.
 */
public class DTOGenerateStatementsDlgFilter implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final long minCustNo;
  private final long maxCustNo;
  private final String minChainCode;
  private final String maxChainCode;
  private final long frequencyID;
  private final long lstatementDate;
  /**
   * In generateStatements this picks the invoices up to this date for new statements; in
   * getStatementsForReprint it picks the existing statements with this cut-off date.
   */
  private final long lcutOffDate;
  /**
   * When set, generateStatements also makes a statement for a selected debtor that has no invoices
   * to put on one.
   */
  private final boolean includeZeroAmount;
  private final int sortOn;
  private final long defaultBUId;
  private final String printerName;
  private final int statementType;

  /**
   * Stores the twelve values in field order, without any checks.
   */
  public DTOGenerateStatementsDlgFilter(long minCustNo, long maxCustNo, String minChainCode, String maxChainCode,
      long frequencyID, long lstatementDate, long lcutOffDate, boolean includeZeroAmount, int sortOn,
      long defaultBUId, String printerName, int statementType)
  {
    this.minCustNo = minCustNo;
    this.maxCustNo = maxCustNo;
    this.minChainCode = minChainCode;
    this.maxChainCode = maxChainCode;
    this.frequencyID = frequencyID;
    this.lstatementDate = lstatementDate;
    this.lcutOffDate = lcutOffDate;
    this.includeZeroAmount = includeZeroAmount;
    this.sortOn = sortOn;
    this.defaultBUId = defaultBUId;
    this.printerName = printerName;
    this.statementType = statementType;
  }

  public long getMinCustNo()
  {
    return minCustNo;
  }

  public long getMaxCustNo()
  {
    return maxCustNo;
  }

  public String getMinChainCode()
  {
    return minChainCode;
  }

  public String getMaxChainCode()
  {
    return maxChainCode;
  }

  public long getFrequencyID()
  {
    return frequencyID;
  }

  public long getLstatementDate()
  {
    return lstatementDate;
  }

  public long getLcutOffDate()
  {
    return lcutOffDate;
  }

  public boolean isIncludeZeroAmount()
  {
    return includeZeroAmount;
  }

  public int getSortOn()
  {
    return sortOn;
  }

  public long getDefaultBUId()
  {
    return defaultBUId;
  }

  public String getPrinterName()
  {
    return printerName;
  }

  public int getStatementType()
  {
    return statementType;
  }
}
