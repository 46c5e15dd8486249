package obvatia.exceptions;

/**
 * Thrown by the server when a query that must find a row finds none.
 */
public class ExhaustedResultSetException extends ServerArchipelException {

    public ExhaustedResultSetException(String strMessage) {
        super(strMessage, strMessage);
    }
}
