package obvatia.dto.ra;

import java.io.Serializable;

/**
 * This class has no Jackson annotations, so any JSON mapping uses bean property names such as
 * "sortAddress" and "counts", not short keys.
 */
public class ProductCountsDTO implements Serializable {

	private long id;
	private String code;
	private String sortAddress;
	private String description;
	private int counts;
	private long finishingMethodID;

	/**
	 * These constants are int while finishingMethodID is long, so a comparison between them widens
	 * the int and 1 or 2 matches directly.
	 */
	public static final int HANGED = 1;
	public static final int FOLDED = 2;

	public ProductCountsDTO() {
		super();
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param sortAddress the sortAddress to set
	 */
	public void setSortAddress(String sortAddress) {
		this.sortAddress = sortAddress;
	}

	/**
	 * @return the sortAddress
	 */
	public String getSortAddress() {
		return sortAddress;
	}

	/**
	 * @param counts the counts to set
	 */
	public void setCounts(int counts) {
		this.counts = counts;
	}

	/**
	 * @return the counts
	 */
	public int getCounts() {
		return counts;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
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
	 * @return finishingMethodID
	 */
	public long getFinishingMethodID() {
		return finishingMethodID;
	}

	/**
	 * @param id the finishingMethodID to set
	 */
	public void setFinishingMethodID(long id) {
		// This sets finishingMethodID, not the id field, even though the parameter is named id.
		this.finishingMethodID = id;
	}
}
