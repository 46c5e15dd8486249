package obvatia.swing;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * Settings of the running client: its workstation, the business unit it works for and the language of its user.
 * ABSTSApplication fills them at start-up and after the login.
 */
public class ABSSettings
{
  private static Workstation workstationSettings;
  private static BusinessUnit currentBusinessUnit;
  private static Language currentLanguage;

  private ABSSettings()
  {
  }

  public static Workstation getWorkstationSettings()
  {
    return workstationSettings;
  }

  public static void setWorkstationSettings(Workstation workstation)
  {
    workstationSettings = workstation;
  }

  public static BusinessUnit getCurrentBusinessUnit()
  {
    return currentBusinessUnit;
  }

  public static void setCurrentBusinessUnit(BusinessUnit businessUnit)
  {
    currentBusinessUnit = businessUnit;
  }

  public static Language getCurrentLanguage()
  {
    return currentLanguage;
  }

  public static void setCurrentLanguage(Language language)
  {
    currentLanguage = language;
  }

  /**
   * Installs the fixed-pitch font in which delivery note texts are shown as the font of text areas.
   */
  public static void setDeliveryNoteFont()
  {
    UIManager.put("TextArea.font", new FontUIResource(Font.MONOSPACED, Font.PLAIN, 12));
  }
}
