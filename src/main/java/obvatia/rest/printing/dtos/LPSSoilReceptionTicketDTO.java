/*
 * Carries a weighing transaction ID and the system user for a soil reception ticket print request,
 * with LPSBasicDTO's fields inherited.
 */
package obvatia.rest.printing.dtos;

public class LPSSoilReceptionTicketDTO extends LPSBasicDTO {
	/**
	 * As a primitive long this reads 0 until set, never null.
	 */
	private long weighingTransactionID;
	private String sysUser;
	public long getWeighingTransactionID() {
		return weighingTransactionID;
	}
	public void setWeighingTransactionID(long weighingTransactionID) {
		this.weighingTransactionID = weighingTransactionID;
	}
	public String getSysUser() {
		return sysUser;
	}
	public void setSysUser(String sysUser) {
		this.sysUser = sysUser;
	}
	
}
