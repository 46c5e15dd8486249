package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

/**
 * Makes a contract customer compliant with the contract for one field: stores the value of the contract for the
 * customer and puts it in the compliancy row of the customer.
 */
public interface EnforceRuleForField {

	/**
	 * Stores the value of the field for the customer of the compliancy row, and sets it in the row.
	 * @param contractCompliancyHistory the compliancy history of the contract
	 * @param id the ID of the contract
	 */
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> contractCompliancyHistory, long id) throws ServerArchipelException;
}
