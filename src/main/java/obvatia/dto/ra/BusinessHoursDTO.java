/*
 * Carries the opening hours of one day, with an optional break, as plain strings keyed by a day
 * number. Jackson writes and reads it under short JSON keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class BusinessHoursDTO implements Serializable {	
	
	/**
	 * The JSON keys, not the field names, form the wire format, so renaming a field is harmless
	 * but changing a key breaks existing payloads.
	 */
	@JsonProperty("BS")
	private String breakStart;
	@JsonProperty("BE")
	private String breakEnd;	
	/**
	 * An int, so a payload without DNR leaves it at 0.
	 */
	@JsonProperty("DNR")
	private int dayNumber;
	@JsonProperty("DS")
	private String startTime;
	@JsonProperty("DE")
	private String endTime;
	
	/**
	 * Jackson needs this no-argument constructor to build the object before filling its fields.
	 */
	public BusinessHoursDTO() {
		
	}
	
	public void setDayNumber(int dayNumber) {
		this.dayNumber = dayNumber;
	}
	
	public int getDayNumber() {
		return (dayNumber);
	}
	
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	public String getStartTime() {
		return (startTime);
	}
	
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public String getEndTime() {
		return (endTime);
	}	
	
	public void setBreakStart(String breakStart) {
		this.breakStart = breakStart;
	}
	
	public String getBreakStart() {
		return (breakStart);
	}
	
	public void setBreakEnd(String breakEnd) {
		this.breakEnd = breakEnd;
	}
	
	public String getBreakEnd() {
		return (breakEnd);
	}

}
