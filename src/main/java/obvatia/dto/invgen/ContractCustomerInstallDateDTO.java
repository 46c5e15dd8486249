/*
 * Holds one contract customer's install date together with the contract code and customer number
 * it belongs to, as a plain mutable value object. The constructor fills all four fields at once,
 * and each setter later replaces one of them. Nothing is checked, so a null date or code is stored
 * as given.
 */
package obvatia.dto.invgen;

import java.sql.Date;

public class ContractCustomerInstallDateDTO {
	private long contractCustomerID;
	private Date installDate;
	private String contractCode;
	private long customerNumber;
	
	/**
	 * The date is kept as the same object that is passed in, so a caller that later changes that
	 * java.sql.Date also changes this holder's install date.
	 */
	public ContractCustomerInstallDateDTO(long contractCustomerID, Date installDate, String contractCode, long customerNumber) {
		this.contractCustomerID = contractCustomerID;
		this.installDate = installDate;
		this.contractCode = contractCode;
		this.customerNumber = customerNumber;
	}
	
	public long getContractCustomerID() {
		return contractCustomerID;
	}
	
	public void setContractCustomerID(long contractCustomerID) {
		this.contractCustomerID = contractCustomerID;
	}
	
	public Date getInstallDate() {
		return installDate;
	}
	
	public void setInstallDate(Date installDate) {
		this.installDate = installDate;
	}
	
	public String getContractCode() {
		return contractCode;
	}
	
	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}
	
	public long getCustomerNumber() {
		return customerNumber;
	}
	
	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}
}
