package obvatia.forms.contract;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.contract.DTOProductAttributeCompliancyStatus;
import obvatia.swing.JABSPresentationObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Product attribute Compliancy Status Table for the pricing group
 */
public class ProductAttributePricingCompliancyStatusTable extends ProductAttributeCompliancyStatusTable {
	
	/**
	 * ProductAttributePricingCompliancyStatusTable Constructor
	 * 
	 * @param dialogInfo DTODialogInfo
	 * @param parentDataEntryForm JABSPresentationObject
	 */
	public ProductAttributePricingCompliancyStatusTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm) {
		super(dialogInfo, parentDataEntryForm);
		
	}

	/**
	 * <p>Allow to retrieve the non compliant attribute for pricing
	 * </p> 
	 */
	@Override
	protected List<DTOProductAttributeCompliancyStatus> getNonCompliantAttribute(
			List<DTOProductAttributeCompliancyStatus> allAttributes) {
		
		// && binds tighter than ||, so a row is listed when the contract value is not excluded and
		// differs from the PLPC value, or when either exclusion rule reports it. Example: contract
		// "no value" with PLPC 50.0 is listed; with PLPC 100.0 it is not.
		return allAttributes.stream().filter(
				line -> !isContractValueExcluded(line) && !line.getPlpcValue().equals(line.getContractValue()) || isNotCompliantForExcludedProductChargePercentage(line) || isNotCompliantForExcludedProductPricing(line)).collect(Collectors.toList());
	}
	
	
	/**
	 * <p>Test the exclusion of rule for contract value : no value and blank value
	 * </p> 
	 */
	private static boolean isContractValueExcluded(DTOProductAttributeCompliancyStatus line) {
		// Excluded contract values skip the plain comparison and are judged only by the two rules
		// below.
		return "no value".equals(line.getContractValue()) || "".equals(line.getContractValue());
	}
	
	/**
	 * <p>True when the contract has no value while the PLPC holds a percentage
	 * other than 0 or 100
	 * </p> 
	 */
	private static boolean isNotCompliantForExcludedProductChargePercentage(DTOProductAttributeCompliancyStatus line) {
		
		// The instanceof check guards the casts; a PLPC value that is not a Double is never
		// reported by this rule.
		return "no value".equals(line.getContractValue()) &&
				   !"no value".equals(line.getPlpcValue()) &&
				      line.getPlpcValue() instanceof Double &&
				         Double.compare((Double)line.getPlpcValue(),0.0) != 0 &&
				         Double.compare((Double)line.getPlpcValue(),100.0) != 0;
		
	}
	
	
	/**
	 * <p>True when the contract value is blank while the PLPC value is neither
	 * blank nor 'Customer specific'
	 * </p> 
	 */
	private static boolean isNotCompliantForExcludedProductPricing(DTOProductAttributeCompliancyStatus line) {
		// Example: contract "" with PLPC "Customer specific" is not listed; contract "" with PLPC
		// "A" is.
		return ("".equals(line.getContractValue())) && !"".equals(line.getPlpcValue()) && !"Customer specific".equals(line.getPlpcValue());	
	}

	
}
