package obvatia.bl.garment;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;

import java.util.ArrayList;

/**
 * A flag that can be put on unique items, e.g. automatically by a scan.
 */
public class Flag extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  /** an item with this flag may not be delivered */
  private boolean prohibitDelivery;
  // the event the flag is set automatically for (0: none)
  private int autoFlagType;
  /** the descriptions of the flag per language (DescriptionObject) */
  private ArrayList<DescriptionObject> allDescriptions;
  /** the colour that shows the flag, as hexadecimal RGB (e.g. FF0000) */
  private String color;
  /** the customer's assignment of the item (flag "assigned by customer") is accepted */
  private boolean assignedByCustomerFlagAccepted;

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  /**
   * @return the description of the flag in the language, or null when it has none
   */
  public DescriptionObject getDescription(Language lang)
  {
    if (allDescriptions != null)
    {
      for (DescriptionObject descriptionObject : allDescriptions)
      {
        if (lang == null ? descriptionObject.getLanguage() == null : lang.equals(descriptionObject.getLanguage()))
        {
          return descriptionObject;
        }
      }
    }
    return null;
  }

  public String getColor()
  {
    return color;
  }

  public void setAssignedByCustomerFlagAccepted(boolean assignedByCustomerFlagAccepted)
  {
    this.assignedByCustomerFlagAccepted = assignedByCustomerFlagAccepted;
  }

  public boolean isProhibitDelivery()
  {
    return prohibitDelivery;
  }

  public Flag()
  {
    this(-1);
  }

  public Flag(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
