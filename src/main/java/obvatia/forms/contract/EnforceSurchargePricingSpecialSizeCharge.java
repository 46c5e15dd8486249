/*
 * Base for two mutually exclusive customer flags. After a subclass enforces its own value, it
 * calls enforceForExclusiveField. That method looks up the partner field's rule through
 * ContractFieldsOperationsFactory and runs it with the negated value.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

public abstract class EnforceSurchargePricingSpecialSizeCharge implements EnforceRuleForField {

	/**
	 * This flag is set on the partner rule before it runs, so the partner's own call back into
	 * enforceForExclusiveField returns at once and the two rules do not call each other endlessly.
	 */
	private boolean stopEnforceExclusiveField = false;

	public void setStopEnforceExclusiveField(boolean stopEnforceExclusiveField) {
		this.stopEnforceExclusiveField = stopEnforceExclusiveField;
	}


	public void enforceForExclusiveField(String fieldName, Object fieldValue,
			DTODialogInfo dialogInfo, DTOCustomerContractCompliancy dto,
			List<DTOContractCompliancyDetails> contractCompliancyHistory, long id ) throws ServerArchipelException {

		if(stopEnforceExclusiveField)
			return;        

		// The factory result is cast, so the partner field's rule must extend this class.
		EnforceSurchargePricingSpecialSizeCharge enforceRuleForField = 
				(EnforceSurchargePricingSpecialSizeCharge) ContractFieldsOperationsFactory.getEnforceRuleForField(fieldName, fieldValue);
		enforceRuleForField.setStopEnforceExclusiveField(true);
		// The partner receives the negation of fieldValue; for example, true here enforces false
		// on the partner field.
		enforceRuleForField.enforceContractCustomers(dialogInfo, fieldName, dto, !(Boolean) fieldValue, contractCompliancyHistory, id);
	}
}
