package obvatia.forms.contract;

import obvatia.bl.contract.IContractFields.FIELDS;

/**
 * Gives the operations on the contract fields that are checked per contract customer.
 */
public final class ContractFieldsOperationsFactory {

	private ContractFieldsOperationsFactory() {
	}

	/**
	 * Returns a new rule that makes a contract customer compliant for the field; null when the field has none.
	 * @param fieldValue the value of the contract for the field
	 */
	public static EnforceRuleForField getEnforceRuleForField(String fieldName, Object fieldValue) {
		FIELDS field;
		try {
			field = FIELDS.valueOf(fieldName);
		} catch (IllegalArgumentException | NullPointerException e) {
			return null;
		}
		switch (field) {
			case CMB_PAYMENT_TERMS: return new EnforcePaymentTerms();
			case CB_STATEMENT_PER_CUSTOMER: return new EnforceStatementPerCustomer();
			case CB_SPLIT_INVOICES_PER_ACTIVITY: return new EnforceSplitInvPerActivity();
			case CB_SOIL_COUNT: return new EnforceSoilCount();
			case CB_INTERNET_ORDERING: return new EnforceInternetOrdering();
			case CB_CUSTOM_GARMENT_CHARGE: return new EnforceCustomGarmentCharge();
			case CB_GRM_CHARGE_RESIDUAL_VALUE: return new EnforceChargeResidualValue();
			case CB_GRM_CHARGE_RENT_FOR_LOSS: return new EnforceChargeRentForLoss();
			case CB_NO_EMBLEM_CHARGE_1ST_INVOICE: return new EnforceNoEmblemCharge1stInvoice();
			case CB_NO_PREP_CHARGE_1ST_INVOICE: return new EnforceNoPrepCharge1stInvoice();
			case CB_SPECIAL_SIZE_CHARGE: return new EnforceSpecialSizeCharge();
			case CB_USE_PROD_SIZE_SURCHARGE_PRICING: return new EnforceUseProdSizeSurchargePricing();
			case EMBLEM_TEMPLATE_GROUP: return new EnforceEmblemTemplateGroup();
			case WEARER_FUNCTION_GROUP: return new EnforceWearerFunctionGroup();
			default: return null;
		}
	}
}
