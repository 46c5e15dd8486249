// Stand-in for the one member of the JxBrowser logger that the client uses; JxBrowser itself is not served.
package com.teamdev.jxbrowser.logging;

/**
 * Writes debug messages to the log of the client.
 */
public final class Logger
{
  private Logger()
  {
  }

  public static void debug(String message)
  {
    org.apache.logging.log4j.LogManager.getLogger(Logger.class).debug(message);
  }
}
