package obvatia.util;

import obvatia.exceptions.ServerArchipelException;

import java.awt.Frame;
import java.lang.reflect.UndeclaredThrowableException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One place where the client handles errors: each goes to the log, and the ones the user must know of are shown in
 * the error dialog of the running program (see setDialogError).
 */
public class ExceptionHandler
{
  private static final Logger logger = LogManager.getLogger();

  private static Frame parentFrame;
  private static IABSDialogError dialogError;

  private ExceptionHandler()
  {
  }

  public static void setParentFrame(Frame frame)
  {
    parentFrame = frame;
  }

  /**
   * Installs the dialog in which errors are shown; without one a plain message box is used.
   */
  public static void setDialogError(IABSDialogError dialog)
  {
    dialogError = dialog;
  }

  /**
   * True when the client runs from a development build (system property obvatia.debug).
   */
  public static boolean isDebugWorkingMode()
  {
    return Boolean.getBoolean("obvatia.debug");
  }

  /**
   * Logs the error; a business error of the server is also shown to the user.
   */
  public static void handle(Exception ex)
  {
    handle(ex, null);
  }

  public static void handle(Exception ex, String message)
  {
    Throwable cause = unwrap(ex);
    if (cause instanceof ServerArchipelException)
    {
      handleWithDialog(ex, message);
    }
    else
    {
      handleWithLogOnly(ex, message);
    }
  }

  /**
   * Logs the error; with showDialog the message is also shown to the user.
   */
  public static void handle(Exception ex, String message, boolean showDialog)
  {
    if (showDialog)
    {
      handleWithDialog(ex, message);
    }
    else
    {
      handleWithLogOnly(ex, message);
    }
  }

  /**
   * Logs the error and shows the message (or else the one of the error) to the user.
   */
  public static void handleWithDialog(Exception ex, String message)
  {
    Throwable cause = unwrap(ex);
    logger.error(message == null ? "" : message, cause);
    String text = ABSStringUtils.isEmpty(message) ? cause.getMessage() : message;
    if (cause instanceof ServerArchipelException && !ABSStringUtils.isEmpty(message)
        && !message.equals(cause.getMessage()))
    {
      text = message + "\n" + cause.getMessage();
    }
    showError(text == null ? cause.toString() : text, cause.toString());
  }

  public static void handleWithLogOnly(Exception ex, String message)
  {
    logger.error(message == null ? "" : message, unwrap(ex));
  }

  public static void addToLog(String message)
  {
    logger.info(message);
  }

  public static void addToLogNoDialogMessage(String message)
  {
    logger.error(message);
  }

  private static Throwable unwrap(Exception ex)
  {
    Throwable cause = ex;
    while (cause instanceof UndeclaredThrowableException && cause.getCause() != null)
    {
      cause = cause.getCause();
    }
    return cause;
  }

  private static void showError(final String message, final String detail)
  {
    Runnable show = new Runnable()
    {
      public void run()
      {
        if (dialogError != null)
        {
          dialogError.showDialogError(null, parentFrame, message, detail);
        }
        else
        {
          JOptionPane.showMessageDialog(parentFrame, message, "Error", JOptionPane.ERROR_MESSAGE);
        }
      }
    };
    if (SwingUtilities.isEventDispatchThread())
    {
      show.run();
    }
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(show);
      }
      catch (Exception e)
      {
        logger.error("Cannot show the error", e);
      }
    }
  }

  /**
   * Logs the error and shows the message to the user, as handleWithDialog(Exception, String) does.
   */
  public static void handleWithDialog(Throwable th, String message)
  {
    if (th instanceof Exception)
    {
      handleWithDialog((Exception) th, message);
      return;
    }
    logger.error(message == null ? "" : message, th);
    showError(ABSStringUtils.isEmpty(message) ? th.toString() : message, th.toString());
  }
}
