package obvatia.bl.price;

import obvatia.bl.customer.Customer;
import obvatia.bl.scan.RepairType;

/**
 * The price a customer pays for a type of repair (and per minute of it), from its start date.
 */
public class CustomerRepairPrice extends GenericRepairPrice {

	private Customer customer;
	private RepairType repairType;

	public CustomerRepairPrice() {
		this(-1);
	}

	public CustomerRepairPrice(long id) {
		super(id);
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public RepairType getRepairType() {
		return repairType;
	}

	public void setRepairType(RepairType repairType) {
		this.repairType = repairType;
	}
}
