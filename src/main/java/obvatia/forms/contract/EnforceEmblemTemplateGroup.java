/*
 * Asks the contract manager to update the emblem template group of one customer for the given
 * contract, then records the outcome on the compliancy DTO. Unlike the flag rules, fieldValue is
 * not read.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.Arrays;
import java.util.List;

public class EnforceEmblemTemplateGroup implements EnforceRuleForField {

	@Override
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> contractCompliancyHistory, long contractID)
					throws ServerArchipelException {
		// The single customer ID is wrapped in a one-element list, and the returned flag is true
		// when the update failed.
		boolean isCompliancyUpdateFailed = ProxyAppServer.getInstance().getContractMgr(dialogInfo).updateEmblemTemplateGroupForCompliancy(contractID, Arrays.asList(dto.getID()));
		dto.setEmbTempCompliancyUpdateFailed(isCompliancyUpdateFailed);
		// Compliance is set as the inverse of the failure flag, so the two always hold opposite
		// values.
		dto.setEmblemTemplateGroup(!isCompliancyUpdateFailed);
		// The non-compliance details are cleared only after a successful update and are kept after
		// a failure.
		if(!isCompliancyUpdateFailed){
			dto.setNotCompliantInfoEmblemTemplate(null);
		}
	}
}
