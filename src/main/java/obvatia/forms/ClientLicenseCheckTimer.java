package obvatia.forms;

import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;

import java.awt.Frame;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks at regular times that the licence of the application server allows this client to run at its workstation.
 * When it does not, the user is told the server's message and the client can no longer log in (disableLoginMenu).
 */
public abstract class ClientLicenseCheckTimer
{
  private static final Logger logger = LogManager.getLogger();

  /** Minutes between two checks. */
  private static final long CHECK_INTERVAL_MINUTES = 10;

  private final Frame parent;
  private final long languageID;
  private ScheduledExecutorService executorService;
  private boolean licensed = true;

  public ClientLicenseCheckTimer(Frame parent, long languageID)
  {
    this.parent = parent;
    this.languageID = languageID;
  }

  /**
   * Makes it impossible to log in again from this client.
   */
  public abstract void disableLoginMenu();

  public synchronized void startExecutorService()
  {
    stopExecutorService();
    executorService = Executors.newSingleThreadScheduledExecutor(runnable -> {
      Thread thread = new Thread(runnable, "ClientLicenseCheck");
      thread.setDaemon(true);
      return thread;
    });
    executorService.scheduleWithFixedDelay(this::checkLicense, 0, CHECK_INTERVAL_MINUTES, TimeUnit.MINUTES);
  }

  public synchronized void stopExecutorService()
  {
    if (executorService != null)
    {
      executorService.shutdownNow();
      executorService = null;
    }
  }

  /**
   * Asks the server once; tells the user when the client has lost its licence.
   */
  protected void checkLicense()
  {
    final String message;
    try
    {
      String workstationCode = ABSSettings.getWorkstationSettings() == null ? null
          : ABSSettings.getWorkstationSettings().getCode();
      message = ProxyAppServer.getInstance().getApplicationAccessMgr(null).checkClientLicense(workstationCode, languageID);
    }
    catch (Exception e)
    {
      logger.warn("Cannot check the client licence", e);
      return;
    }
    if (message == null)
    {
      licensed = true;
      return;
    }
    logger.warn("Client licence refused: {}", message);
    if (licensed)
    {
      licensed = false;
      SwingUtilities.invokeLater(() -> {
        disableLoginMenu();
        JOptionPane.showMessageDialog(parent, message, "", JOptionPane.WARNING_MESSAGE);
      });
    }
  }
}
