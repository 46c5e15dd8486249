/*
 * Supplies the inherited garment-charge enforcement with the NOPREPCHARGE1STINVOICE column and
 * with setters that apply the Boolean flag to a CustomerGarmentCharges object and to the
 * compliancy DTO.
 */
package obvatia.forms.contract;

import obvatia.bl.customer.CustomerGarmentCharges;
import obvatia.dto.contract.DTOCustomerContractCompliancy;

public class EnforceNoPrepCharge1stInvoice extends AbstractEnforceCustomerGarmentCharges {

	@Override
	protected String getColumnName() {
		return "NOPREPCHARGE1STINVOICE"; 
	}

	@Override
	protected void updateObject(CustomerGarmentCharges cgc, Object fieldValue) {
		cgc.setNoPrepCharge1stInvoice((Boolean) fieldValue);
	}

	@Override
	protected void updateDTOObject(DTOCustomerContractCompliancy dto, Object fieldValue) {
		// The cast fails for any non-Boolean fieldValue.
		dto.setNoPrepCharge1stInvoice((Boolean) fieldValue);
	}
}
