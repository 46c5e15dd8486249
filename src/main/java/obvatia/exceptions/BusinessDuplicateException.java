/*
 * Checked business error for duplicates. Every constructor funnels into the three-argument parent
 * constructor. Defaults fill the original message and the database-logged flag when they are
 * omitted.
 */
package obvatia.exceptions;

@SuppressWarnings({"UnusedDeclaration"})
public class BusinessDuplicateException extends ServerArchipelException {

    // The one message is passed as both the shown and the original message.
    public BusinessDuplicateException(String strMessage) {
        super(strMessage, strMessage);
    }

    // Defaults messageLoggedToDb to false.
    public BusinessDuplicateException(String strMessage, String strOriginalMessage) {
        this(strMessage, strOriginalMessage, false);
    }

    public BusinessDuplicateException(String strMessage, String strOriginalMessage, boolean messageLoggedToDb) {
        super(strMessage, strOriginalMessage, messageLoggedToDb);
    }

}
