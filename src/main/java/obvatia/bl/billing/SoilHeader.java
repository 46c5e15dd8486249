/*
 * Shared base for soil headers whose line type is given by T. It keeps the count date, the
 * processing business unit, the lines and the last delivery date. Both dates are transient
 * java.sql.Date values that custom serialization writes as longs through ABSDateUtils.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public abstract class SoilHeader<T extends SoilLine> extends PersistentObject {
	public static final String COUNTDATE = "countDate";
	public static final String PROCESSBUSINESSUNIT = "processBusinessUnit";

	protected transient Date countDate;
	protected BusinessUnit processBusinessUnit;
	/**
	 * Starts as an empty ArrayList after fillDefaultValues, and is null only if setAllSoilLines is
	 * given null.
	 */
	protected List<T> soilLines;
	private transient Date lastDeliveryDate;
	
	
	public SoilHeader() {
		this(-1L);
	}

	public SoilHeader(long objectId) {
		super(objectId);
		fillDefaultValues();
	}


	public Date getCountDate() {
		return countDate;
	}

	public void setCountDate(Date countDate) {
		this.countDate = countDate;
	}

	public BusinessUnit getProcessBusinessUnit() {
		return processBusinessUnit;
	}

	public void setProcessBusinessUnit(BusinessUnit processBusinessUnit) {
		this.processBusinessUnit = processBusinessUnit;
	}

	public void setAllSoilLines(List<T> lines) {
		// Stores the caller's list itself, so later changes to that list show here;
		// getAllSoilLines likewise hands out this same list.
		this.soilLines = lines;
	}

	public List<T> getAllSoilLines() {
		return this.soilLines;
	}

	public void fillDefaultValues() {
		countDate = null;
		processBusinessUnit = null;
		soilLines = new ArrayList<>();
		lastDeliveryDate = null;
	}

	/* Tune serialization */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Writes the non-transient fields first, then countDate and then lastDeliveryDate;
		// readObject must read them in that order. As a private method it covers only this class's
		// fields, while a subclass's fields go through that subclass's own serialization.
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(countDate));
		s.writeLong(ABSDateUtils.fromDateToLong(lastDeliveryDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		countDate = ABSDateUtils.fromLongToDate(s.readLong());
		lastDeliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	
	public void setLastDeliveryDate(Date lastDeliveryDate){
		this.lastDeliveryDate = lastDeliveryDate;
	}
	
	public Date getLastDeliveryDate(){
		return this.lastDeliveryDate;
	}
}
