/*
 * Supplies the columns of a table of web menu dialog entries: eleven columns with localized
 * headers from the WebMenuDialogDlg_Res bundle, a value class for each column, and cell values
 * read from each WebMenuDialog row object. Columns 4 to 9 are hidden unless the application server
 * reports the WEBPORTALBI module. Columns 5, 8 and 10 declare radio-button group models as their
 * class, and the three nested group classes supply the option labels for those columns. An
 * exception while reading a cell yields a null cell instead of propagating.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.ABSModules;
import obvatia.bl.IPOChild;
import obvatia.bl.applicationaccess.WebMenuDialog;
import obvatia.models.POSequenceTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;

public class WebMenuDialogTableModel extends POSequenceTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");
    
    /**
     * Evaluated once when the model is constructed, so a later change in the server's modules is
     * not seen until a new model is created.
     */
    private boolean hasModuleWEBPORTALBI = ProxyAppServer.getInstance().hasModule(ABSModules.WEBPORTALBI);

    @Override
    public int getColumnCount() {
        // Must stay in step with getColumnName and getColumnClass, which both cover indexes 0 to
        // 10 and return null beyond them.
        return 11;
    }
    
    @Override
    public boolean isColumnSuposeToShow(final int columnIndex) {
        // The six BI columns, 4 through 9, follow the module flag; columns 0 to 3 and column 10
        // are always shown.
        if (columnIndex >= 4 && columnIndex <= 9) {
            return hasModuleWEBPORTALBI;
        }
        
        return true;
    }   

    @Override
    public String getColumnName(final int col) {
        switch (col) {
        case 0: return res.getString("columnDescription");
        case 1: return res.getString("columnActive");
        case 2: return res.getString("columnSystemUser");
        case 3: return res.getString("columnTimestamp");
        case 4: return res.getString("columnBiAnalysis");
        case 5: return res.getString("columnBIWebPortalContent");
        case 6: return res.getString("cbIncludeResidentialCustomers");
        case 7: return res.getString("cbIncludeGarmentCustomers");
        case 8: return res.getString("columnBIFilter");
        case 9: return res.getString("columnOptionsPrintExport");
        case 10: return res.getString("biContentType");
        default: return null;
        }
    }

    @Override
    public Class getColumnClass(final int col) {
        switch (col) {
        case 0: return String.class;
        case 1: return Boolean.class;
        case 2: return String.class;
        case 3: return Timestamp.class;
        case 4: return String.class;
        case 5: return WebPortalContentBtnGroup.class;
        case 6: return Boolean.class;
        case 7: return Boolean.class;
        case 8: return BIFilterBtnGroup.class;
        case 9: return Boolean.class;
        case 10: return BIContentTypeBtnGroup.class;
        default: return null;
        }
    }
    
    @Override
    protected Object getValueAtColumn(final IPOChild poChild, final int col) {
        WebMenuDialog webMenuDialog = (WebMenuDialog) poChild;
        try {
            switch (col) {
            case 0: 
                // Prefers the description in the current language when it exists and its text is
                // not empty, and otherwise falls back to the linked dialog's own description. For
                // example, a translation whose text is "" shows the dialog's description instead.
                if (webMenuDialog.getDescription(ABSSettings.getCurrentLanguage()) != null
                    && !"".equals(webMenuDialog.getDescription(ABSSettings.getCurrentLanguage()).getDescription())) {
                    return webMenuDialog.getDescription(ABSSettings.getCurrentLanguage()).getDescription();
                }
                return webMenuDialog.getDialog().getDescription();
            case 1: return webMenuDialog.isActive();
            // Turns the stored system user ID into a user name through the application server.
            case 2: return ProxyAppServer.getInstance().getSysUserName(webMenuDialog.getSystemUserID());
            case 3: return webMenuDialog.getTimestamp();
            case 4: return webMenuDialog.getBiAnalysis();
            case 5: return webMenuDialog.getBiWebPortalContent();
            case 6: return webMenuDialog.isShowForResidentialCustOnly();
            case 7: return webMenuDialog.isShowForGarmentCustOnly();
            case 8: return webMenuDialog.getBiFilter();
            // Shown as a ticked checkbox when the stored print/export option is 0; any other
            // value, such as 1, shows unticked.
            case 9: return webMenuDialog.getOptionsPrintExport() == 0;
            // The content type appears only for entries that have a BI analysis; without one the
            // cell is null.
            case 10: return webMenuDialog.getBiAnalysis() != null ? Integer.valueOf(webMenuDialog.getBiContentType()) : null;
            default: return null;
            }
        } catch (Exception ex) {
            return null;
        }
    }
    
    public static class WebPortalContentBtnGroup extends ABSRBBtnGroupModel {
        private ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");

        public WebPortalContentBtnGroup() {
            // Eight labels, keyed WebPortalContentFilter0 to WebPortalContentFilter7, define the
            // options in that order.
            configureABSRBBtnGroup(false, new String[] {res.getString("WebPortalContentFilter0"), 
                res.getString("WebPortalContentFilter1"), res.getString("WebPortalContentFilter2"),
                res.getString("WebPortalContentFilter3"), res.getString("WebPortalContentFilter4"),
                res.getString("WebPortalContentFilter5"), res.getString("WebPortalContentFilter6"),
                res.getString("WebPortalContentFilter7")});
        }
    }
    
    public static class BIFilterBtnGroup extends ABSRBBtnGroupModel {
        private ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");

        public BIFilterBtnGroup() {
            // Five options, labelled cmbBiFilter0 to cmbBiFilter4, in that order.
            configureABSRBBtnGroup(false, new String[] {res.getString("cmbBiFilter0"), 
                res.getString("cmbBiFilter1"), res.getString("cmbBiFilter2"),
                res.getString("cmbBiFilter3"), res.getString("cmbBiFilter4")}
            );
        }
    }    

    public static class BIContentTypeBtnGroup extends ABSRBBtnGroupModel {
        private ABSResourceBundle res = ABSResourceBundle.getBundle("WebMenuDialogDlg_Res");

        public BIContentTypeBtnGroup() {
            // Fills the option arrays directly instead of calling configureABSRBBtnGroup. Value 0
            // is paired with the classic analysis label and value 1 with the data visualization
            // label, matching the Integer that column 10 returns from getBiContentType.
            optionValues = new int[2];
            optionText = new String[2];
            
            optionValues[0] = 0;
            optionText[0] = res.getString("optClassicAnalysis");
            
            optionValues[1] = 1;
            optionText[1] = res.getString("optDataVisualization");
        }
    }
}
