package obvatia.server;

import obvatia.callback.CallbackObject;

import java.util.List;

/**
 * State of the application server, reachable without a session.
 */
public interface IAppServerMgr {

    /**
     * Returns true once the server has finished starting and takes calls.
     */
    public boolean isApplicationServerStarted();

    /**
     * Returns the messages that the server reported for the callback object of a long-running call since the last
     * time they were asked for, oldest first.
     */
    public List<String> getCallbackMessages(CallbackObject callbackObject);

    /**
     * Returns true when the long-running call with the callback object has ended since the last time this was asked.
     */
    public boolean isCallbackEnded(CallbackObject callbackObject);
}
