/*
 * Payment-process error whose constructors mirror the parent's overloads. The chained overloads
 * add a default of false for the database-logged flag, and a cause is passed through when one is
 * given.
 */
package obvatia.exceptions;

public class WebPaymentProcessException extends ServerArchipelException{

    public WebPaymentProcessException(String strMessage) {
        super(strMessage);
    }

    public WebPaymentProcessException(String strMessage, Throwable exception) {
        super(strMessage, exception);
    }

    /**
     * Chains to the three-argument form with messageLoggedToDb set to false.
     */
    public WebPaymentProcessException(String strMessage, String strOriginalMsg) {
        this(strMessage, strOriginalMsg, false);
    }

    /**
     * Same false default, keeping the cause.
     */
    public WebPaymentProcessException(String strMessage, String strOriginalMessage, Throwable exception) {
        this(strMessage, strOriginalMessage, false, exception);
    }

    public WebPaymentProcessException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
        super(strMessage, strOriginalMessage, messageLoggedToDb);
    }

    public WebPaymentProcessException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb, Throwable exception) {
        super(strMessage, strOriginalMessage, messageLoggedToDb, exception);
    }

}
