package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * The residential linen settings of a customer: its sort group, the method its linen is sorted by and whether it is presorted.
 */
public class CustomerResidentialSettings extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String sortGroup;
  private LTXSortingMethod ltxSortingMethod;
  private boolean presortCustomer;

  public CustomerResidentialSettings()
  {
    this(-1);
  }

  public CustomerResidentialSettings(long id)
  {
    super(id);
  }

  public String getSortGroup()
  {
    return sortGroup;
  }

  public LTXSortingMethod getLtxSortingMethod()
  {
    return ltxSortingMethod;
  }

  public boolean isPresortCustomer()
  {
    return presortCustomer;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
