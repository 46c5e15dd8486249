/*
 * Supplies the inherited garment-charge enforcement with a column name and two setters for the
 * Boolean charge-rent-for-loss flag. One setter targets a CustomerGarmentCharges object and the
 * other the compliancy DTO.
 */
package obvatia.forms.contract;

import obvatia.bl.customer.CustomerGarmentCharges;
import obvatia.dto.contract.DTOCustomerContractCompliancy;

public class EnforceChargeRentForLoss extends AbstractEnforceCustomerGarmentCharges {

	@Override
	protected String getColumnName() {
		return "CHARGERENTFORLOSS";
	}

	@Override
	protected void updateObject(CustomerGarmentCharges cgc, Object fieldValue) {
		// The cast throws ClassCastException if fieldValue is not a Boolean.
		cgc.setChargeRentForLoss((Boolean) fieldValue);
	}

	@Override
	protected void updateDTOObject(DTOCustomerContractCompliancy dto, Object fieldValue) {
		dto.setChargeRentForLoss((Boolean) fieldValue);
	}
}
