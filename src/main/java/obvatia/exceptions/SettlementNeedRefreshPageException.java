/*
 * Settlement error built from one message, passed straight to the parent.
 */
package obvatia.exceptions;

public class SettlementNeedRefreshPageException extends ServerArchipelException{

    public SettlementNeedRefreshPageException(String string){
        super(string);
    }
}
