package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A contract carries its products under "RCPL" and its per-customer links under "RCL". Both lists
 * start empty and are replaced by their setters as given, not copied.
 */
public class RSContractsDTO implements Serializable {
	
	@JsonProperty("ID")
	private long contract_id;
	
	@JsonProperty("CC")
	private String code;
	
	@JsonProperty("CD")	
	private String description;
	
	/**
	 * routeServiceContract and the three "CanBeEdited" flags are primitive booleans, so keys
	 * missing from the JSON read as false.
	 */
	@JsonProperty("RC")
	private boolean routeServiceContract;
	
	@JsonProperty("BE")
	private boolean billingCanBeEdited;

	@JsonProperty("LE")
	private boolean logisticsCanBeEdited;
	
	@JsonProperty("IE")
	private boolean insuranceCanBeEdited;
	
	@JsonProperty("RCPL")
	private List<RSContractProdDTO> rsContractProducList = new ArrayList<RSContractProdDTO>();
	
	@JsonProperty("RCL")
	private List<RSCPerCustomerDTO> rscPerCustomerList = new ArrayList<RSCPerCustomerDTO>();
	
	private long customerID;
	
	public RSContractsDTO() {}

	/**
	 * @return the contract_id
	 */
	public long getContract_id() {
		return contract_id;
	}

	/**
	 * @param contract_id the contract_id to set
	 */
	public void setContract_id(long contract_id) {
		this.contract_id = contract_id;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the routeServiceContract
	 */
	public boolean isRouteServiceContract() {
		return routeServiceContract;
	}

	/**
	 * @param routeServiceContract the routeServiceContract to set
	 */
	public void setRouteServiceContract(boolean routeServiceContract) {
		this.routeServiceContract = routeServiceContract;
	}
	/**
	 * @return the billingCanBeEdited
	 */
	public boolean isBillingCanBeEdited() {
		return billingCanBeEdited;
	}

	/**
	 * @param billingCanBeEdited the billingCanBeEdited to set
	 */
	public void setBillingCanBeEdited(boolean billingCanBeEdited) {
		this.billingCanBeEdited = billingCanBeEdited;
	}


	/**
	 * @return the insuranceCanBeEdited
	 */
	public boolean isInsuranceCanBeEdited() {
		return insuranceCanBeEdited;
	}

	/**
	 * @param insuranceCanBeEdited the insuranceCanBeEdited to set
	 */
	public void setInsuranceCanBeEdited(boolean insuranceCanBeEdited) {
		this.insuranceCanBeEdited = insuranceCanBeEdited;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public List<RSContractProdDTO> getRsContractProducList() {
		return rsContractProducList;
	}

	public void setRsContractProducList(
			List<RSContractProdDTO> rsContractProducList) {
		this.rsContractProducList = rsContractProducList;
	}
	
	public boolean isLogisticsCanBeEdited() {
		return logisticsCanBeEdited;
	}

	public void setLogisticsCanBeEdited(boolean logisticsCanBeEdited) {
		this.logisticsCanBeEdited = logisticsCanBeEdited;
	}

	/**
	 * @return the rscPerCustomerList
	 */
	public List<RSCPerCustomerDTO> getRscPerCustomerList() {
		return rscPerCustomerList;
	}

	/**
	 * @param rscPerCustomerList the rscPerCustomerList to set
	 */
	public void setRscPerCustomerList(List<RSCPerCustomerDTO> rscPerCustomerList) {
		this.rscPerCustomerList = rscPerCustomerList;
	}
}
