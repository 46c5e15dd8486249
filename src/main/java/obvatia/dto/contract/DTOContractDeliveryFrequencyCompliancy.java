package obvatia.dto.contract;

import java.io.Serializable;

/**
 * Whether the delivery frequencies of a contract customer comply with the contract.
 */
public class DTOContractDeliveryFrequencyCompliancy implements Serializable {
	private static final long serialVersionUID = 1L;

	private final boolean compliant;

	public DTOContractDeliveryFrequencyCompliancy(boolean compliant) {
		this.compliant = compliant;
	}

	public boolean isCompliant() {
		return compliant;
	}
}
