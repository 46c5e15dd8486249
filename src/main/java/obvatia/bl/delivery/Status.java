package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;

/**
 * A status that an object of some kind can have, by its category (PN for packing notes) and its code, for instance
 * 30 for a processed packing note and 40 for a cancelled one.
 */
public class Status extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String category;
  private String code;
  private String description;

  public Status()
  {
    this(-1);
  }

  public Status(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    category = null;
    code = null;
    description = null;
  }

  /**
   * The codes of the work order statuses (category WO) of a new work order: not yet being processed.
   */
  public static java.util.List<String> usedForNewWorkOrder()
  {
    return java.util.Arrays.asList("10");
  }

  /**
   * The codes of the work order statuses of a work order in progress.
   */
  public static java.util.List<String> usedForInProgressWorkOrder()
  {
    return java.util.Arrays.asList("20");
  }

  public String getCategory()
  {
    return category;
  }

  public String getCode()
  {
    return code;
  }

  /**
   * Returns the description of the status in the language; one description serves every language.
   */
  public String getDescription(Language language)
  {
    return description;
  }
}
