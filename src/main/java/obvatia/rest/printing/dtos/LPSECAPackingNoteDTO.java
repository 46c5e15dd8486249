/*
 * Carries a packing note number and the acting system user for a print request, plus the fields
 * inherited from LPSBasicDTO.
 */
package obvatia.rest.printing.dtos;

public class LPSECAPackingNoteDTO extends LPSBasicDTO {
	private String noteNr;
	private String sysUser;
	public String getNoteNr() {
		return noteNr;
	}
	public void setNoteNr(String noteNr) {
		this.noteNr = noteNr;
	}
	public String getSysUser() {
		return sysUser;
	}
	public void setSysUser(String sysUser) {
		this.sysUser = sysUser;
	}
}
