/*
 * Maps a web dialog to its access level, returning full access by default.
 */
package obvatia.bl.applicationaccess.webX;

import java.io.Serializable;

public interface ILicenseMenus extends Serializable {
    
    default AccessLevel getAccessLevel(IWebDialog dialogCode) {
        return AccessLevel.FULL;
    }

}
