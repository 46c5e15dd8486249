package obvatia.callback;

import obvatia.proxy.ProxyAppServer;
import obvatia.server.IAppServerMgr;
import obvatia.util.ExceptionHandler;
import obvatia.util.JGenerationProgress;

/**
 * Relays to the progress dialog what the application server reports for the callback object of a long-running
 * call: its messages, and its end, which ends the process of the dialog. The thread asks the server for them until
 * the call has ended, or the dialog's process is over or the dialog is closed.
 */
public class CallbackThread extends Thread
{
  private static final long POLL_MILLIS = 250;

  private final JGenerationProgress progressDlg;
  private final CallbackObject callbackObject;

  public CallbackThread(JGenerationProgress progressDlg, CallbackObject callbackObject)
  {
    super("Callback " + callbackObject.getId());
    this.progressDlg = progressDlg;
    this.callbackObject = callbackObject;
    setDaemon(true);
  }

  @Override
  public void run()
  {
    progressDlg.setCallbackObject(callbackObject);
    IAppServerMgr appServerMgr = ProxyAppServer.getInstance().getAppServerMgr();
    try
    {
      boolean ended = false;
      while (!ended && progressDlg.isDisplayable() && !progressDlg.isProcessFinished())
      {
        Thread.sleep(POLL_MILLIS);
        ended = appServerMgr.isCallbackEnded(callbackObject);
        appServerMgr.getCallbackMessages(callbackObject).forEach(progressDlg::setMessage);
      }
      if (ended)
      {
        progressDlg.endProcess();
      }
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (RuntimeException e)
    {
      ExceptionHandler.handleWithLogOnly(e, "The reports of " + callbackObject + " cannot be relayed");
    }
  }
}
