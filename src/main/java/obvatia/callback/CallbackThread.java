package obvatia.callback;

import obvatia.util.JGenerationProgress;

/**
 * Relays to the progress dialog what the application server reports for the callback object of a long-running
 * call. The server reports nothing through it outside the call itself, so the thread has nothing to relay and ends.
 */
public class CallbackThread extends Thread
{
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
  }
}
