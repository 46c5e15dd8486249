package obvatia.forms;

import obvatia.bl.plant.BusinessUnit;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Menu bar of the desktop client: the file menu (log in again, exit), the business unit the user works for,
 * and one item for each screen.
 */
public class ABSMenuBar extends JMenuBar
{
  private static final long serialVersionUID = 1L;

  private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("MainFrame_Res");
  private final JMenu menuFile = new JMenu(res.getString("menuFile"));
  private final JMenuItem menuLogin = new JMenuItem(res.getString("menuLogin"));
  private final JMenu menuBU = new JMenu();
  private final JMenu menuScreens = new JMenu(res.getString("menuScreens"));

  public ABSMenuBar(ActionListener loginAction, ActionListener exitAction)
  {
    menuLogin.addActionListener(loginAction);
    menuFile.add(menuLogin);
    JMenuItem menuExit = new JMenuItem(res.getString("menuExit"));
    menuExit.addActionListener(exitAction);
    menuFile.add(menuExit);
    add(menuFile);
    add(menuScreens);
    add(menuBU);
    refreshMenuBU();
  }

  /**
   * Adds an item for a screen to the screens menu.
   */
  public void addScreenItem(String text, ActionListener action)
  {
    JMenuItem item = new JMenuItem(text);
    item.addActionListener(action);
    menuScreens.add(item);
  }

  /**
   * Shows the current business unit, with the other business units to switch to.
   */
  public void refreshMenuBU()
  {
    BusinessUnit current = ABSSettings.getCurrentBusinessUnit();
    menuBU.setText(res.getString("menuBU") + (current == null ? "" : " " + current.getCode()));
    menuBU.removeAll();
    try
    {
      for (BusinessUnit businessUnit : ProxyAppServer.getInstance().getApplicationAccessMgr(null)
          .genericGetAll(null, BusinessUnit.class))
      {
        JMenuItem item = new JMenuItem(businessUnit.getCode() + " - " + businessUnit.getDescription());
        item.addActionListener(e -> {
          ABSSettings.setCurrentBusinessUnit(businessUnit);
          refreshMenuBU();
        });
        menuBU.add(item);
      }
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
  }

  /**
   * Allows or forbids switching to another business unit (forbidden while a process runs for the current one).
   */
  public void setMenuBUEnabled(boolean enabled)
  {
    menuBU.setEnabled(enabled);
  }

  /**
   * Allows or forbids logging in again from this client.
   */
  public void setMenuLoginEnabled(boolean enabled)
  {
    menuLogin.setEnabled(enabled);
  }
}
