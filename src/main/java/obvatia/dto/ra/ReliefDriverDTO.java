/*
 * Carries a relief driver's identifier, name and driver number under short JSON keys, and its
 * nested mapper builds one from an Employee.
 */
package obvatia.dto.ra;

import obvatia.bl.plant.Employee;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ReliefDriverDTO implements Serializable {
	
	@JsonProperty("ORG")
	private long originalID;
	@JsonProperty("NM")
	private String name;
	@JsonProperty("DNR")
	private long driverNumber;
	
	public long getOriginalID() {
		return originalID;
	}
	public void setOriginalID(long originalID) {
		this.originalID = originalID;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getDriverNumber() {
		return driverNumber;
	}
	public void setDriverNumber(long driverNumber) {
		this.driverNumber = driverNumber;
	}
	
public static final class ReliefDriverMapper {
		
		/**
		 * Copies the Employee's ID, employee number and name into a new DTO. A null Employee
		 * throws NullPointerException at the first getter call.
		 */
		public static final ReliefDriverDTO convert(Employee e){
			ReliefDriverDTO r = new ReliefDriverDTO();
			r.setOriginalID(e.getID());
			r.setDriverNumber(e.getEmployeeNumber());
			r.setName(e.getName());
			
			return r;
		}
	}

}
