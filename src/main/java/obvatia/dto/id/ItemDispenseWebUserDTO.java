package obvatia.dto.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Response payload for a web user, holding status fields and rules and then every reference list
 * the user can reach. Unlike the employment object, no list is initialized here, so any list whose
 * key is missing stays null.
 */
public class ItemDispenseWebUserDTO implements Serializable{
	
	
	@JsonProperty ("WEC")
	private String errorCode;
	@JsonProperty ("WUID")
	private Long webUserID;
	@JsonProperty ("WUN")
	private String webUserName;
	/**
	 * This is a Boolean object, so the type has three states: true, false, and null when "WUT" is
	 * missing.
	 */
	@JsonProperty ("WUT")
	private Boolean webUserType;
	
	@JsonProperty ("DDP")
	private Long defaultDistrPointId;
	/**
	 * Both rules are plain strings, each meant to hold one letter as listed on their accessors.
	 * Nothing here rejects other letters, longer strings or null.
	 */
	@JsonProperty ("SR")
	private String sizeRule;
	@JsonProperty ("OIR")
	private String overIssueRule;
	
	@JsonProperty (value="AVERS")
	private String absInterfaceVersion;
	
	
	/**
	 * Each list getter returns the stored list itself, not a copy, and each setter keeps the
	 * caller's list, so later changes on either side show through.
	 */
	@JsonProperty (value="customerList")
	private List<ItemDispenseCustomerDTO> customerList;
	@JsonProperty (value="distributionPointList")
	private List<ItemDispenseDistributionPointDTO> distributionPointList;
	@JsonProperty (value="wearerEmploymentList")
	private List<ItemDispenseWearerEmploymentDTO> wearerEmploymentList;
	@JsonProperty (value="productList")
	private List<ItemDispenseProductDTO> productList;
	@JsonProperty (value="sizeDefinitionList")
	private List<ItemDispenseSizeDefinitionDTO> sizeDefinitionList;
	@JsonProperty (value="flagList")
	private List<ItemDispenseFlagDTO> flagList;
	@JsonProperty (value="uniqueItemList")
	private List<ItemDispenseUniqueItemDTO> uniqueItemList;
	/**
	 * These two lists use the same element types and keys as in the synchronize request, so one
	 * JSON form of these entries serves both the request and this response.
	 */
	@JsonProperty (value="uniqueItemFlagList")
	private List<ItemDispenseUIFlagDTO> uniqueItemFlagList;
	@JsonProperty (value="wearerAssignmentList")
	private List<ItemDispenseWearerAssignmentDTO> wearerAssignmentList;
	
	/**
	 * Each configuration entry carries its own type, 0 to 3, as defined by the constants of the
	 * configuration object. A consumer must filter by that type, since the list is not split by
	 * it.
	 */
	@JsonProperty (value="configurationList")
	private List<ItemDispenseConfigurationDTO> configurationList;


	
	
	
	/**
	 * Error code. 
	 * @return
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Set the error code
	 * @param errorCode 
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Web User ID
	 * @return
	 */
	public Long getWebUserID() {
		return webUserID;
	}

	/**
	 * Web User ID
	 * @param webUserID
	 */
	public void setWebUserID(Long webUserID) {
		this.webUserID = webUserID;
	}

	/**
	 * Login name of the web user
	 * @return
	 */
	public String getWebUserName() {
		return webUserName;
	}

	/**
	 * Set the login name of the web user
	 * @param webUserName
	 */
	public void setWebUserName(String webUserName) {
		this.webUserName = webUserName;
	}

	/**
	 * Type of the web user
	 * @return
	 */
	public Boolean getWebUserType() {
		return webUserType;
	}

	/**
	 * Set the web user type
	 * @param webUserType
	 */
	public void setWebUserType(Boolean webUserType) {
		this.webUserType = webUserType;
	}

	/**
	 * ID of the default distribution point
	 * @return
	 */
	public Long getDefaultDistrPointId() {
		return defaultDistrPointId;
	}

	/**
	 * Set the default distribution point
	 * @param defaultDistrPointId
	 */
	public void setDefaultDistrPointId(Long defaultDistrPointId) {
		this.defaultDistrPointId = defaultDistrPointId;
	}

	/**
	 * Size rule for the stock
	 * <ul>
	 * <li> A: Single Size
	 * <li> B: Multi Size
	 * <li> C: Single Freesize
	 * <li> D: Multi Freesize
	 * </ul>
	 * @return
	 */
	public String getSizeRule() {
		return sizeRule;
	}

	/**
	 * Set the size rule for the stock
	 * <ul>
	 * <li> A: Single Size
	 * <li> B: Multi Size
	 * <li> C: Single Freesize
	 * <li> D: Multi Freesize
	 * </ul>
	 * @param sizeRule
	 */
	public void setSizeRule(String sizeRule) {
		this.sizeRule = sizeRule;
	}

