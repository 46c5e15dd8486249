package obvatia.dto.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ItemDispenseWearerAssignmentDTO implements Serializable{

	/**
	 * Here "WID" carries the employment ID, whereas in the employment object it carries the wearer
	 * ID. Keys must be matched by class, not by their letters.
	 */
	@JsonProperty ("ID")
	private Long id;
	@JsonProperty ("WID")
	private Long employmentId;
	@JsonProperty ("UD")
	private Long uniqueItemId;
	@JsonProperty ("DD")
	private Long issueDistributionPointId;
	/**
	 * Here "CD" is the clean issue date, but in the flagging object it is the closed date. All
	 * dates in this class are Long objects and stay null when their key is absent.
	 */
	@JsonProperty ("CD")
	private Long cleanIssueDate;
	@JsonProperty ("SD")
	private Long soiledCollectionDate;
	/**
	 * The scan timestamp is kept apart from the issue and collection dates, so it can be set while
	 * both of them are still null.
	 */
	@JsonProperty ("ST")
	private Long scanTimestamp;
	
	
	/**
	 * ID of the assignment
	 * @return
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Set the ID of the assignment
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * ID of the employment for this assignment
	 * @return
	 */
	public Long getEmploymentId() {
		return employmentId;
	}
	/**
	 * Set the employment ID related to the assignment
	 * @param employmentId
	 */
	public void setEmploymentId(Long employmentId) {
		this.employmentId = employmentId;
	}
	/**
	 * ID of the unique item 
	 * @return
	 */
	public Long getUniqueItemId() {
		return uniqueItemId;
	}
	/**
	 * Set the unique item ID
	 * @param uniqueItemId
	 */
	public void setUniqueItemId(Long uniqueItemId) {
		this.uniqueItemId = uniqueItemId;
	}
	/**
	 * ID of the distribution point where the unique item should be issued
	 * @return
	 */
	public Long getIssueDistributionPointId() {
		return issueDistributionPointId;
	}
	/**
	 * Set the distribution point where the item is at the initialization
	 * @param issueDistributionPointId
	 */
	public void setIssueDistributionPointId(Long issueDistributionPointId) {
		this.issueDistributionPointId = issueDistributionPointId;
	}
	/**
	 * Date of the last clean issue
	 * @return
	 */
	public Long getCleanIssueDate() {
		return cleanIssueDate;
	}
	/**
	 * Set the last clean issue date
	 * @param cleanIssueDate
	 */
	public void setCleanIssueDate(Long cleanIssueDate) {
		this.cleanIssueDate = cleanIssueDate;
	}
	/**
	 * Date of last soiled collection date
	 * @return
	 */
	public Long getSoiledCollectionDate() {
		return soiledCollectionDate;
	}
	/**
	 * Set the last soiled collection date
	 * @param soiledCollectionDate
	 */
	public void setSoiledCollectionDate(Long soiledCollectionDate) {
		this.soiledCollectionDate = soiledCollectionDate;
	}
	/**
	 * Date when the item has been scanned
	 * @return
	 */
	public Long getScanTimestamp() {
		return scanTimestamp;
	}
	/**
	 * Set the scan timestamp
	 * @param scanTimestamp
	 */
	public void setScanTimestamp(Long scanTimestamp) {
		this.scanTimestamp = scanTimestamp;
	}


	
}
