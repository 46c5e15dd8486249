/*
 * Holds extra per-product-list settings: a boolean flag, a bulk packing type whose constants 0 to
 * 2 choose inherit, customer or customer-group mode, and a dbFlag character. equals and hashCode
 * extend the base comparison with all three fields. fillDefaultValues resets only the boolean.
 */
package obvatia.bl.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * Extra info (code block) per plpc. That does not fit in in the other Business Objects.
 *
 */
public class PLPCExtraInfo extends PersistentObject implements IPOChild {

	private boolean		galaxieIncInLossPoolWs;
	private int			specificBulkPackingType;

	/**
	 * Included in equals and hashCode, so two objects that differ only in this flag are unequal.
	 */
	private char dbFlag;

	//specificBulkPackingType values
	/**
	 * Inherit from customer
	 */
	public static final int SPECIFIC_BULK_PACKING_TYPE_INHERIT                    = 0;
	/**
	 * Relates to plpc->customer
	 */
	public static final int SPECIFIC_BULK_PACKING_TYPE_CUSTOMER_LOGO_MAT          = 1;
	/**
	 * Relates to plpc->customer.customerGroup
	 */
	public static final int SPECIFIC_BULK_PACKING_TYPE_CUSTOMER_RELATED_LOGO_MAT = 2;

	/**
	 * This flag indicates that the PackNote was not processed.
	 */
	public static final int NOT_PROCESSED_PN 					  = 1;
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode () {
		final int PRIME = 31;
		int result = super.hashCode();
		// The char is widened to its int code before the multiply.
		result = PRIME * result + dbFlag;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = PRIME * result + (galaxieIncInLossPoolWs ? 1231 : 1237);
		result = PRIME * result + specificBulkPackingType;
		
		return result;
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals (Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// getClass is used rather than instanceof, so an instance of a subclass never equals a
		// PLPCExtraInfo.
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		final PLPCExtraInfo other = (PLPCExtraInfo)obj;
		if (dbFlag != other.dbFlag) {
			return false;
		}
		
		return galaxieIncInLossPoolWs == other.galaxieIncInLossPoolWs
			&& specificBulkPackingType == other.specificBulkPackingType;
	}

	public PLPCExtraInfo () {
		this(-1L);
	}

	public PLPCExtraInfo (long id) {
		super(id);
	}

	public char getDbFlag() { return dbFlag; }

	public void setDbFlag (char dbFlag) { this.dbFlag = dbFlag; }

	@Override
	public void fillDefaultValues () {
		// specificBulkPackingType and dbFlag are left as they are. On a new object the type is 0,
		// which is SPECIFIC_BULK_PACKING_TYPE_INHERIT.
		galaxieIncInLossPoolWs = false;
	}
	
	public boolean isGalaxieIncInLossPoolWs () { return galaxieIncInLossPoolWs; }
	public void setGalaxieIncInLossPoolWs (boolean galaxieIncInLossPoolWs) { this.galaxieIncInLossPoolWs = galaxieIncInLossPoolWs; }

	public int getSpecificBulkPackingType () { return specificBulkPackingType; }
	public void setSpecificBulkPackingType (int specificBulkPackingType) { this.specificBulkPackingType = specificBulkPackingType; }
}
