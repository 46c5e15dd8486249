/*
 * Carries a route control id and a list of transactions, adding both to the fields inherited from
 * RAGeneralRequestDTO, for a contact data sync call.
 */
package obvatia.dto.ra;

import obvatia.dto.ra.request.RAGeneralRequestDTO;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ContactDataSyncRequest extends RAGeneralRequestDTO {
	
	/**
	 * A boxed Long, so an absent RCID key leaves it null, where a primitive would read 0.
	 */
	@JsonProperty("RCID")
	private Long routeControlID;
	/**
	 * Null unless set; no constructor creates an empty list.
	 */
	@JsonProperty("TRL")
	private List<TransactionDTO> transactionsList;
	
	public Long getRouteControlID() {
		return routeControlID;
	}
	
	public void setRouteControlID(Long returnRouteControlID) {
		this.routeControlID = returnRouteControlID;
	}
	
	public List<TransactionDTO> getTransactionsList() {
		return (transactionsList);
	}
	
	public void setTransactionsList(List<TransactionDTO> transactionsList) {
		this.transactionsList = transactionsList;
	}	
}
