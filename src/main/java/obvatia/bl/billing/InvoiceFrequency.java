package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * How often a customer is invoiced or gets a statement.
 */
public class InvoiceFrequency extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  // a frequency of statements (else of invoices)
  private boolean statement;
  // the business unit that uses it
  private obvatia.bl.plant.BusinessUnit businessUnit;

  public boolean isStatement()
  {
    return statement;
  }

  public obvatia.bl.plant.BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }

  // combo boxes show code and description
  @Override
  public String toString()
  {
    return code + " - " + description;
  }

  public InvoiceFrequency()
  {
    this(-1);
  }

  public InvoiceFrequency(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
