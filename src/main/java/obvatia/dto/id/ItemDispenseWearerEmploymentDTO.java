package obvatia.dto.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemDispenseWearerEmploymentDTO implements Serializable{
	
	@JsonProperty ("ID")
	private Long id;
	/**
	 * Here "WID" is the wearer ID, but in the wearer assignment object it is the employment ID.
	 */
	@JsonProperty ("WID")
	private Long wearerId;
	@JsonProperty ("WN")
	private String wearerName;
	@JsonProperty ("DD")
	private Long distributionPointId;
	@JsonProperty ("WF")
	private String wearerFunction;
	
	/**
	 * The JSON key is "wearerInventoryList", while the field and accessors say wearerInventories.
	 * Renaming one does not rename the other.
	 */
	@JsonProperty ("wearerInventoryList")
	private List<ItemDispenseWearerInventoryDTO> wearerInventories;
	/**
	 * The list starts empty, so a new object or JSON without the key never yields null. An
	 * explicit null in the JSON or setWearerInventories(null) still can.
	 */
	public ItemDispenseWearerEmploymentDTO() {
		wearerInventories = new ArrayList<>();
	}
	/**
	 * ID of the employment
	 * @return
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Set the ID of the employment
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * ID of the wearer
	 * @return
	 */
	public Long getWearerId() {
		return wearerId;
	}
	/**
	 * Set the ID of the wearer
	 * @param wearerId
	 */
	public void setWearerId(Long wearerId) {
		this.wearerId = wearerId;
	}
	/**
	 * Wearer name
	 * @return
	 */
	public String getWearerName() {
		return wearerName;
	}
	/**
	 * Set the wearer name
	 * @param wearerName
	 */
	public void setWearerName(String wearerName) {
		this.wearerName = wearerName;
	}
	/**
	 * Function assigned to the wearer
	 * @return
	 */
	public String getWearerFunction() {
		return wearerFunction;
	}
	/**
	 * Set the wearer function
	 * @param wearerFunction
	 */
	public void setWearerFunction(String wearerFunction) {
		this.wearerFunction = wearerFunction;
	}
	/**
	 * ID of the distribution point of the employment
	 * @return
	 */
	public Long getDistributionPointId() {
		return distributionPointId;
	}
	/**
	 * Set the distribution point id of the employment
	 * @param distributionPointId
	 */
	public void setDistributionPointId(Long distributionPointId) {
		this.distributionPointId = distributionPointId;
	}
	
	
	/**
	 * Retrieves the inventory references for the current wearer
	 * @return
	 */
	public List<ItemDispenseWearerInventoryDTO> getWearerInventories() {
		// This returns the live list, not a copy, so callers that add to it change this object.
		return wearerInventories;
	}

	/**
	 * Set the inventory references for the wearers
	 * @param wearerInventories
	 */
	public void setWearerInventories(
			List<ItemDispenseWearerInventoryDTO> wearerInventories) {
		this.wearerInventories = wearerInventories;
	}





}
