package obvatia.bl.billing;

import obvatia.bl.PersistentObjectDesc;

/**
 * A report that can be printed as an appendix to an invoice.
 */
public class InvoiceAppendix extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String code;

  public InvoiceAppendix()
  {
    this(-1);
  }

  public InvoiceAppendix(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }
}
