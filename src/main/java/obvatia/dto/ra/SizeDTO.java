/*
 * Pairs a size identifier with its description in JSON under keys ID and SD; an unset id reads 0.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SizeDTO implements Serializable{
	
	@JsonProperty("ID")
	private long id;
	@JsonProperty("SD")
	private String sizeDescription;
	
	public void setId(long id){
		this.id = id;
	}
	
	public long getId(){
		return this.id;
	}
	
	public void setSizeDescription(String sizeDescription){
		this.sizeDescription = sizeDescription;
	}
	
	public String getSizeDescription(){
		return this.sizeDescription;
	}

}
