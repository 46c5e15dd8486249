/*
 * Supplies the inherited garment-charge enforcement with the NOEMBLEMCHARGE1STINVOICE column and
 * with setters that apply the Boolean flag to a CustomerGarmentCharges object and to the
 * compliancy DTO.
 */
package obvatia.forms.contract;

import obvatia.bl.customer.CustomerGarmentCharges;
import obvatia.dto.contract.DTOCustomerContractCompliancy;

public class EnforceNoEmblemCharge1stInvoice extends AbstractEnforceCustomerGarmentCharges {

	@Override
	protected String getColumnName() {
		return "NOEMBLEMCHARGE1STINVOICE";
	}

	@Override
	protected void updateObject(CustomerGarmentCharges cgc, Object fieldValue) {
		// fieldValue must be a Boolean, or the cast throws.
		cgc.setNoEmblemCharge1stInvoice((Boolean) fieldValue);
	}

	@Override
	protected void updateDTOObject(DTOCustomerContractCompliancy dto, Object fieldValue) {
		dto.setNoEmblemCharge1stInvoice((Boolean) fieldValue);
	}
}
