package obvatia.bl.customer;

/**
 * The companies (by their short name or database code) for which the product behaves in its own way.
 */
public enum CustomerCode
{
  AMM("AMM"), HUE("HUE"), WMU("WMU");

  private final String code;

  CustomerCode(String code)
  {
    this.code = code;
  }

  public String getCode()
  {
    return code;
  }
}
