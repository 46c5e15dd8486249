package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;

import java.awt.Frame;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.TimerTask;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Asks the application server, each time the timer runs it, whether a shutdown is planned, and warns the user once
 * for each planned shutdown: in the status label when there is one, else in a message box.
 */
public class TaskCheckServerShutDownTime extends TimerTask
{
  private static final Logger logger = LogManager.getLogger();

  private final DTODialogInfo dialogInfo;
  private final Frame parent;
  private final JLabel statusLabel;
  private final long languageID;
  private Timestamp announcedShutDownTime;

  /**
   * @param languageID language of the user, for the messages of the server
   */
  public TaskCheckServerShutDownTime(DTODialogInfo dialogInfo, Frame parent, JLabel statusLabel, long languageID)
  {
    this.dialogInfo = dialogInfo;
    this.parent = parent;
    this.statusLabel = statusLabel;
    this.languageID = languageID;
  }

  @Override
  public void run()
  {
    Timestamp shutDownTime;
    try
    {
      shutDownTime = ProxyAppServer.getInstance().getAppServer().getServerShutDownTime();
    }
    catch (RuntimeException e)
    {
      logger.warn("Cannot ask the application server for its shutdown time", e);
      return;
    }
    if (shutDownTime == null || shutDownTime.equals(announcedShutDownTime))
    {
      return;
    }
    announcedShutDownTime = shutDownTime;
    final String message = MessageFormat.format(ABSResourceBundle.getBundle("TSGeneral_Res").getString("msgServerShutDown"),
        shutDownTime);
    logger.info("{} (dialog {}, language {})", message, dialogInfo == null ? "-" : dialogInfo.getDialogCode(), languageID);
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (statusLabel != null)
        {
          statusLabel.setText(message);
        }
        else
        {
          JOptionPane.showMessageDialog(parent, message, "", JOptionPane.WARNING_MESSAGE);
        }
      }
    });
  }
}
