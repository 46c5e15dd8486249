// Stand-in for the application server, which is not part of this project: its IAppServerMgr.
package stubs.appserver;

import obvatia.callback.CallbackObject;
import obvatia.server.IAppServerMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * Tells whether the stand-in has finished starting, and what the managers reported for the callback objects of
 * long-running calls.
 */
class AppServerMgrImpl implements IAppServerMgr
{
  /** The messages not yet asked for, per callback object ID. */
  private static final Map<String, List<String>> CALLBACK_MESSAGES = new ConcurrentHashMap<>();
  /** The IDs of the callback objects whose call has ended. */
  private static final Map<String, Boolean> CALLBACK_ENDED = new ConcurrentHashMap<>();

  private final BooleanSupplier started;

  AppServerMgrImpl(BooleanSupplier started)
  {
    this.started = started;
  }

  /** A manager reports a message for the callback object of the call it is running (none: nothing is reported). */
  static void reportMessage(CallbackObject callbackObject, String message)
  {
    if (callbackObject != null)
    {
      CALLBACK_MESSAGES.merge(callbackObject.getId(), new ArrayList<>(List.of(message)), (reported, added) -> {
        reported.addAll(added);
        return reported;
      });
    }
  }

  /** A manager reports that the call with the callback object has ended. */
  static void reportEnd(CallbackObject callbackObject)
  {
    if (callbackObject != null)
    {
      CALLBACK_ENDED.put(callbackObject.getId(), Boolean.TRUE);
    }
  }

  @Override
  public boolean isApplicationServerStarted()
  {
    return started.getAsBoolean();
  }

  @Override
  public List<String> getCallbackMessages(CallbackObject callbackObject)
  {
    List<String> messages = CALLBACK_MESSAGES.remove(callbackObject.getId());
    return messages == null ? new ArrayList<>() : messages;
  }

  @Override
  public boolean isCallbackEnded(CallbackObject callbackObject)
  {
    return CALLBACK_ENDED.remove(callbackObject.getId()) != null;
  }
}
