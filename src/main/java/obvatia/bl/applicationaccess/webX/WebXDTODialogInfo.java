/*
 * Dialog info whose read-only state comes from its license menus: READ_ONLY gives true and the
 * default FULL level gives false, whatever readOnly value the constructor got.
 */
package obvatia.bl.applicationaccess.webX;

import obvatia.bl.applicationaccess.DTODialogInfo;

public class WebXDTODialogInfo extends DTODialogInfo {

    private ILicenseMenus licenseMenus;

    public WebXDTODialogInfo(String dialogCode, boolean readOnly, ILicenseMenus licenseMenus) {
        super(dialogCode, readOnly);
        this.licenseMenus = licenseMenus;
    }

    @Override
    public boolean isReadOnly() {
        return AccessLevel.READ_ONLY == licenseMenus.getAccessLevel(null);
    }
}
