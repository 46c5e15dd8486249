package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.customer.CustomerGarmentCharges;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.List;

/**
 * Enforces a field of the garment charges of the contract customer: updates its column when the customer has garment
 * charges, else creates them.
 */
public abstract class AbstractEnforceCustomerGarmentCharges implements EnforceRuleForField {

	/**
	 * The column of the garment charges that holds the field.
	 */
	protected abstract String getColumnName();

	/**
	 * Sets the field in new garment charges.
	 */
	protected abstract void updateObject(CustomerGarmentCharges cgc, Object fieldValue);

	/**
	 * Sets the field in the compliancy row.
	 */
	protected abstract void updateDTOObject(DTOCustomerContractCompliancy dto, Object fieldValue);

	@Override
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> contractCompliancyHistory, long id) throws ServerArchipelException {
		IApplicationAccessMgr mgr = ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo);
		CustomerGarmentCharges cgc = mgr.genericLoad(dto.getID(), CustomerGarmentCharges.class);
		if (cgc != null) {
			mgr.genericUpdateColumn(CustomerGarmentCharges.class, "CUSTOMERGARMENTCHARGES", getColumnName(), "CUSTOMER_ID", dto.getID(),
					Boolean.TRUE.equals(fieldValue) ? "Y" : "N");
		} else {
			cgc = new CustomerGarmentCharges();
			cgc.setID(dto.getID());
			updateObject(cgc, fieldValue);
			mgr.genericCreate(cgc);
		}
		updateDTOObject(dto, fieldValue);
	}
}
