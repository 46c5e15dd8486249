/*
 * Describes a season by identifier, code, week number and season type identifier, serialized with
 * short JSON keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SeasonDTO implements Serializable {
	
	@JsonProperty("SI")
	private long seasonID;
	@JsonProperty("SC")
	private String code;
	/**
	 * A boxed Integer, so unlike the long identifiers it can be null. Unboxing getWeekNumber()
	 * into an int then throws NullPointerException.
	 */
	@JsonProperty("WN")
	private Integer weekNumber;
	@JsonProperty("STID")
	private long seasonTypeID;
	
	public void setSeasonID(long seasonID){
		this.seasonID = seasonID;
	}
	
	public long getSeasonID(){
		return this.seasonID;
	}
	
	public void setCode(String code){
		this.code = code;
	}
	
	public String getCode(){
		return this.code;
	}
	
	public void setWeekNumber(Integer weekNumber){
		this.weekNumber = weekNumber;
	}
	
	public Integer getWeekNumber(){
		return this.weekNumber;
	}
	
	public void setSeasonTypeID(long seasonTypeID){
		this.seasonTypeID = seasonTypeID;
	}
	
	public long getSeasonTypeID(){
		return this.seasonTypeID;
	}

}
