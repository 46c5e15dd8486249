/*
 * Enforces the statement-per-customer flag on one customer. The Boolean is stored as Y or N in the
 * STATEMENTPERCUSTOMER column of the CustomerBillingInfo row keyed by Customer_ID, then copied to
 * the DTO.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.CustomerBillingInfo;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.List;

public class EnforceStatementPerCustomer implements EnforceRuleForField {

	@Override
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> list, long id) throws ServerArchipelException {
		// fieldValue must be a non-null Boolean, or this line throws.
		boolean val = (Boolean) fieldValue;
		ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericUpdateColumn(CustomerBillingInfo.class, "CustomerBillingInfo", "STATEMENTPERCUSTOMER", "Customer_ID", dto.getID(), val ? "Y" : "N");
		// Because the update runs first, a thrown exception skips this line.
		dto.setStatementPerCustomer(val);
	}
}
