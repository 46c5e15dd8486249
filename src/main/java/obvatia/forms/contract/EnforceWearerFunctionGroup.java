/*
 * Has the contract manager update the wearer function group of one customer for a contract, then
 * marks the DTO compliant.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.List;

public class EnforceWearerFunctionGroup implements EnforceRuleForField {

	@Override
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> contractCompliancyHistory, long id) throws ServerArchipelException {

		// The arguments are the customer ID and then id, the reverse of the emblem template call.
		ProxyAppServer.getInstance().getContractMgr(dialogInfo).updateWearerFunctionGroupForCompliancy(dto.getID(), id);
		// No result is checked: whenever the call returns without throwing, the DTO is marked
		// compliant and its non-compliance details are cleared.
		dto.setWearerFunctionGroup(true);
		dto.setNotCompliantInfoWearerFunction(null);
	}
}
