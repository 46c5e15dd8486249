/*
 * Describes a price list with its code, description, currency and flags, and its links to a chain,
 * contract price list, user group and authorised user. The constructor fills in defaults: an empty
 * code and description, active, and usage 0. Custom serialization writes the transient lock date
 * as a long after the default fields and reads it back at the same point.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.UserGroup;
import obvatia.bl.contract.ContractPriceList;
import obvatia.bl.customer.Chain;
import obvatia.bl.customer.Currency;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.sql.Date;

/**
 * A price list: a set of prices in one currency. Its usage tells what it serves:
 * 0 general (for all customers), 1 for one customer.
 */
public class GeneralPriceList extends PersistentObject {

    private static final long serialVersionUID = 1L;

    //attributes----------------------
    private String             code;
    private String             description;
    private boolean            active;
    private boolean            autoPriceUpdate;
    /**
     * There is no setter for usage here, so it is 0 after fillDefaultValues unless changed
     * elsewhere.
     */
    private int                usage;
    private Currency           currency;
    private String             priceIndexCode;
    private Chain              chain;
    /**
     * Transient, so defaultWriteObject skips it; writeObject and readObject carry it as a long
     * through ABSDateUtils.
     */
    private transient Date     priceUpdateLockDate;
    private ContractPriceList  contractPriceList;
    private UserGroup          userGroup;
    private SysUserProfile     authorisedUser;
    private boolean            defaultPriceList;

    public GeneralPriceList() {
        this(-1);
    }

    public GeneralPriceList(long id) {
        super(id);
        // Calls fillDefaultValues so code and description start as empty strings rather than null.
        fillDefaultValues();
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

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isAutoPriceUpdate() {
		return autoPriceUpdate;
	}

	public void setAutoPriceUpdate(boolean autoPriceUpdate) {
		this.autoPriceUpdate = autoPriceUpdate;
	}

	public int getUsage() {
		return usage;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public String getPriceIndexCode() {
		return priceIndexCode;
	}

	public void setPriceIndexCode(String priceIndexCode) {
		this.priceIndexCode = priceIndexCode;
	}

	public Chain getChain() {
		return chain;
	}

	public Date getPriceUpdateLockDate() {
		return priceUpdateLockDate;
	}

	public void setPriceUpdateLockDate(Date priceUpdateLockDate) {
		this.priceUpdateLockDate = priceUpdateLockDate;
	}

	public ContractPriceList getContractPriceList() {
		return contractPriceList;
	}

	public UserGroup getUserGroup() {
		return userGroup;
	}

	public SysUserProfile getAuthorisedUser() {
		return authorisedUser;
	}

	public boolean isDefaultPriceList() {
		return defaultPriceList;
	}

	public void setDefaultPriceList(boolean defaultPriceList) {
		this.defaultPriceList = defaultPriceList;
	}

    /**
     * Does not touch autoPriceUpdate, defaultPriceList or any reference field. On a new object
     * these stay false and null; on a reused object they keep their current values.
     */
    public void fillDefaultValues() {
    	code = "";
    	description = "";
    	active = true;
    	usage = 0;
    }

	private void writeObject(java.io.ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// Must come after defaultWriteObject, and readObject must read the long at the same point.
		// Changing the order on one side only makes the stream unreadable.
		s.writeLong(ABSDateUtils.fromDateToLong(this.priceUpdateLockDate));
	}

	private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// readLong throws an EOFException if the stream has no long at this point.
		this.priceUpdateLockDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