	/**
	 * Overissue rule to adopt
	 * <ul>
	 * <li> A: None
	 * <li> B: Minimum function overlap
	 * <li> C: Function overlap
	 * <li> D: Absolute length of time
	 * <li> E: Total free
	 * </ul>
	 * @return
	 */
	public String getOverIssueRule() {
		return overIssueRule;
	}


	/**
	 * Set the overissue rule to use
	 * <ul>
	 * <li> A: None
	 * <li> B: Minimum function overlap
	 * <li> C: Function overlap
	 * <li> D: Absolute length of time
	 * <li> E: Total free
	 * </ul>
	 * @param overIssueRule
	 */
	public void setOverIssueRule(String overIssueRule) {
		this.overIssueRule = overIssueRule;
	}


	/**
	 * Version of the interface
	 * @return
	 */
	public String getAbsInterfaceVersion() {
		return absInterfaceVersion;
	}


	/**
	 * Set the version of the interface
	 * 
	 * @param absInterfaceVersion
	 */
	public void setAbsInterfaceVersion(String absInterfaceVersion) {
		this.absInterfaceVersion = absInterfaceVersion;
	}

	/**
	 * List of customers associated to the web user
	 * @return
	 */
	public List<ItemDispenseCustomerDTO> getCustomerList() {
		return customerList;
	}

	/**
	 * Associates a set of customers to the web user
	 * @param customerList
	 */
	public void setCustomerList(List<ItemDispenseCustomerDTO> customerList) {
		this.customerList = customerList;
	}

	/**
	 * Retrieves the list of distribution point accessible for the user
	 * @return
	 */
	public List<ItemDispenseDistributionPointDTO> getDistributionPointList() {
		return distributionPointList;
	}

	/**
	 * Set the distribution point list
	 * @param distributionPointList
	 */
	public void setDistributionPointList(
			List<ItemDispenseDistributionPointDTO> distributionPointList) {
		this.distributionPointList = distributionPointList;
	}

	/**
	 * Retrieves the list of wearer employment accessible to the user
	 * @return
	 */
	public List<ItemDispenseWearerEmploymentDTO> getWearerEmploymentList() {
		return wearerEmploymentList;
	}

	/**
	 * Set the list of wearer employment
	 * @param wearerEmploymentList
	 */
	public void setWearerEmploymentList(
			List<ItemDispenseWearerEmploymentDTO> wearerEmploymentList) {
		this.wearerEmploymentList = wearerEmploymentList;
	}

	/**
	 * Retrieves the list of products accessible to the user
	 * @return
	 */
	public List<ItemDispenseProductDTO> getProductList() {
		return productList;
	}

	/**
	 * Set the list of products accessible to the user
	 * @param productList
	 */
	public void setProductList(
			List<ItemDispenseProductDTO> productList) {
		this.productList = productList;
	}

	/**
	 * Retrieves the list of size definitions accessible to the user
	 * @return
	 */
	public List<ItemDispenseSizeDefinitionDTO> getSizeDefinitionList() {
		return sizeDefinitionList;
	}

	/**
	 * Set the list of size definitions accessible to the user
	 * @param sizeDefinitionList
	 */
	public void setSizeDefinitionList(
			List<ItemDispenseSizeDefinitionDTO> sizeDefinitionList) {
		this.sizeDefinitionList = sizeDefinitionList;
	}

	public List<ItemDispenseFlagDTO> getFlagList() {
		return flagList;
	}

	public void setFlagList(List<ItemDispenseFlagDTO> flagList) {
		this.flagList = flagList;
	}

	public List<ItemDispenseUniqueItemDTO> getUniqueItemList() {
		return uniqueItemList;
	}

	public void setUniqueItemList(List<ItemDispenseUniqueItemDTO> uniqueItemList) {
		this.uniqueItemList = uniqueItemList;
	}

	public List<ItemDispenseUIFlagDTO> getUniqueItemFlagList() {
		return uniqueItemFlagList;
	}

	public void setUniqueItemFlagList(
			List<ItemDispenseUIFlagDTO> uniqueItemFlagList) {
		this.uniqueItemFlagList = uniqueItemFlagList;
	}

	public List<ItemDispenseWearerAssignmentDTO> getWearerAssignmentList() {
		return wearerAssignmentList;
	}

	public void setWearerAssignmentList(
			List<ItemDispenseWearerAssignmentDTO> wearerAssignmentList) {
		this.wearerAssignmentList = wearerAssignmentList;
	}

	/**
	 * Retrieves the list of configurations for the user
	 * @return
	 */
	public List<ItemDispenseConfigurationDTO> getConfigurationList() {
		return configurationList;
	}

	/**
	 * Set the list of configurations for the user
	 * @param configurationList
	 */
	public void setConfigurationList(
			List<ItemDispenseConfigurationDTO> configurationList) {
		this.configurationList = configurationList;
	}
	
	
	
}
