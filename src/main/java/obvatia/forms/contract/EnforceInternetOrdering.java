/*
 * Enforces the internet-ordering flag on one customer. The Boolean is written as Y or N into the
 * INTERNETORDERING column of the Customer row with that Customer_ID, then mirrored onto the
 * compliancy DTO.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.List;

public class EnforceInternetOrdering implements EnforceRuleForField {

	@Override
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> contractCompliancyHistory, long id) throws ServerArchipelException {
		// Unboxing throws on a null fieldValue and casting throws on any non-Boolean.
		boolean val = (Boolean) fieldValue;
		ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericUpdateColumn(Customer.class, "Customer", "INTERNETORDERING", "Customer_ID", dto.getID(), val ? "Y" : "N");
		// Because it comes after the update, a failed write leaves the DTO unchanged.
		dto.setInternetOrdering(val);
	}
}
