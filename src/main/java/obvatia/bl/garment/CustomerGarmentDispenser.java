package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

/**
 * The settings of a garment dispenser of a customer: the interface and sequence number that identify the dispenser,
 * its code, description and folder. The list of dispensers holds every customer; a customer without a dispenser has
 * a row that is not yet in the database (isExistsRecordInDB false).
 */
public class CustomerGarmentDispenser extends PersistentObject {

	private static final long serialVersionUID = 1L;

	private Customer customer;
	private int interfaceI;
	private int sequenceNumber;
	private boolean existsRecordInDB;
	private String code;
	private String description;
	private String folder;
	private boolean active;

	public CustomerGarmentDispenser() {
		this(-1L);
	}

	public CustomerGarmentDispenser(long id) {
		super(id);
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		interfaceI = 1;
		sequenceNumber = 1;
		active = true;
	}

	public Customer getCustomer() {
		return customer;
	}

	public int getInterfaceI() {
		return interfaceI;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public boolean isExistsRecordInDB() {
		return existsRecordInDB;
	}

	public void setExistsRecordInDB(boolean existsRecordInDB) {
		this.existsRecordInDB = existsRecordInDB;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
