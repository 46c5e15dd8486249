/*
 * Enforces payment terms on one customer. It writes the ID of the given PaymentTerms into the
 * PAYMENTTERMS_ID column of the CustomerBillingInfo row keyed by Customer_ID, then stores the same
 * object on the DTO.
 */
package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.CustomerBillingInfo;
import obvatia.bl.customer.PaymentTerms;
import obvatia.dto.contract.DTOContractCompliancyDetails;
import obvatia.dto.contract.DTOCustomerContractCompliancy;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.util.List;

public class EnforcePaymentTerms implements EnforceRuleForField {

	@Override
	public void enforceContractCustomers(DTODialogInfo dialogInfo, String fieldName, DTOCustomerContractCompliancy dto,
			Object fieldValue, List<DTOContractCompliancyDetails> list, long id) throws ServerArchipelException {
		// fieldValue must be a PaymentTerms, or the cast throws before the DTO is touched. Unlike
		// the flag rules, the value written is an ID, not Y or N.
		ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericUpdateColumn(CustomerBillingInfo.class, "CustomerBillingInfo", "PAYMENTTERMS_ID", "Customer_ID", dto.getID(), ((PaymentTerms) fieldValue).getID());
		dto.setPaymentTerms((PaymentTerms) fieldValue);
	}
}
