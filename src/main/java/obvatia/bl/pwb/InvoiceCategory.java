/*
 * Holds a code and description for an invoice category of residential-linen clients, referenced
 * from ClientBillingInfo.getInvoiceCategory.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A category of the invoices of clients of the residential linen.
 */
public class InvoiceCategory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public InvoiceCategory()
  {
    this(-1);
  }

  public InvoiceCategory(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  @Override
  public void fillDefaultValues()
  {
    // Only code gets an empty default; description stays null until setDescription is called.
    code = "";
  }
}
