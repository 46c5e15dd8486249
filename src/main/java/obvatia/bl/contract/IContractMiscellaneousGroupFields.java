package obvatia.bl.contract;

/**
 * The product attributes of the miscellaneous group whose compliancy is checked per product of a contract customer.
 * The label of a field is the description of its attribute in the compliancy status.
 */
public interface IContractMiscellaneousGroupFields
{
  enum FIELDS
  {
    cmbPurchaseOrderLine("PO Line"), cmbPurchaseOrderNumber("PO Number");

    private final String label;

    FIELDS(String label)
    {
      this.label = label;
    }

    public String getName()
    {
      return name();
    }

    public String getLabel()
    {
      return label;
    }
  }
}
