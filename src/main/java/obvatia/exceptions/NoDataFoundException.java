package obvatia.exceptions;

/**
 * Thrown by the server when the object asked for is not stored.
 */
public class NoDataFoundException extends ServerArchipelException {

    public NoDataFoundException(String strMessage) {
        super(strMessage, strMessage);
    }
}
