/*
 * Holds the settings of one customer product at one point: an ordering method, a count sequence
 * and three groups of seven quantities. Each group uses the same 1-to-7 suffix in both field and
 * key (N1..N7, D1..D7, M1..M7). Every quantity is a boxed Long, so an absent or null key stays
 * null and can be told apart from an explicit 0.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAProductsPerDistributionPointDTO implements Serializable {

	/**
	 * Bound to "CI", the key that the packing note header and sequence-change DTOs use for
	 * consumptionPointID. The same JSON key is therefore read here under a different Java name.
	 */
	@JsonProperty("CI")
	private long distributionPointID;

	@JsonProperty("CP")
	private long customerProductID;

	/**
	 * These are primitive long, unlike the quantities below. An absent "CS" or "OM" reads as 0,
	 * with no way to tell it from a real 0.
	 */
	@JsonProperty("CS")
	private long countSequence;

	@JsonProperty("OM")
	private long orderingMethod;

	/**
	 * Boxed, so null means the value was not supplied. Callers that unbox into a long must check
	 * for null first or get a NullPointerException.
	 */
	@JsonProperty("N1")
	private Long normStockQty1;
	@JsonProperty("N2")
	private Long normStockQty2;
	@JsonProperty("N3")
	private Long normStockQty3;
	@JsonProperty("N4")
	private Long normStockQty4;
	@JsonProperty("N5")
	private Long normStockQty5;
	@JsonProperty("N6")
	private Long normStockQty6;
	@JsonProperty("N7")
	private Long normStockQty7;

	/**
	 * Same boxed layout as the N group. For example, a JSON object holding only "D3": 5 leaves D1,
	 * D2 and D4 to D7 null and sets D3 to 5.
	 */
	@JsonProperty("D1")
	private Long delStdQty1;
	@JsonProperty("D2")
	private Long delStdQty2;
	@JsonProperty("D3")
	private Long delStdQty3;
	@JsonProperty("D4")
	private Long delStdQty4;
	@JsonProperty("D5")
	private Long delStdQty5;
	@JsonProperty("D6")
	private Long delStdQty6;
	@JsonProperty("D7")
	private Long delStdQty7;
	
	/**
	 * The third group of seven, under M1 to M7, is again null when its key is missing.
	 */
	@JsonProperty("M1")
	private Long maxOrderQty1;
	@JsonProperty("M2")
	private Long maxOrderQty2;
	@JsonProperty("M3")
	private Long maxOrderQty3;
	@JsonProperty("M4")
	private Long maxOrderQty4;
	@JsonProperty("M5")
	private Long maxOrderQty5;
	@JsonProperty("M6")
	private Long maxOrderQty6;
	@JsonProperty("M7")
	private Long maxOrderQty7;

	public void setDistributionPointID(long distributionPointID) {
		this.distributionPointID = distributionPointID;
	}

	public long getDistributionPointID() {
		return distributionPointID;
	}

	public void setCustomerProductID(long customerProductID) {
		this.customerProductID = customerProductID;
	}

	public long getCustomerProductID() {
		return customerProductID;
	}

	public void setCountSequence(long countSequence) {
		this.countSequence = countSequence;
	}

	public long getCountSequence() {
		return countSequence;
	}

	public void setOrderingMethod(long orderingMethod) {
		this.orderingMethod = orderingMethod;
	}

	public long getOrderingMethod() {
		return orderingMethod;
	}

	/**
	 * Each numbered setter and getter touches only its own slot. Adding another slot needs a new
	 * field, annotation and pair of accessors, since no array or loop backs these.
	 */
	public void setNormStockQty1(Long normStockQty) {
		this.normStockQty1 = normStockQty;
	}

	public Long getNormStockQty1() {
		return normStockQty1;
	}

	public void setNormStockQty2(Long normStockQty) {
		this.normStockQty2 = normStockQty;
	}

	public Long getNormStockQty2() {
		return normStockQty2;
	}

	public void setNormStockQty3(Long normStockQty) {
		this.normStockQty3 = normStockQty;
	}

	public Long getNormStockQty3() {
		return normStockQty3;
	}

	public void setNormStockQty4(Long normStockQty) {
		this.normStockQty4 = normStockQty;
	}

	public Long getNormStockQty4() {
		return normStockQty4;
	}

	public void setNormStockQty5(Long normStockQty) {
		this.normStockQty5 = normStockQty;
	}

	public Long getNormStockQty5() {
		return normStockQty5;
	}

	public void setNormStockQty6(Long normStockQty) {
		this.normStockQty6 = normStockQty;
	}

	public Long getNormStockQty6() {
		return normStockQty6;
	}

	public void setNormStockQty7(Long normStockQty) {
		this.normStockQty7 = normStockQty;
	}

	public Long getNormStockQty7() {
		return normStockQty7;
	}

	/**
	 * Each setter takes a Long, so passing null clears the slot rather than setting it to 0.
	 */
	public void setDelStdQty1(Long delStdQty1) {
		this.delStdQty1 = delStdQty1;
	}

	public Long getDelStdQty1() {
		return delStdQty1;
	}

	public void setDelStdQty2(Long delStdQty2) {
		this.delStdQty2 = delStdQty2;
	}

	public Long getDelStdQty2() {
		return delStdQty2;
	}

	public void setDelStdQty3(Long delStdQty3) {
		this.delStdQty3 = delStdQty3;
	}

	public Long getDelStdQty3() {
		return delStdQty3;
	}

	public void setDelStdQty4(Long delStdQty4) {
		this.delStdQty4 = delStdQty4;
	}

	public Long getDelStdQty4() {
		return delStdQty4;
	}

	public void setDelStdQty5(Long delStdQty5) {
		this.delStdQty5 = delStdQty5;
	}

	public Long getDelStdQty5() {
		return delStdQty5;
	}

	public void setDelStdQty6(Long delStdQty6) {
		this.delStdQty6 = delStdQty6;
	}

	public Long getDelStdQty6() {
		return delStdQty6;
	}

	public void setDelStdQty7(Long delStdQty7) {
		this.delStdQty7 = delStdQty7;
	}

	public Long getDelStdQty7() {
		return delStdQty7;
	}

	/**
	 * Values are stored and returned as given. Nothing here checks a slot's maximum against its
	 * standard or norm quantity.
	 */
	public Long getMaxOrderQty1() {
		return maxOrderQty1;
	}

	public void setMaxOrderQty1(Long maxOrderQty1) {
		this.maxOrderQty1 = maxOrderQty1;
	}

	public Long getMaxOrderQty2() {
		return maxOrderQty2;
	}

	public void setMaxOrderQty2(Long maxOrderQty2) {
		this.maxOrderQty2 = maxOrderQty2;
	}

	public Long getMaxOrderQty3() {
		return maxOrderQty3;
	}

	public void setMaxOrderQty3(Long maxOrderQty3) {
		this.maxOrderQty3 = maxOrderQty3;
	}

	public Long getMaxOrderQty4() {
		return maxOrderQty4;
	}

	public void setMaxOrderQty4(Long maxOrderQty4) {
		this.maxOrderQty4 = maxOrderQty4;
	}

	public Long getMaxOrderQty5() {
		return maxOrderQty5;
	}

	public void setMaxOrderQty5(Long maxOrderQty5) {
		this.maxOrderQty5 = maxOrderQty5;
	}

	public Long getMaxOrderQty6() {
		return maxOrderQty6;
	}

	public void setMaxOrderQty6(Long maxOrderQty6) {
		this.maxOrderQty6 = maxOrderQty6;
	}

	public Long getMaxOrderQty7() {
		return maxOrderQty7;
	}

	public void setMaxOrderQty7(Long maxOrderQty7) {
		this.maxOrderQty7 = maxOrderQty7;
	}

}
