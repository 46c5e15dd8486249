/*
 * Models a rule that links an event to a garment Flag, with switches for whether the rule is
 * selectable, deletable and transferable, plus an integer flag type. The numbered constants 1 to
 * 43 identify the kinds of automatic flag. The static getEvent(int) turns such a number into the
 * English event text. Both constructors reset the event to "" and the flag to null. Equality and
 * hashing look only at the event text, so that text acts as the object's identity in sets and
 * maps, not its ID.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Flag;

public class AutomaticFlag extends PersistentObject {

	/**
	 * These two strings and FLAG_TYPE and ID below are plain names. This class itself never reads
	 * them.
	 */
	public static final String EVENT = "event";
	public static final String FLAG = "flag";

    
    /**
     * Equals the highest code below (43), because the codes run from 1 to 43 without gaps.
     */
    public static final int NO_OF_AUTOMATICFLAGS = 43;
    public static final int AUTOMATICFLAG_MAXWASHES = 1;
    public static final int AUTOMATICFLAG_AUTOREPLACEMENT = 2;
    public static final int AUTOMATICFLAG_REPAIRPOINTER = 3;
    public static final int AUTOMATICFLAG_REPLACEMENT = 4;
    public static final int AUTOMATICFLAG_FREE_OF_CHARGE = 5;
    public static final int AUTOMATICFLAG_EVERYXXWASHES = 6;
    public static final int AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV = 7;
    public static final int AUTOMATICFLAG_QUIT_WEARER = 8;
    public static final int AUTOMATICFLAG_END_OF_SEASON = 9;
    public static final int AUTOMATICFLAG_START_OF_SEASON = 10;
    public static final int AUTOMATICFLAG_MISSING_EMBLEM = 11;
    public static final int AUTOMATICFLAG_SUBSTITUTE = 12;
    public static final int AUTOMATICFLAG_QUIT_MAT = 13;
    public static final int AUTOMATICFLAG_CHARGED_FOR_LOSS = 14;
    public static final int AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP = 15;
    public static final int AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV = 16;
    public static final int AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER = 17;
    public static final int AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE = 18;
    public static final int AUTOMATICFLAG_REWASH = 19;
    public static final int AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE = 20;
    public static final int AUTOMATICFLAG_SAVING_CHANGED_WEARER_DATA = 21;
    public static final int AUTOMATICFLAG_REWASHED = 22;
    public static final int AUTOMATICFLAG_GARMENT_DISPENSER = 23;
    public static final int AUTOMATICFLAG_QUIT_WEARERINVENTORY = 24;
    public static final int AUTOMATICFLAG_DIRECT_SALES_ONLY = 25;
    public static final int AUTOMATICFLAG_RETURNED = 26;
    public static final int AUTOMATICFLAG_MAXREPAIRS = 27;
    public static final int AUTOMATICFLAG_LOST_AND_FOUND = 28;
    public static final int AUTOMATICFLAG_REPAIRWEB = 29;
    public static final int AUTOMATICFLAG_REPAIR = 30;
    public static final int AUTOMATICFLAG_TEMPORARY_ASSIGN_POOL_ITEM = 31;
    public static final int AUTOMATICFLAG_SCANNED_DAMAGED = 32;
    public static final int AUTOMATICFLAG_LOSTPHONE = 33;
    public static final int AUTOMATICFLAG_LOSTEARPHONES = 34;
    public static final int AUTOMATICFLAG_LOSTKEYS = 35;
    public static final int AUTOMATICFLAG_LOSTPEN = 36;
    public static final int AUTOMATICFLAG_LOSTUSBSTICK = 37;
    public static final int AUTOMATICFLAG_LOSTIDCARD = 38;
    public static final int AUTOMATICFLAG_LOSTWALLET = 39;
    public static final int AUTOMATICFLAG_LOSTOTHER = 40;
    public static final int AUTOMATICFLAG_ASSIGNED_BY_CUSTOMER= 41;
    public static final int AUTOMATICFLAG_PRODUCTCONTRACT_UI_ENDED_FOR_CUSTOMER= 42;
    public static final int AUTOMATICFLAG_DUPLICATE_ID_CODE = 43;
    
    public static final String FLAG_TYPE = "flagtype";

    public static final String ID = "id";

    private String event;
	private Flag flag;
	private boolean selectable;
	private boolean deletable;
	private boolean transferable;
	/**
	 * The value 4 has no meaning inside this class. Nothing here compares flagType with it.
	 */
	public final static int AUTOMATIC_FLAG_TYPE_RESIDENTIAL = 4;
	
	/**
	 * It is not set by fillDefaultValues, so a new object keeps the int default 0 until
	 * setFlagType is called.
	 */
	private int flagType;

	/**
	 * Delegates to the long constructor with -1 so that the defaults in fillDefaultValues are
	 * applied through a single path.
	 */
	public AutomaticFlag() {
		this(-1);
	}

	public AutomaticFlag(long id) {
		super(id);
		// Runs after super(id), so event starts as "" rather than null, which keeps equals and
		// hashCode from failing on a fresh object.
		this.fillDefaultValues();
	}

	/**
	 * @return the event
	 */
	public String getEvent() {
		return event;
	}

	/**
	 * @param event the event to set
	 */
	public void setEvent(String event) {
		this.event = event;
	}

	/**
	 * @return the flag
	 */
	public Flag getFlag() {
		return flag;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setFlag(Flag flag) {
		this.flag = flag;
	}

	/**
	 * @return the selectable
	 */
	public boolean isSelectable() {
		return selectable;
	}

	/**
	 * @param bSelectable the selectable to set
	 */
	public void setSelectable(boolean bSelectable) {
		this.selectable = bSelectable;
	}

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public boolean isTransferable() {
        return transferable;
    }

    public void setTransferable(boolean transferable) {
        this.transferable = transferable;
    }

	/**
	 * Resets only event, flag and selectable. It leaves deletable, transferable and flagType
	 * unchanged, so calling it on an object already in use keeps those three values.
	 */
	public void fillDefaultValues() {
		event = "";
		flag = null;
		selectable = false;
	}

	@Override
	public PersistentObject makeCopy() {
		// The cast assumes the superclass copy returns an object of this runtime class. No fields
		// are copied here beyond what the superclass copy does.
		AutomaticFlag automaticflag = (AutomaticFlag) super.makeCopy();

		return automaticflag;
	}

	@Override
	public String toString() {
		// The flag appears as its ID, or the text "null" when unset, so the Flag object's own
		// toString is never called.
		return "AutomaticFlag: " + "ID=" + this.getID() + ",event=" + this.event + ",flag=" + (flag == null ? "null" : String.valueOf(flag.getID()))
				+ ",selectable" + this.selectable;
	}

	/**
	 * A static overload separate from the instance getter getEvent(). It maps a numeric code to
	 * fixed text, for example getEvent(6) gives "Every xx washes reached". Cases match by value,
	 * so their order in the switch does not matter. Any code without a case, such as 0 or 44,
	 * falls to the default and returns "".
	 */
	public static String getEvent(int autoFlagType) {
		switch (autoFlagType) {
			case AUTOMATICFLAG_MAXWASHES:
				return "Maximum number of washes reached";
			case AUTOMATICFLAG_AUTOREPLACEMENT:
				return "End of norm life time reached, auto replacement";
			case AUTOMATICFLAG_REPAIRPOINTER:
				return "Repair requested by repair pointer";
			case AUTOMATICFLAG_REPAIRWEB:
				return "Repair requested by Web";
			case AUTOMATICFLAG_REPLACEMENT:
				return "Replacement requested using replacement button";
			case AUTOMATICFLAG_FREE_OF_CHARGE:
				return "Return free of charge item";
			case AUTOMATICFLAG_EVERYXXWASHES:
				return "Every xx washes reached";
			case AUTOMATICFLAG_RETURNTOSTOCK_AUTOMATIC_DECREASE_MAX_INV:
				return "Decrease max inv. after return to stock items with this flag";
			case AUTOMATICFLAG_QUIT_WEARER:
				return "Quit wearer";
			case AUTOMATICFLAG_END_OF_SEASON:
				return "End of Season";
			case AUTOMATICFLAG_START_OF_SEASON:
				return "Start of Season";
			case AUTOMATICFLAG_MISSING_EMBLEM:
				return "Missing emblem";
			case AUTOMATICFLAG_SUBSTITUTE:
				return "Substitute garment";
			case AUTOMATICFLAG_QUIT_MAT:
				return "Quit Mat";
			case AUTOMATICFLAG_CHARGED_FOR_LOSS:
				return "Charged for Loss";
            case AUTOMATICFLAG_TEMPORARY_WEARERINVENTORY_RENT_STOP:
                return "Temporary wearer inventory rent stop";
            case AUTOMATICFLAG_RETURNTOSTOCK_DECREASE_MAX_INV:
                return "Flag for return to stock due to manual decrease of max inv";
            case AUTOMATICFLAG_PRODUCT_CONTRACT_ENDED_FOR_CUSTOMER:
                return "Product contract ended for customer";
            case AUTOMATICFLAG_CUSTOMER_NO_LONGER_ACTIVE:
                return "Customer no longer active";
            case AUTOMATICFLAG_REWASH:
                return "Rewash";
            case AUTOMATICFLAG_ITEM_BEFORE_REPLACEMENT_IS_ACTIVE:
                return "Show on replaced item before replacement is active";
            case AUTOMATICFLAG_SAVING_CHANGED_WEARER_DATA:
                return "Saving changed wearer data";
            case AUTOMATICFLAG_REWASHED:
                return "Rewashed";
            case AUTOMATICFLAG_QUIT_WEARERINVENTORY:
                return "Quit Wearer Inventory";
            case AUTOMATICFLAG_GARMENT_DISPENSER:
                return "Garment Dispenser";
            case AUTOMATICFLAG_DIRECT_SALES_ONLY:
                return "Direct Sales Only";
            case AUTOMATICFLAG_RETURNED:
                return "Returned";
            case AUTOMATICFLAG_MAXREPAIRS:
                return "Maximum Number of Repairs";
            case AUTOMATICFLAG_LOST_AND_FOUND:
                return "Lost And Found";
            case AUTOMATICFLAG_REPAIR:
                return "Repair";
            case AUTOMATICFLAG_TEMPORARY_ASSIGN_POOL_ITEM:
			    return "Temporary Assign Pool Item";
            case AUTOMATICFLAG_SCANNED_DAMAGED:
			    return "Scanned Damaged";
            case AUTOMATICFLAG_LOSTPHONE:
			    return "Lost phone";
            case AUTOMATICFLAG_LOSTEARPHONES:
			    return "Lost earphones";
            case AUTOMATICFLAG_LOSTKEYS:
			    return "Lost keys";
            case AUTOMATICFLAG_LOSTPEN:
			    return "Lost pen";
            case AUTOMATICFLAG_LOSTUSBSTICK:
			    return "Lost USB stick";
            case AUTOMATICFLAG_LOSTIDCARD:
			    return "Lost ID card";
            case AUTOMATICFLAG_LOSTWALLET:
			    return "Lost wallet";
            case AUTOMATICFLAG_LOSTOTHER:
			    return "Lost other";
            case AUTOMATICFLAG_ASSIGNED_BY_CUSTOMER:
			    return "Assigned by Customer";
            case (AUTOMATICFLAG_DUPLICATE_ID_CODE):
                return "Duplicate ID Code";
			default:
				return "";
		}
	}

	public void setFlagType(int flagType) {
		this.flagType = flagType;
	}

	public int getFlagType() {
		return flagType;
	}

	/**
	 * Compares only the event text, ignoring ID, flag, flagType and the boolean switches. Two
	 * rules with the same event are therefore equal even with different IDs. A null argument or
	 * another type fails the instanceof test and gives false.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof AutomaticFlag)) {
			return false;
		}

		// The other object's event receives the equals call, so that event must be non-null. That
		// holds after construction unless setEvent(null) was called.
		return ((AutomaticFlag) obj).getEvent().equals((this.getEvent()));
	}

	/**
	 * Derived from the same event text as equals, so equal objects always hash alike. It throws if
	 * event was set to null.
	 */
	public int hashCode() {
		return this.getEvent().hashCode();
	}
	
}
