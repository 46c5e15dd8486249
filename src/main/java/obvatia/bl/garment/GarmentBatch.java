package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;

/**
 * A batch of new garments made ready in one week of a year for a business unit: its cards and box delivery notes
 * are printed, and it is closed (status 4) when it is done.
 */
public class GarmentBatch extends PersistentObject {

	private static final long serialVersionUID = 1L;

	/** Status of a batch that is done; the others are still in production. */
	public static final int STATUS_CLOSED = 4;

	private long batchNumber;
	private String description;
	private int year;
	private int week;
	private BusinessUnit businessUnit;
	private int batchStatus;
	private int noOfGarments;
	private Date closingDate;

	public GarmentBatch() {
		this(-1L);
	}

	public GarmentBatch(long id) {
		super(id);
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		batchStatus = 1;
	}

	public long getBatchNumber() {
		return batchNumber;
	}

	public String getDescription() {
		return description;
	}

	public int getYear() {
		return year;
	}

	public int getWeek() {
		return week;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public int getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(int batchStatus) {
		this.batchStatus = batchStatus;
	}

	public int getNoOfGarments() {
		return noOfGarments;
	}

	public Date getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(Date closingDate) {
		this.closingDate = closingDate;
	}
}
