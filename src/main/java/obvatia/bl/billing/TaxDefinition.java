/*
 * Links one TaxGroup to one States, so a state's tax groups are the TaxDefinition objects that
 * point to it.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A tax group that applies in a state.
 */
public class TaxDefinition extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private TaxGroup taxGroup;
  private States states;

  public TaxDefinition()
  {
    this(-1);
  }

  public TaxDefinition(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public TaxGroup getTaxGroup()
  {
    return taxGroup;
  }

  public void setTaxGroup(TaxGroup taxGroup)
  {
    this.taxGroup = taxGroup;
  }

  /**
   * Nothing here checks that the tax group's country matches the state's country; each setter
   * stores its argument as given.
   */
  public void setStates(States states)
  {
    this.states = states;
  }
}
