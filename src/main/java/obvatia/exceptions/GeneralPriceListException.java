/*
 * Price-list error whose single message also serves as the original message.
 */
package obvatia.exceptions;

public class GeneralPriceListException extends ServerArchipelException {

    public GeneralPriceListException(String strMessage) {
        super(strMessage, strMessage);
    }

}
