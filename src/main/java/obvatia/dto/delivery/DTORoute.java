/*
 * Carries route data between layers as a PersistentObject keyed by route ID. Several constructors
 * fill different subsets of fields, and the remaining fields are set through setters. getRoute
 * turns the DTO back into a Route domain object, but only with depot, number, spare flag, delivery
 * scheme and description. The start and end times are transient and are carried by custom
 * serialization hooks, which write them as two longs after the default fields and read them back
 * in the same order.
 */
package obvatia.dto.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryScheme;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.Depot;
import obvatia.bl.plant.Employee;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.plant.DTOEmployee;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Time;

public class DTORoute extends PersistentObject {

    private int number;
    /**
     * Set to "" by the two-argument constructor, so it can be empty as well as null.
     */
    private String description;  // may be ""
    private DTOCodeDesc drivingDay;
    private Depot depot;
    private int printOrderForm;
    private boolean spareRoute;
    private DeliveryScheme deliveryScheme;
    private Employee routeManager;
    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead, together with endTime.
     */
    private transient Time startTime;
    private transient Time endTime;
    private DTOEmployee driver;
    private String routeCode;
    private long routeControlId;
    private String drivingDateDayOfWeek;

    /**
     * The only constructor that sets the weekday text, which getNumberDescriptionDrivingDay
     * appends.
     */
    public DTORoute(long routeID, int routeNr, String routeDesc, DTOCodeDesc drivingDay, String drivingDateDayOfWeek) {
        super(routeID);
        number = routeNr;
        description = routeDesc;
        this.drivingDay = drivingDay;
        this.drivingDateDayOfWeek = drivingDateDayOfWeek;
    }

    /**
     * Leaves the weekday null, so getNumberDescriptionDrivingDay then ends in the text "null",
     * e.g. route 12 "North" gives "12 North null".
     */
    public DTORoute(long routeID, int routeNr, String routeDesc, DTOCodeDesc drivingDay) {
        super(routeID);
        number = routeNr;
        description = routeDesc;
        this.drivingDay = drivingDay;
    }

    /**
     * Sets identity only; number stays 0, flags stay false and references stay null.
     */
    public DTORoute(long oid) {
        super(oid);
    }

    /**
     * Delegates with an empty description and no driving day.
     */
    public DTORoute(long routeID, int routeNr) {
        this(routeID, routeNr, "", null);
    }

    /**
     * Sets the spare-route, print and delivery-scheme fields; driving day and weekday stay null.
     */
    public DTORoute(long routeID, int routeNr, String routeDesc, boolean bSpareRoute, int iPrintOrderForm, DeliveryScheme delScheme) {
        super(routeID);
        number = routeNr;
        description = routeDesc;
        spareRoute = bSpareRoute;
        deliveryScheme = delScheme;
        printOrderForm = iPrintOrderForm;
    }

    /**
     * Set depot.
     *
     * @param depot The depot to set
     */
    public void setDepot(Depot depot) {
        this.depot = depot;
    }

    /**
     * Get depot
     *
     * @return Returns the depot to which this route belongs
     */
    public Depot getDepot() {
        return depot;
    }

    /**
     * Set delivery scheme.
     *
     * @param delScheme The deliveryScheme to set
     */
    public void setDeliveryScheme(DeliveryScheme delScheme) {
        deliveryScheme = delScheme;
    }

    /**
     * @return Returns the deliveryScheme.
     */
    public DeliveryScheme getDeliveryScheme() {
        return deliveryScheme;
    }

    /**
     * Returns whether this is a spare route.
     */
    public boolean isSpareRoute() {
        return spareRoute;
    }

    /**
     * Intentionally fills nothing; every field keeps its constructor or Java default.
     */
    @Override
    public void fillDefaultValues() {
    }

    /**
     * @return number of the route
     */
    public int getRouteNumber() {
        return number;
    }

    /**
     * @return description of the route
     */
    public String getDescription() {
        return description;
    }

    public DTOCodeDesc getDrivingDay() {
        return drivingDay;
    }

    public int getPrintOrderForm() {
        return printOrderForm;
    }

    /**
     * Returns a new Route each call. Driving day, times, driver, route manager, route code and
     * route control ID are not carried over.
     */
    public Route getRoute() {
        Route route = new Route(getID());
        route.setDepot(getDepot());
        route.setRouteNumber(getRouteNumber());
        route.setSpareRoute(isSpareRoute());
        route.setDeliveryScheme(getDeliveryScheme());
        route.setDescription(getDescription());
        return route;
    }

    /**
     * Writes the same field that getRouteNumber and getNumber read.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setDrivingDay(DTOCodeDesc drivingDay) {
        this.drivingDay = drivingDay;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setRouteManager(Employee routeManager) {
        this.routeManager = routeManager;
    }

    public Employee getRouteManager() {
        return routeManager;
    }


    public Time getStartTime() {
        return startTime;
    }

    public void setStartTime(Time startTime) {
        this.startTime = startTime;
    }

    public Time getEndTime() {
        return endTime;
    }

    public void setEndTime(Time endTime) {
        this.endTime = endTime;
    }

    public DTOEmployee getDriver() {
        return driver;
    }

    public void setDriver(DTOEmployee driver) {
        this.driver = driver;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getDrivingDateDayOfWeek() {
        return drivingDateDayOfWeek;
    }

    public void setDrivingDateDayOfWeek(String drivingDateDayOfWeek) {
        this.drivingDateDayOfWeek = drivingDateDayOfWeek;
    }

    /**
     * Joins number, description and weekday with spaces, e.g. 5, "North", "Monday" gives "5 North
     * Monday".
     */
    public String getNumberDescriptionDrivingDay() {
        return number + " " + description + " " + drivingDateDayOfWeek;
    }

    /**
     * Writes the default fields first, then start time and end time as longs. readObject must read
     * them in exactly this order, or the two times are swapped or the stream is misread.
     */
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromTimeToLong(startTime));
        s.writeLong(ABSDateUtils.fromTimeToLong(endTime));
    }

    /**
     * Mirrors writeObject: default fields, then start time, then end time.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        startTime = ABSDateUtils.fromLongToTime(s.readLong());
        endTime = ABSDateUtils.fromLongToTime(s.readLong());
    }

    public void setRouteControlId(long routeControlId) {
        this.routeControlId = routeControlId;
    }

    public long getRouteControlId() {
        return routeControlId;
    }

    @Override
    public String toString() {
        // Uses the route code, not the number, so a route without a code prints as "null" followed
        // by its description.
        return getRouteCode() + " " + getDescription();
    }
}
