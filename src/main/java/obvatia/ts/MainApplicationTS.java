package obvatia.ts;

import obvatia.forms.JABSFrame;
import obvatia.proxy.ProxyAppServer;

/**
 * Gives the main frame of the touchscreen program that runs (MainApplicationTS1 and the other touchscreen programs
 * register it at the start), to be the parent of its dialogs and messages.
 */
public final class MainApplicationTS
{
  private MainApplicationTS()
  {
  }

  /**
   * @return the main frame of the touchscreen program, null before it is shown
   */
  public static JABSFrame getInstance()
  {
    return ProxyAppServer.getInstance().getMainFrame();
  }
}
