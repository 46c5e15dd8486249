package obvatia.swing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Font;
import java.util.List;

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

  /**
   * The languages the system is configured with (those the server stores).
   */
  public static List<Language> getAllConfiguredLanguages()
  {
    try
    {
      return ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericGetAll(null, Language.class);
    }
    catch (ServerArchipelException ex)
    {
      ExceptionHandler.handle(ex);
      return new java.util.ArrayList<>();
    }
  }

  /**
   * The system user who is logged in.
   */
  public static obvatia.bl.applicationaccess.SysUserProfile getCurrentSystemUser(DTODialogInfo dialogInfo)
  {
    return ProxyAppServer.getInstance().getSysUserProfile();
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

  /**
   * Whether the buttons of the tool bars show their text beside their icon.
   */
  public static boolean isShowToolbarText()
  {
    return true;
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
   * The description of the dialog (screen) as the user sees it; null for no dialog.
   */
  public static String getDialogDescription(obvatia.bl.applicationaccess.Dialogs dialog)
  {
    return dialog == null ? null : dialog.getDescription();
  }

  /**
   * Installs the ordinary font of the client as the font of text areas (setDeliveryNoteFont puts the fixed-pitch one
   * back).
   */
  public static void setDefaultFont()
  {
    UIManager.put("TextArea.font", new FontUIResource(Font.DIALOG, Font.PLAIN, 12));
  }

  /**
   * Installs the fixed-pitch font in which delivery note texts are shown as the font of text areas.
   */
  public static void setDeliveryNoteFont()
  {
    UIManager.put("TextArea.font", new FontUIResource(Font.MONOSPACED, Font.PLAIN, 12));
  }

  /**
   * Returns the UHF reader of this workstation with the number, as the application server knows it; null when the
   * workstation has none (an error is shown, and null returned, too).
   */
  public static WorkstationUHFReader getUhfReaderConfiguration(DTODialogInfo dialogInfo, int readerNumber)
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("workstation_id", 1, workstationSettings.getID(), 9);
    sc.addCondition("readerNumber", 1, readerNumber, 9);
    try
    {
      List<WorkstationUHFReader> readers = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo)
          .genericGetAll(sc, WorkstationUHFReader.class);
      return readers.isEmpty() ? null : readers.get(0);
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handle(e);
      return null;
    }
  }
}
