/*
 * Records one GPS event at a stop: which of five event types happened, the employee and mobile
 * device, latitude and longitude as strings, a timestamp, and an allowed and a calculated
 * distance. A new object starts with zeroed distances and a blank dbFlag. The timestamp is also
 * carried through custom serialization as a long.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.MobileDevice;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;

public class StopGPSData extends PersistentObject implements IPOChild{

	/**
	 * Event type codes 1 to 5; a new object's eventType is 0, which matches none of them until
	 * setEventType is called.
	 */
	public static final int EVENT_TYPE_ARRIVAL_AT_STOP = 1;
	public static final int EVENT_TYPE_DEPARTURE_FROM_STOP = 2;
	public static final int EVENT_TYPE_MARK_STOP_UNDELIVERABLE = 3;
	public static final int EVENT_TYPE_PROOF_OF_VISIT_SCAN = 4;
	public static final int EVENT_TYPE_CAPTURE_SIGNATURE = 5;

	private Stop stop;
	private int eventType;
	private Employee employee;
	private MobileDevice mobileDevice;
	/**
	 * Coordinates are kept as text, so no numeric range or format is enforced here.
	 */
	private String gpsLatitude;
	private String gpsLongitude;
	private Timestamp gpsTimestamp;
	private double allowedDistance;
	private double calculatedDistance;

	/**
	 * The 'X' initializer does not survive construction, because both constructors end in
	 * fillDefaultValues, which sets dbFlag to a blank.
	 */
	private char dbFlag = 'X';


	public StopGPSData() {
		this(-1L);
	}

	public StopGPSData(long id) {
		super(id);
		fillDefaultValues();
	}



	/**
	 * Sets only the two distances and dbFlag; stop, eventType, employee, device, coordinates and
	 * timestamp keep whatever they hold.
	 */
	public void fillDefaultValues(){
		this.allowedDistance = 0;
		this.calculatedDistance = 0;
		this.dbFlag = ' ';
	}




	public Stop getStop() {
		return stop;
	}
	
	public void setStop(Stop stop) {
		this.stop = stop;
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
	
	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	
	public MobileDevice getMobileDevice() {
		return mobileDevice;
	}

	public void setMobileDevice(MobileDevice mobileDevice) {
		this.mobileDevice = mobileDevice;
	}
	
	public String getGpsLatitude() {
		return gpsLatitude;
	}

	public void setGpsLatitude(String gpsLatitude) {
		this.gpsLatitude = gpsLatitude;
	}

	public String getGpsLongitude() {
		return gpsLongitude;
	}

	public void setGpsLongitude(String gpsLongitude) {
		this.gpsLongitude = gpsLongitude;
	}

	public Timestamp getGpsTimestamp() {
		return gpsTimestamp;
	}
	
	public void setGpsTimestamp(Timestamp gpsTimestamp) {
		this.gpsTimestamp = gpsTimestamp;
	}
	
	public double getAllowedDistance() {
		return allowedDistance;
	}
	
	public void setAllowedDistance(double allowedDistance) {
		this.allowedDistance = allowedDistance;
	}
	
	public double getCalculatedDistance() {
		return calculatedDistance;
	}

	public void setCalculatedDistance(double calculatedDistance) {
		this.calculatedDistance = calculatedDistance;
	}

	/**
	 * Linked objects are printed through their own toString, and dbFlag is left out.
	 */
	public String toString(){
		return "StopGPSData ["
			+ "stop=" + stop
			+ ", eventType=" + eventType
			+ ", employee=" + employee
			+ ", mobileDevice=" + mobileDevice
			+ ", gpsLatitude=" + gpsLatitude
			+ ", gpsLongitude=" + gpsLongitude
			+ ", gpsTimestamp=" + gpsTimestamp
			+ ", allowedDistance=" + allowedDistance
			+ ", calculatedDistance=" + calculatedDistance
			+"]";
	}

	public char getDbFlag() {
		return dbFlag;
	}

	public void setDbFlag(char flag) {
		this.dbFlag = flag;
	}

	//*************Serialization
	private void writeObject(ObjectOutputStream s) throws IOException {
		// gpsTimestamp is not transient, so defaultWriteObject writes it, and it is written again
		// as a long afterwards.
		s.defaultWriteObject();

		s.writeLong(ABSDateUtils.fromTimestampToLong(gpsTimestamp));
	
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();

		// Replaces the timestamp restored by defaultReadObject with the one decoded from the
		// trailing long, so the long form is the value that counts.
		gpsTimestamp = ABSDateUtils.fromLongToTimestamp(s.readLong());

	
	}

}
