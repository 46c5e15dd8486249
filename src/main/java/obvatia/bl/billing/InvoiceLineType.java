package obvatia.bl.billing;

import obvatia.bl.PersistentObjectDesc;

/**
 * A type of invoice line (rent, wash, weight, special charge, ...); its type number tells which.
 */
public class InvoiceLineType extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private int type;
  private boolean includeInMinimumCalc;
  private String factoryDescription;
  private TaxGroup taxGroup;
  private TurnoverGroup turnoverGroup;
  // 0 not applicable, 1 sales, 2 rent, 3 miscellaneous
  private int taxType;
  private long EANNumber;
  // 0 always with amount zero, 1 only quantity zero, 2 never
  private int suppressPrinting;

  public InvoiceLineType()
  {
    this(-1);
  }

  public InvoiceLineType(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public int getType()
  {
    return type;
  }

  public boolean isIncludeInMinimumCalc()
  {
    return includeInMinimumCalc;
  }

  public String getFactoryDescription()
  {
    return factoryDescription;
  }

  public TaxGroup getTaxGroup()
  {
    return taxGroup;
  }

  public void setTaxGroup(TaxGroup taxGroup)
  {
    this.taxGroup = taxGroup;
  }

  public TurnoverGroup getTurnoverGroup()
  {
    return turnoverGroup;
  }

  public int getTaxType()
  {
    return taxType;
  }

  public long getEANNumber()
  {
    return EANNumber;
  }

  public int getSuppressPrinting()
  {
    return suppressPrinting;
  }
}
