/*
 * Serves a price list table cell by cell: a DTOGeneralPriceList and a column index 0 to 19 give
 * one value. A null object or any other index gives null. Column 0 wraps the code in
 * StringAsNumber. Column 6 turns the system user ID into a name through ProxyAppServer.
 */
package obvatia.bl.customer;

import obvatia.dto.price.DTOGeneralPriceList;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.IPOTableRowHelper;
import obvatia.util.StringAsNumber;

/**
 * <p>Title: GeneralPriceListTableRowHelper</p>
 * <p>Description: Class which maps the row with indexes (column) with getting the value from dtogeneralpricelist </p>
 */
public class GeneralPriceListTableRowHelper implements IPOTableRowHelper
{

    public GeneralPriceListTableRowHelper()
    {
    }

    @Override
    public Object getValueAtColumn(Object obj, int col)
    {
        DTOGeneralPriceList gpl = (DTOGeneralPriceList)obj;
        if (gpl==null)
        {
            return null;
        }
        // The case number is the column position, so reordering cases changes what the table
        // shows; column 6 calls ProxyAppServer each time it is read.
        switch (col)
        {
            case 0 : return new StringAsNumber(gpl.getCode()); 
            case 1 : return gpl.getDescription();
            case 2 : return gpl.getCurrencyCode();
            case 3 : return gpl.isAutoPriceUpdate();
            case 4 : return gpl.isActive();
            case 5 : return gpl.getPriceIndexCode();
            case 6 : return ProxyAppServer.getInstance().getSysUserName(gpl.getSystemUserID());
            case 7 : return gpl.getTimestamp();
            case 8 : return gpl.isGeneral();
            case 9 : return gpl.getChainCode();
            case 10: return gpl.getPriceUpdateLockDate();
            case 11: return gpl.getContractCode();
            case 12: return gpl.getContractDesc();
            case 13: return gpl.isAgreed();            
            case 14: return gpl.getStartDate();
            case 15: return gpl.isOnlyMaintainedBy();
            case 16: return gpl.getUserGroupDesc();
            case 17: return gpl.isAuthorizedBy();
            case 18: return gpl.getAuthorizedUserName();
            case 19: return gpl.isDefaultPriceList();
        }
        return null;
    }
}
