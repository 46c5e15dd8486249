package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A reason code, e.g. of an issue, a return or an adjustment. Its inventory trigger tells what it does to the
 * inventory of the customer.
 */
public class ReasonCode extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private int inventoryTrigger;
  private boolean sampleIssue;

  public ReasonCode()
  {
    this(-1);
  }

  public ReasonCode(long id)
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

  public int getInventoryTrigger()
  {
    return inventoryTrigger;
  }

  public boolean isSampleIssue()
  {
    return sampleIssue;
  }

  // whether the reason code is used for invoice adjustments
  private boolean invoiceAdjustment;

  public boolean isInvoiceAdjustment()
  {
    return invoiceAdjustment;
  }

  private String description;

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  /**
   * @return the description as a description object of the given language, or null when there is none
   */
  public obvatia.bl.DescriptionObject getDescription(obvatia.bl.customer.Language language)
  {
    return description == null ? null : new obvatia.bl.DescriptionObject('X', language, description);
  }
}
