/*
 * Enforces the special-size-charge flag on one customer, stored in CUSTOMEREXTRAINFO, where that
 * customer may not yet have a row. It looks the row up and then either updates it or creates it.
 * It then copies the flag to the DTO and has the inherited exclusive-field step apply the opposite
 * value to product-size surcharge pricing.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.contract.IContractFields;
import obvatia.bl.customer.CustomerExtraInfo;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.List;

public class EnforceSpecialSizeCharge extends EnforceSurchargePricingSpecialSizeCharge {

	@Override
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> contractCompliancyHistory, long id) throws ServerArchipelException {

		long existingCustomerID = 0;
		try{
		// The lookup returns the customer ID when a CUSTOMEREXTRAINFO row exists for it.
		existingCustomerID = ProxyAppServer.getInstance().getHelperMgr(dialogInfo).
				getIDByCode("CUSTOMEREXTRAINFO", "CUSTOMER_ID", "CUSTOMER_ID", dto.getID());
		}catch (ExhaustedResultSetException erse) {
			// An exhausted result set means there is no row, which is recorded as 0 so the create
			// branch runs.
			existingCustomerID = 0;
		}
		
		boolean val = (Boolean) fieldValue;
		
	
		// Here the raw fieldValue is written, not a Y/N string as in the Customer-table rules.
		if(existingCustomerID > 0){
			ProxyAppServer.getInstance()
                    .getApplicationAccessMgr(dialogInfo)
                    .genericUpdateColumn(CustomerExtraInfo.class, "CUSTOMEREXTRAINFO", "SPECIALSIZECHARGE", "CUSTOMER_ID", dto.getID(), fieldValue);
			}
		else{
			// No row exists yet, so a new CustomerExtraInfo is created with the customer ID as its
			// ID.
			CustomerExtraInfo cei =new CustomerExtraInfo();
			cei.setID(dto.getID());			
			cei.setSpecialSizeCharge(val);
			ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericCreate(cei);
		}
		dto.setSpecialSizeCharge(val);
		// Example: true here makes the product-size surcharge pricing rule run with false, and
		// false makes it run with true.
		enforceForExclusiveField(IContractFields.FIELDS.CB_USE_PROD_SIZE_SURCHARGE_PRICING.getName(), fieldValue, dialogInfo, dto, contractCompliancyHistory, id);
	}
}
