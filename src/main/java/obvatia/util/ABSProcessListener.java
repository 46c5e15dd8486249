package obvatia.util;

/**
 * Listens to a long-running process (e.g. shown in a JGenerationProgress): told when it starts and when it ends.
 */
public interface ABSProcessListener
{
  /**
   * Called when the process begins; processFinished follows when it ends.
   */
  void processStarted();

  void processFinished();
}
