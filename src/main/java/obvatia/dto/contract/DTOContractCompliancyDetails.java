package obvatia.dto.contract;

import obvatia.bl.PersistentObject;

/**
 * A line of the compliancy history of a contract.
 */
@SuppressWarnings("serial")
public class DTOContractCompliancyDetails extends PersistentObject {

	public DTOContractCompliancyDetails() {
		super(-1L);
		fillDefaultValues();
	}

	public DTOContractCompliancyDetails(long id) {
		super(id);
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
	}
}
