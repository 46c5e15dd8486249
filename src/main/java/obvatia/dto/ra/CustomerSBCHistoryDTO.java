/*
 * Pairs a customer id with a short barcode-prefix string for JSON exchange under the keys "CU" and
 * "FF".
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CustomerSBCHistoryDTO implements Serializable {

	@JsonProperty("CU")
	private long customerID;

	@JsonProperty("FF")
	private String firstFiveCharOfSmartBarcode;

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public String getFirstFiveCharOfSmartBarcode() {
		return firstFiveCharOfSmartBarcode;
	}

	/**
	 * Stores the string as given. Nothing here trims it or checks its length.
	 */
	public void setFirstFiveCharOfSmartBarcode(String firstFiveCharOfSmartBarcode) {
		this.firstFiveCharOfSmartBarcode = firstFiveCharOfSmartBarcode;
	}

}
