/*
 * Records when finalization of one route control started and ended, keyed by the route control's
 * numeric id rather than an object link. Both timestamps are transient and pass through custom
 * Java serialization as longs converted by ABSDateUtils.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;

public class RouteControlFinalization extends PersistentObject {
	private long routeControlId;
	private transient LocalDateTime startFinalizationTimestamp;
	private transient LocalDateTime endFinalizationTimestamp;

	public RouteControlFinalization() {
		this(-1L);
	}

	public RouteControlFinalization(long id) {
		super(id);
		fillDefaultValues();
	}

	public void fillDefaultValues() {
		// -1L until a caller sets the route control id.
		routeControlId = -1L;
		startFinalizationTimestamp = null;
		endFinalizationTimestamp = null;
	}

	// Tune serialization
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// Start is written before end, and readObject reads them in that order, so both methods
		// must change together.
		s.writeLong(ABSDateUtils.fromLocalDateTimeToLong(startFinalizationTimestamp));
		s.writeLong(ABSDateUtils.fromLocalDateTimeToLong(endFinalizationTimestamp));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		startFinalizationTimestamp = ABSDateUtils.fromLongToLocalDateTime(s.readLong());
		endFinalizationTimestamp = ABSDateUtils.fromLongToLocalDateTime(s.readLong());
	}

	public long getRouteControlId() {
		return routeControlId;
	}

	public void setRouteControlId(long routeControlId) {
		this.routeControlId = routeControlId;
	}

	public LocalDateTime getStartFinalizationTimestamp() {
		return startFinalizationTimestamp;
	}

	public void setStartFinalizationTimestamp(LocalDateTime startFinalizationTimestamp) {
		this.startFinalizationTimestamp = startFinalizationTimestamp;
	}

	public LocalDateTime getEndFinalizationTimestamp() {
		return endFinalizationTimestamp;
	}

	public void setEndFinalizationTimestamp(LocalDateTime endFinalizationTimestamp) {
		this.endFinalizationTimestamp = endFinalizationTimestamp;
	}

	/**
	 * A null timestamp prints as the word null, because string concatenation turns a null
	 * reference into that text.
	 */
	public String toString() {
		return "RouteControlFinalization: ID = " + getID() + ", routeControlId = " + routeControlId + ", startfinalizationTimestamp = " + startFinalizationTimestamp + ", end"
				+ "FinalizationTimestamp = " + endFinalizationTimestamp;
	}
}
