/*
 * Describes one modification entry linking a wearer inventory record to a modification group and a
 * modification, and is carried inside WearerInventoryDTO's "WIM" list. Each field is renamed to a
 * short JSON key by @JsonProperty and exposed through plain getters and setters.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class WearerInventoryModDTO implements Serializable {

	@JsonProperty("ID")
	private long id;

	@JsonProperty("WI")
	private long wearerInventoryID;

	@JsonProperty("GI")
	private long modificationGroupID;

	@JsonProperty("MI")
	private long modificationID;

	public void setId(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public long getWearerInventoryID() {
		return wearerInventoryID;
	}

	public void setWearerInventoryID(long wearerInventoryID) {
		this.wearerInventoryID = wearerInventoryID;
	}

	public long getModificationGroupID() {
		return modificationGroupID;
	}

	public void setModificationGroupID(long modificationGroupID) {
		this.modificationGroupID = modificationGroupID;
	}

	public long getModificationID() {
		return modificationID;
	}

	public void setModificationID(long modificationID) {
		this.modificationID = modificationID;
	}

}
