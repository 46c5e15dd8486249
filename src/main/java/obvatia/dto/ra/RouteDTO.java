/*
 * Carries one route's header data, money totals, expense amounts and stop counts, plus nested
 * lists of stops, safety checks and delivery dates, serialized to JSON under short keys. Status
 * constants give the codes for route progress and export state. Every accessor copies one field in
 * or out with no checks or derived values. Totals such as the pay-this amount are therefore stored
 * exactly as given and are never computed from the other fields here.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class RouteDTO implements Serializable {
	
	/**
	 * Progress codes in order: 0 not started, 1 in progress, 2 completed. Since 0 is an int's
	 * default, an int status left unassigned reads as not started.
	 */
	public static final int ROUTESTATUS_NOTSTARTED   =  0;
	public static final int ROUTESTATUS_INPROGRESS   =  1;
	public static final int ROUTESTATUS_COMPLETED   = 2;
	
	/**
	 * Export codes follow the same 0, 1, 2 pattern: not exported, ready for export, exported.
	 */
	public static final int SYNCSTATUS_NOT_EXPORTED = 0;
	public static final int SYNCSTATUS_READY_FOR__EXPORT = 1;
	public static final int SYNCSTATUS_EXPORTED = 2;
	
	/**
	 * Primitive identifiers, counts and amounts default to 0 or 0.0 when JSON omits their keys, so
	 * an absent value cannot be told from a real zero.
	 */
	@JsonProperty("ORID")
	private long originalRouteID;
	@JsonProperty("RN")
	private int  routeNumber;
	@JsonProperty("RC")
	private String routeCode;
	@JsonProperty("RD")
	private String routeDescription;
	/**
	 * Stored as a long under DD. RDD below holds a separate long for the original driving date,
	 * and the two are set independently.
	 */
	@JsonProperty("DD")
	private long drivingDate;
	@JsonProperty("RMNO")
	private long routeManNumber;
	@JsonProperty("RMN")
	private String routeManName;
	@JsonProperty("TC")
	private String truckCode;
	@JsonProperty("TD")
	private String truckDescription;
	/**
	 * Money values are doubles, so sums of them can carry binary rounding error; for example, 0.1
	 * plus 0.2 gives 0.30000000000000004.
	 */
	@JsonProperty("PA")
	private double preBillAmount;
	@JsonProperty("TA")
	private double totalAdjustments;
	@JsonProperty("TU")
	private double totalUndelivered;
	@JsonProperty("PAM")
	private double payThisAmount;
	@JsonProperty("TCA")
	private double totalCollections;
	@JsonProperty("VA")
	private double voucherAmount;
	@JsonProperty("SM")
	private double startMileage;
	/**
	 * Stop counts are plain ints set by callers. Nothing here ties totalStops to the size of
	 * stopList or checks that settled plus undelivered stops stay within the total.
	 */
	@JsonProperty("TS")
	private int totalStops;
	@JsonProperty("SS")
	private int settledStops;
	@JsonProperty("US")
	private int undeliveredStops;
	/**
	 * These expense fields have capitalized names; their JSON keys come from the annotations, PR
	 * through LO.
	 */
	@JsonProperty("PR")
	private double Parking;
	@JsonProperty("TO")
	private double Tolls;
	@JsonProperty("FU")
	private double Fuel;
	@JsonProperty("RE")
	private double Repair;
	@JsonProperty("FO")
	private double Food;
	@JsonProperty("LO")
	private double Lodging;
	
	@JsonProperty("RDD")
	private long originalDrivingDate;
	
	/**
	 * Lists are kept as the very objects passed to the setters, so a caller that later changes its
	 * list changes what this route holds. Any of them is null if never set.
	 */
	@JsonProperty("STL")
	private List<StopDTO> stopList;

	@JsonProperty("SFL")
	private List<SafetyDTO> safetyList;
	
	/**
	 * Wearer accountability entries are DeliveryDateDTO objects sent under WAL.
	 */
	@JsonProperty("WAL")
	private List<DeliveryDateDTO> wearerAccountabilityList;
	
	/**
	 * Kept as an int; this class defines no values for it.
	 */
	@JsonProperty("PCC")
	private int paymentCollectionConf;
	
	public void setRouteNumber(int routeNumber){
		this.routeNumber = routeNumber;
	}
	
	public int getRouteNumber(){
		return this.routeNumber;
	}
	
	public void setRouteCode(String routeCode){
		this.routeCode = routeCode;
	}
	
	public String getRouteCode(){
		return this.routeCode;
	}
	
	public void setRouteDescription(String routeDescription){
		this.routeDescription = routeDescription;
	}
	
	public String getRouteDescription(){
		return this.routeDescription;
	}

	public void setOriginalRouteID(long originalRouteID){
		this.originalRouteID = originalRouteID;
	}
	
	public long getOriginalRouteID(){
		return this.originalRouteID;
	}
	
	public void setDrivingDate(long drivingDate){
		this.drivingDate = drivingDate;
	}
	
	public long getDrivingDate(){
		return this.drivingDate;
	}
	
	public long getRouteManNumber() {
		return routeManNumber;
	}

	public void setRouteManNumber(long routeManNumber) {
		this.routeManNumber = routeManNumber;
	}

	public String getRouteManName() {
		return routeManName;
	}

	public void setRouteManName(String routeManName) {
		this.routeManName = routeManName;
	}

	public String getTruckCode() {
		return truckCode;
	}

	public void setTruckCode(String truckCode) {
		this.truckCode = truckCode;
	}

	public String getTruckDescription() {
		return truckDescription;
	}

	public void setTruckDescription(String truckDescription) {
		this.truckDescription = truckDescription;
	}

	public double getPreBillAmount() {
		return preBillAmount;
	}

	public void setPreBillAmount(double preBillAmount) {
		this.preBillAmount = preBillAmount;
	}

	public double getTotalAdjustments() {
		return totalAdjustments;
	}

	public void setTotalAdjustments(double totalAdjustments) {
		this.totalAdjustments = totalAdjustments;
	}

	public double getTotalUndelivered() {
		return totalUndelivered;
	}

	public void setTotalUndelivered(double totalUndelivered) {
		this.totalUndelivered = totalUndelivered;
	}

	public double getPayThisAmount() {
		return payThisAmount;
	}

	public void setPayThisAmount(double payThisAmount) {
		this.payThisAmount = payThisAmount;
	}

	public double getTotalCollections() {
		return totalCollections;
	}

	/**
	 * The setter name differs from the field. It writes totalCollections, which
	 * getTotalCollections reads and JSON carries as TCA.
	 */
	public void setTotalCollectionsCharge(double totalCollections) {
		this.totalCollections = totalCollections;
	}

	public double getVoucherAmount() {
		return voucherAmount;
	}

	public void setVoucherAmount(double voucherAmount) {
		this.voucherAmount = voucherAmount;
	}

	public double getStartMileage() {
		return startMileage;
	}

	public void setStartMileage(double startMileage) {
		this.startMileage = startMileage;
	}

	public int getTotalStops() {
		return totalStops;
	}

	public void setTotalStops(int totalStops) {
		this.totalStops = totalStops;
	}

	public int getSettledStops() {
		return settledStops;
	}

	public void setSettledStops(int settledStops) {
		this.settledStops = settledStops;
	}

	public int getUndeliveredStops() {
		return undeliveredStops;
	}

	public void setUndeliveredStops(int undeliveredStops) {
		this.undeliveredStops = undeliveredStops;
	}

	public void setStopList(List<StopDTO> stopList) {
		this.stopList = stopList;
	}

	public List<StopDTO> getStopList() {
		return stopList;
	}

	public void setSafetyList(List<SafetyDTO> safetyList) {
		this.safetyList = safetyList;
	}

	public List<SafetyDTO> getSafetyList() {
		return safetyList;
	}
	

	public double getParking() {
		return Parking;
	}

	public void setParking(double parking) {
		Parking = parking;
	}

	public double getTolls() {
		return Tolls;
	}

	public void setTolls(double tolls) {
		Tolls = tolls;
	}

	public double getFuel() {
		return Fuel;
	}

	public void setFuel(double fuel) {
		Fuel = fuel;
	}

	public double getRepair() {
		return Repair;
	}

	public void setRepair(double repair) {
		Repair = repair;
	}

	public double getFood() {
		return Food;
	}

	public void setFood(double food) {
		Food = food;
	}

	public double getLodging() {
		return Lodging;
	}

	public void setLodging(double lodging) {
		Lodging = lodging;
	}
	public long getOriginalDrivingDate() {
		return originalDrivingDate;
	}

	public void setOriginalDrivingDate(long originalDrivingDate) {
		this.originalDrivingDate = originalDrivingDate;
	}
	
	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setWearerAccountabilityList(List<DeliveryDateDTO> daDTO) {
		this.wearerAccountabilityList = daDTO;
	}

	public List<DeliveryDateDTO> getWearerAccountabilityList() {
		return this.wearerAccountabilityList;
	}
	
	public void setPaymentCollectionConf(int paymentCollectionConf) {
		this.paymentCollectionConf = paymentCollectionConf;
	}
	
	public int getPaymentCollectionConf() {
		return paymentCollectionConf;
	}
}
