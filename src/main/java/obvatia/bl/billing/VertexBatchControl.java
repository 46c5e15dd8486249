/*
 * Holds the state of one Vertex batch: its batch id, a status code from the BATCHSTATUS constants,
 * the plant id, the id of a failing invoice, and whether it is a distribution batch. Both shorter
 * constructors chain to the two-argument one, which can skip fillDefaultValues.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * This class used to store in DB Vertex batch statuses.
 * */

public class VertexBatchControl extends PersistentObject{
	
	/**
	 * Status codes 0 to 7 for batchStatus; setBatchStatus does not check a value against this
	 * range.
	 */
	public static final int BATCHSTATUS_NEW = 0;
	public static final int BATCHSTATUS_READY_FOR_PROCESSING = 1;
	public static final int BATCHSTATUS_PROCESSING = 2;
	public static final int BATCHSTATUS_COMPLETE = 3;
	public static final int BATCHSTATUS_FAILED = 4;
	public static final int BATCHSTATUS_WEBSERVICE = 5;
	public static final int BATCHSTATUS_CANCELLED = 6;
	public static final int BATCHSTATUS_FINALIZED = 7;
	public static final String BATCH_STATUS = "BATCHSTATUS";
	public static final String PLANT_ID = "PLANT_ID";

    /**
     * Negative batch id values named for the not-created and no-invoices cases.
     */
    public static final long BATCHID_NOT_CREATED = -1;
    public static final long BATCHID_NO_INVOICES = -2;
	
	private long batchID;
	private int batchStatus;
	private long plantID;
	private long faillingInvoiceID;

    private boolean distributionBatch;
	
    public VertexBatchControl() {
        this(-1L);
    }

	public VertexBatchControl(long id) {
		this(id, true);
	}

    /**
     * With fillDefaults false the status is never set explicitly, but it still starts at 0 because
     * an int field defaults to 0, which equals BATCHSTATUS_NEW.
     */
    public VertexBatchControl(long id, boolean fillDefaults) {
        super(id);
        if(fillDefaults)
            fillDefaultValues();
    }

    /**
     * Resets only batchStatus; batchID, plantID, faillingInvoiceID and distributionBatch keep
     * their values.
     */
    public void fillDefaultValues(){
        batchStatus = BATCHSTATUS_NEW;
    }

    public long getBatchID() {
        return batchID;
    }

    public void setBatchID(long batchID) {
        this.batchID = batchID;
    }

    public int getBatchStatus() {
        return batchStatus;
    }

    public void setBatchStatus(int batchStatus) {
        this.batchStatus = batchStatus;
    }

    public long getFaillingInvoiceID() {
        return faillingInvoiceID;
    }

    public void setFaillingInvoiceID(long faillingInvoiceID) {
        this.faillingInvoiceID = faillingInvoiceID;
    }
    
    public void setDistributionBatch(boolean distributionBatch) {
    	this.distributionBatch = distributionBatch;
	}
    
    public boolean isDistributionBatch() {
		return distributionBatch;
	}

	public long getPlantID() {
		return plantID;
	}

	public void setPlantID(long plantID) {
		this.plantID = plantID;
	}
    
}
