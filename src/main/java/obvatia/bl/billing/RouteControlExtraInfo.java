/*
 * Carries progress data kept beside a RouteControl: status codes for bulk packing, truck loading,
 * tax handling and finalization. It also holds start and end times, the user who did the packing
 * or loading, review flags, tax batch ids and container counts. The status fields are plain ints
 * taken from the constant groups below, and the setters accept any value. The four bulk-packing
 * and truck-load timestamps are transient and travel through custom Java serialization as
 * epoch-millisecond longs, so writeObject and readObject must stay in step.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.LocalDateTime;
import java.time.ZoneId;

public class RouteControlExtraInfo extends PersistentObject {

	/**
	 * Each constant group is numbered on its own: the bulk-packing and truck-load groups start at
	 * 1 for not started, while tax and finalization start at 0. The same number therefore means
	 * different states in different fields.
	 */
	public static final int STATUS_NOT_STARTED = 1;
	public static final int STATUS_IN_PROGRESS = 2;
	public static final int STATUS_COMPLETED = 3;
	public static final int STATUS_COMPLETED_SHORT = 4;

	public static final int TRUCK_LOAD_STATUS_NOT_STARTED = 1;
	public static final int TRUCK_LOAD_STATUS_IN_PROGRESS = 2;
	public static final int TRUCK_LOAD_STATUS_COMPLETED = 3;
	public static final int TRUCK_LOAD_STATUS_CLOSING_ROUTE = 4;
	
	public static final int TAX_STATUS_NEW = 0;
	public static final int TAX_STATUS_TAXATION_IN_PROGRESS = 1;
	public static final int TAX_STATUS_TAXED = 2;
	public static final int TAX_STATUS_FAILED = 3;
	public static final int TAX_STATUS_POSTING_IN_PROGRESS = 4;
	public static final int TAX_STATUS_POSTED = 5;
	public static final int TAX_STATUS_POSTING_FAILED = 6;

	public static final int FINALIZATION_STATUS_NOT_STARTED = 0;
	public static final int FINALIZATION_STATUS_PENDING = 1;
	public static final int FINALIZATION_STATUS_COMPLETED = 2;

	public static final int BULKPACKINGSTATUS_NOT_STARTED = 1;
	public static final int BULKPACKINGSTATUS_IN_PROGRESS = 2;
	public static final int BULKPACKINGSTATUS_COMPLETED = 3;
	public static final int BULKPACKINGSTATUS_COMPLETE_BUT_SHORT = 4;

	public static final String COLUMN_SOILCOUNTREVIEW = "SOILCOUNTREVIEW";
	public static final String COLUMN_NEXTROUTEREVIEW = "NEXTROUTEREVIEW";

	private int bulkPackingStatus;
	/**
	 * Transient, so defaultWriteObject skips these four times; writeObject appends them as longs
	 * instead.
	 */
	private transient LocalDateTime bulkPackingStart;
	private transient LocalDateTime bulkPackingEnd;
	private long bulkPackedSystemUserID;

	private int truckLoadStatus;
	private transient LocalDateTime truckLoadStartTimestamp;
	private transient LocalDateTime truckLoadEndTimestamp;
	private long truckLoadedSystemUserID;

	private boolean accountsReceivableReview;
	private boolean soilCountReview;
	private boolean invoiceAdjustmentReview;
	private boolean nextRoutePreview;

	private int taxStatus;
	private long vertexQuoteBatchId;
	private long vertexPostingBatchId;
	private int batchControlForDistributionStatus;
	
	/**
	 * Unlike the four transient timestamps, this one is not transient, so defaultWriteObject
	 * writes it as a serialized LocalDateTime object.
	 */
	private LocalDateTime finalizationCompleteTimestamp;
	private int finalizationStatus;
	
	private RouteControl mainRouteControl;
	
	private int nrContLeftBehindExceedingMax;
	private int nrContLeftBehindBelowMax;
	private int nrContainersMovedOut;
	private int nrContainersMovedIn;

	private boolean wearerMaintenanceReview;
	
	private boolean contactsReview;
	

	public RouteControlExtraInfo() {
		this(-1L);
	}

	public RouteControlExtraInfo(long objectId) {
		super(objectId);
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		bulkPackingStatus = BULKPACKINGSTATUS_NOT_STARTED;
		bulkPackingStart = null;
		bulkPackingEnd = null;
		bulkPackedSystemUserID = -1L;
		
		truckLoadStatus = TRUCK_LOAD_STATUS_NOT_STARTED;
		truckLoadStartTimestamp = null;
		truckLoadEndTimestamp = null;
		truckLoadedSystemUserID = -1L;

		accountsReceivableReview = false;
		soilCountReview = false;
		invoiceAdjustmentReview = false;
		wearerMaintenanceReview = false;
		contactsReview = false;
				
		nextRoutePreview = false;
		
		taxStatus = TAX_STATUS_NEW;
		
		mainRouteControl = null;
		
		finalizationCompleteTimestamp = null;
		finalizationStatus = FINALIZATION_STATUS_NOT_STARTED;

	}

	/* Tune serialization */
	private void writeObject(ObjectOutputStream s) throws IOException {
		// Writes the non-transient fields first, then the four timestamps in a fixed order:
		// bulk-packing start, bulk-packing end, truck-load start, truck-load end. readObject reads
		// them back in that same order, so reordering either side would swap times or misalign the
		// stream.
		s.defaultWriteObject();
		s.writeLong(fromLocalDateTimeToMillis(bulkPackingStart));
		s.writeLong(fromLocalDateTimeToMillis(bulkPackingEnd));
		s.writeLong(fromLocalDateTimeToMillis(truckLoadStartTimestamp));
		s.writeLong(fromLocalDateTimeToMillis(truckLoadEndTimestamp));
	}
	
	/**
	 * Public and static so other code can produce the same long encoding. A null time becomes
	 * -999; otherwise the local time is placed in the JVM's default zone and turned into epoch
	 * milliseconds, e.g. with zone UTC, 1970-01-01T00:00:01 gives 1000.
	 */
	public static long fromLocalDateTimeToMillis(LocalDateTime ldt) {
		return ldt != null ? ldt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() : -999;
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Reads the default fields first to match the layout writeObject produced, then rebuilds
		// each timestamp from its long through ABSDateUtils.fromMillisToLocalDateTime.
		s.defaultReadObject();
		bulkPackingStart = ABSDateUtils.fromMillisToLocalDateTime(s.readLong());
		bulkPackingEnd = ABSDateUtils.fromMillisToLocalDateTime(s.readLong());
		truckLoadStartTimestamp = ABSDateUtils.fromMillisToLocalDateTime(s.readLong());
		truckLoadEndTimestamp = ABSDateUtils.fromMillisToLocalDateTime(s.readLong());
	}

	public int getBulkPackingStatus() {
		return bulkPackingStatus;
	}

	/**
	 * Accepts any int; the BULKPACKINGSTATUS_ group runs 1 to 4.
	 */
	public void setBulkPackingStatus(int bulkPackingStatus) {
		this.bulkPackingStatus = bulkPackingStatus;
	}

	public LocalDateTime getBulkPackingStart() {
		return bulkPackingStart;
	}

	public void setBulkPackingStart(LocalDateTime bulkPackingStart) {
		this.bulkPackingStart = bulkPackingStart;
	}

	public LocalDateTime getBulkPackingEnd() {
		return bulkPackingEnd;
	}

	public void setBulkPackingEnd(LocalDateTime bulkPackingEnd) {
		this.bulkPackingEnd = bulkPackingEnd;
	}

	public long getBulkPackedSystemUserID() {
		return bulkPackedSystemUserID;
	}

	public void setBulkPackedSystemUserID(long bulkPackedSystemUserID) {
		this.bulkPackedSystemUserID = bulkPackedSystemUserID;
	}

	public int getTruckLoadStatus() {
		return truckLoadStatus;
	}

	/**
	 * Status and timestamps are independent: setting a completed status does not fill
	 * truckLoadEndTimestamp, and callers set each one themselves.
	 */
	public void setTruckLoadStatus(int truckLoadStatus) {
		this.truckLoadStatus = truckLoadStatus;
	}

	public LocalDateTime getTruckLoadStartTimestamp() {
		return truckLoadStartTimestamp;
	}

	public void setTruckLoadStartTimestamp(LocalDateTime truckLoadStartTimestamp) {
		this.truckLoadStartTimestamp = truckLoadStartTimestamp;
	}

	public LocalDateTime getTruckLoadEndTimestamp() {
		return truckLoadEndTimestamp;
	}

	public void setTruckLoadEndTimestamp(LocalDateTime truckLoadEndTimestamp) {
		this.truckLoadEndTimestamp = truckLoadEndTimestamp;
	}

	public long getTruckLoadedSystemUserID() {
		return truckLoadedSystemUserID;
	}

	public void setTruckLoadedSystemUserID(long truckLoadedSystemUserID) {
		this.truckLoadedSystemUserID = truckLoadedSystemUserID;
	}

	public boolean isAccountsReceivableReview() {
		return accountsReceivableReview;
	}

	public boolean isSoilCountReview() {
		return soilCountReview;
	}

	public void setAccountsReceivableReview(boolean accountsReceivableReview) {
		this.accountsReceivableReview = accountsReceivableReview;
	}

	public void setSoilCountReview(boolean soilCountReview) {
		this.soilCountReview = soilCountReview;
	}

	public int getTaxStatus() {
		return taxStatus;
	}

	/**
	 * Any int is stored; the TAX_STATUS_ group spans 0 to 6.
	 */
	public void setTaxStatus(int taxStatus) {
		this.taxStatus = taxStatus;
	}

	public boolean isInvoiceAdjustmentReview() {
		return invoiceAdjustmentReview;
	}

	public void setInvoiceAdjustmentReview(boolean invoiceAdjustmentReview) {
		this.invoiceAdjustmentReview = invoiceAdjustmentReview;
	}

	public boolean isNextRoutePreview() {
		return nextRoutePreview;
	}

	public void setNextRoutePreview(boolean nextRoutePreview) {
		this.nextRoutePreview = nextRoutePreview;
	}

	
	public long getVertexQuoteBatchId() {
		return vertexQuoteBatchId;
	}

	public void setVertexQuoteBatchId(long vertexQuoteBatchId) {
		this.vertexQuoteBatchId = vertexQuoteBatchId;
	}

	public long getVertexPostingBatchId() {
		return vertexPostingBatchId;
	}

	public void setVertexPostingBatchId(long vertexPostingBatchId) {
		this.vertexPostingBatchId = vertexPostingBatchId;
	}
	public void setBatchControlForDistributionStatus(int batchControlForDistributionStatus)
	{
		this.batchControlForDistributionStatus = batchControlForDistributionStatus;
	}
	public int getBatchControlForDistributionStatus()
	{
		return batchControlForDistributionStatus;
	}
	
	public LocalDateTime getFinalizationCompleteTimestamp() {
		return finalizationCompleteTimestamp;
	}

	public void setFinalizationCompleteTimestamp(LocalDateTime finalizationCompleteTimestamp) {
		this.finalizationCompleteTimestamp = finalizationCompleteTimestamp;
	}

	public int getFinalizationStatus() {
		return finalizationStatus;
	}

	public void setFinalizationStatus(int finalizationStatus) {
		this.finalizationStatus = finalizationStatus;
	}

	public RouteControl getMainRouteControl() {
		return mainRouteControl;
	}

	public void setMainRouteControl(RouteControl mainRouteControl) {
		this.mainRouteControl = mainRouteControl;
	}

	public int getNrContLeftBehindExceedingMax() {
		return nrContLeftBehindExceedingMax;
	}

	public void setNrContLeftBehindExceedingMax(int nrContLeftBehindExceedingMax) {
		this.nrContLeftBehindExceedingMax = nrContLeftBehindExceedingMax;
	}

	public int getNrContLeftBehindBelowMax() {
		return nrContLeftBehindBelowMax;
	}

	public void setNrContLeftBehindBelowMax(int nrContLeftBehindBelowMax) {
		this.nrContLeftBehindBelowMax = nrContLeftBehindBelowMax;
	}

	public int getNrContainersMovedOut() {
		return nrContainersMovedOut;
	}

	public void setNrContainersMovedOut(int nrContainersMovedOut) {
		this.nrContainersMovedOut = nrContainersMovedOut;
	}

	public int getNrContainersMovedIn() {
		return nrContainersMovedIn;
	}

	public void setNrContainersMovedIn(int nrContainersMovedIn) {
		this.nrContainersMovedIn = nrContainersMovedIn;
	}

	public boolean isWearerMaintenanceReview() { return wearerMaintenanceReview; }

	public void setWearerMaintenanceReview(boolean wearerMaintenanceReview) { this.wearerMaintenanceReview = wearerMaintenanceReview; }
 
	public boolean isContactsReview() {	return contactsReview; }
	public void setContactsReview(boolean contactsReview) { this.contactsReview = contactsReview; }
}
