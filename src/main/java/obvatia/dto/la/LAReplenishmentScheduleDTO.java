/*
 * Describes a customer's replenishment schedule: a code, a description and a type, plus three
 * weekly sets spelled out as separate fields. These are a flag, a deadline and a delivery day for
 * each weekday. The JSON keys follow one pattern: the two-letter day code for the flag, that code
 * plus D for the deadline, and plus DD for the delivery day, so Monday maps to "MO", "MOD" and
 * "MODD". All fields are primitives, so missing keys read as false or 0 rather than null.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAReplenishmentScheduleDTO implements Serializable {

	@JsonProperty("RI")
	private long replenishmentScheduleId;

	/**
	 * Key "CU" matches the customerID fields of the other DTOs, even though the Java name here
	 * ends in "Id". The JSON stays aligned while the accessor names differ.
	 */
	@JsonProperty("CU")
	private long customerId;

	@JsonProperty("RC")
	private String code;

	@JsonProperty("RD")
	private String description;

	/**
	 * An int code with no range check here. An absent "RT" leaves 0.
	 */
	@JsonProperty("RT")
	private int replenishmentType;

	/**
	 * Each weekday flag is independent of that day's deadline and delivery-day fields. Nothing
	 * here clears or checks those fields when the flag is false.
	 */
	@JsonProperty("MO")
	private boolean monday;

	@JsonProperty("TU")
	private boolean tuesday;

	@JsonProperty("WE")
	private boolean wednesday;

	@JsonProperty("TH")
	private boolean thursday;

	@JsonProperty("FR")
	private boolean friday;

	@JsonProperty("SA")
	private boolean saturday;

	@JsonProperty("SU")
	private boolean sunday;

	/**
	 * Deadlines are long, while delivery days are int. No unit is fixed here, and an absent key
	 * such as "MOD" leaves 0.
	 */
	@JsonProperty("MOD")
	private long mondayDeadline;

	@JsonProperty("TUD")
	private long tuesdayDeadline;

	@JsonProperty("WED")
	private long wednesdayDeadline;

	@JsonProperty("THD")
	private long thursdayDeadline;

	@JsonProperty("FRD")
	private long fridayDeadline;

	@JsonProperty("SAD")
	private long saturdayDeadline;

	@JsonProperty("SUD")
	private long sundayDeadline;

	/**
	 * Read from the keys with the DD suffix. For example, JSON {"FR":true,"FRDD":2} sets friday to
	 * true and fridayDeliveryDay to 2, while fridayDeadline stays 0.
	 */
	@JsonProperty("MODD")
	private int mondayDeliveryDay;

	@JsonProperty("TUDD")
	private int tuesdayDeliveryDay;

	@JsonProperty("WEDD")
	private int wednesdayDeliveryDay;

	@JsonProperty("THDD")
	private int thursdayDeliveryDay;

	@JsonProperty("FRDD")
	private int fridayDeliveryDay;

	@JsonProperty("SADD")
	private int saturdayDeliveryDay;

	@JsonProperty("SUDD")
	private int sundayDeliveryDay;

	
	
	public void setReplenishmentScheduleId(long replenishmentScheduleId) {
		this.replenishmentScheduleId = replenishmentScheduleId;
	}

	public long getReplenishmentScheduleId() {
		return replenishmentScheduleId;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public long getCustomerId() {
		return customerId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setReplenishmentType(int replenishmentType) {
		this.replenishmentType = replenishmentType;
	}

	public int getReplenishmentType() {
		return replenishmentType;
	}

	/**
	 * The boolean accessors use the is prefix, the JavaBeans form that Jackson reads for boolean
	 * properties.
	 */
	public void setMonday(boolean monday) {
		this.monday = monday;
	}

	public boolean isMonday() {
		return monday;
	}

	public void setTuesday(boolean tuesday) {
		this.tuesday = tuesday;
	}

	public boolean isTuesday() {
		return tuesday;
	}

	public void setWednesday(boolean wednesday) {
		this.wednesday = wednesday;
	}

	public boolean isWednesday() {
		return wednesday;
	}

	public void setThursday(boolean thursday) {
		this.thursday = thursday;
	}

	public boolean isThursday() {
		return thursday;
	}

	public void setFriday(boolean friday) {
		this.friday = friday;
	}

	public boolean isFriday() {
		return friday;
	}

	public void setSaturday(boolean saturday) {
		this.saturday = saturday;
	}

	public boolean isSaturday() {
		return saturday;
	}

	public void setSunday(boolean sunday) {
		this.sunday = sunday;
	}

	public boolean isSunday() {
		return sunday;
	}

	/**
	 * Each deadline setter writes only its own weekday field. Setting mondayDeadline leaves monday
	 * and mondayDeliveryDay unchanged.
	 */
	public void setMondayDeadline(long mondayDeadline) {
		this.mondayDeadline = mondayDeadline;
	}

	public long getMondayDeadline() {
		return mondayDeadline;
	}

	public void setTuesdayDeadline(long tuesdayDeadline) {
		this.tuesdayDeadline = tuesdayDeadline;
	}

	public long getTuesdayDeadline() {
		return tuesdayDeadline;
	}

	public void setWednesdayDeadline(long wednesdayDeadline) {
		this.wednesdayDeadline = wednesdayDeadline;
	}

	public long getWednesdayDeadline() {
		return wednesdayDeadline;
	}

	public void setThursdayDeadline(long thursdayDeadline) {
		this.thursdayDeadline = thursdayDeadline;
	}

	public long getThursdayDeadline() {
		return thursdayDeadline;
	}

	public void setFridayDeadline(long fridayDeadline) {
		this.fridayDeadline = fridayDeadline;
	}

	public long getFridayDeadline() {
		return fridayDeadline;
	}

	public void setSaturdayDeadline(long saturdayDeadline) {
		this.saturdayDeadline = saturdayDeadline;
	}

	public long getSaturdayDeadline() {
		return saturdayDeadline;
	}

	public void setSundayDeadline(long sundayDeadline) {
		this.sundayDeadline = sundayDeadline;
	}

	public long getSundayDeadline() {
		return sundayDeadline;
	}

	/**
	 * In this group the getter comes before the setter. Each pair still maps one-to-one to its DD
	 * key, and the order of methods has no effect on the mapping.
	 */
	public int getMondayDeliveryDay() {
		return mondayDeliveryDay;
	}

	public void setMondayDeliveryDay(int mondayDeliveryDay) {
		this.mondayDeliveryDay = mondayDeliveryDay;
	}

	public int getTuesdayDeliveryDay() {
		return tuesdayDeliveryDay;
	}

	public void setTuesdayDeliveryDay(int tuesdayDeliveryDay) {
		this.tuesdayDeliveryDay = tuesdayDeliveryDay;
	}

	public int getWednesdayDeliveryDay() {
		return wednesdayDeliveryDay;
	}

	public void setWednesdayDeliveryDay(int wednesdayDeliveryDay) {
		this.wednesdayDeliveryDay = wednesdayDeliveryDay;
	}

	public int getThursdayDeliveryDay() {
		return thursdayDeliveryDay;
	}

	public void setThursdayDeliveryDay(int thursdayDeliveryDay) {
		this.thursdayDeliveryDay = thursdayDeliveryDay;
	}

	public int getFridayDeliveryDay() {
		return fridayDeliveryDay;
	}

	public void setFridayDeliveryDay(int fridayDeliveryDay) {
		this.fridayDeliveryDay = fridayDeliveryDay;
	}

	public int getSaturdayDeliveryDay() {
		return saturdayDeliveryDay;
	}

	public void setSaturdayDeliveryDay(int saturdayDeliveryDay) {
		this.saturdayDeliveryDay = saturdayDeliveryDay;
	}

	public int getSundayDeliveryDay() {
		return sundayDeliveryDay;
	}

	public void setSundayDeliveryDay(int sundayDeliveryDay) {
		this.sundayDeliveryDay = sundayDeliveryDay;
	}
	
	

}
