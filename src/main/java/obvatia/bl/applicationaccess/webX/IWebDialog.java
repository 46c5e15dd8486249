/*
 * A serializable web dialog, identified by its string code.
 */
package obvatia.bl.applicationaccess.webX;

import java.io.Serializable;

public interface IWebDialog extends Serializable{
    
    public String getCode();

}
