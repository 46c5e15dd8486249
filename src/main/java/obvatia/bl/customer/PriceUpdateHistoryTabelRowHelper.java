/*
 * Turns one PriceUpdateHistory and a column index from 0 to 35 into the value shown in a table
 * cell. Referenced objects are reduced to their code, name or description, with null when the
 * reference is absent. The adjustment type is turned into text through a resource bundle loaded
 * once for each helper instance.
 */
package obvatia.bl.customer;

import obvatia.bl.price.PriceUpdateHistory;
import obvatia.util.ABSResourceBundle;

public class PriceUpdateHistoryTabelRowHelper {

	/**
	 * Loaded when the helper is constructed; column 8 reads its texts by key.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("LogPriceUpdatePerChain_Res");

	// returns the values from a PriceUpdateHistory object
	public Object getValueAtColumn(Object obj, int col) {
		// Any other object type makes this cast throw ClassCastException.
		PriceUpdateHistory priceUpdateHistory = (PriceUpdateHistory) obj;
		// Codes for chain, customer, product, size and finishing method come first in columns 0 to
		// 4. Their names and descriptions follow in columns 22 to 26, in the same order.
		switch (col) {
		case 0:
			return priceUpdateHistory.getChain() == null ? null : priceUpdateHistory.getChain().getCode();
		case 1:
			// The customer number is boxed as a Long so the cell holds an object.
			return priceUpdateHistory.getCustomer() == null ? null : Long.valueOf(priceUpdateHistory.getCustomer().getNumber());
		case 2:
			return priceUpdateHistory.getProduct() == null ? null : priceUpdateHistory.getProduct().getCode();
		case 3:
			return priceUpdateHistory.getSizeDefinition() == null ? null : priceUpdateHistory.getSizeDefinition().getCode();
		case 4:
			return priceUpdateHistory.getFinishingMethod() == null ? null : priceUpdateHistory.getFinishingMethod().getCode();
		case 5:
			// -999.0 is returned as null, so for example an old price of -999.0 gives an empty
			// cell and 12.5 gives Double 12.5. Columns 6 and 7 apply the same rule.
			return priceUpdateHistory.getOldPrice() == -999.0 ? null : Double.valueOf(priceUpdateHistory.getOldPrice());
		case 6:
			return priceUpdateHistory.getNewPrice() == -999.0 ? null : Double.valueOf(priceUpdateHistory.getNewPrice());
		case 7:
			return priceUpdateHistory.getPercentage() == -999.0 ? null : Double.valueOf(priceUpdateHistory.getPercentage());
		case 8:
			// Types 1 to 4 each return a bundle text; for example, type 3 gives the txtRelatedTask
			// text.
			if (priceUpdateHistory.getAdjustmentType() == 1) {
				return res.getString("txtPriceUpdate");
			} else if (priceUpdateHistory.getAdjustmentType() == 2) {
				return res.getString("txtUndoPriceUpdate");
			} else if (priceUpdateHistory.getAdjustmentType() == 3) {
				return res.getString("txtRelatedTask");
			} else if (priceUpdateHistory.getAdjustmentType() == 4) {
				return res.getString("txtAll");
			}
			// other adjustment types fall through to the start date
		case 9:
			return priceUpdateHistory.getStartDatePriceUpdate();
		case 10:
			return priceUpdateHistory.getOldPriceIndexCode();
		case 11:
			return priceUpdateHistory.getNewPriceIndexCode();
		case 12:
			return priceUpdateHistory.getOldLockDate();
		case 13:
			return priceUpdateHistory.getNewLockDate();
		case 14:
			return priceUpdateHistory.getUndoPriceUpdateForDate();
		case 15:
			return priceUpdateHistory.getPlant() == null ? null : priceUpdateHistory.getPlant().getCode();
		case 16:
			return priceUpdateHistory.getWorkstation() == null ? null : priceUpdateHistory.getWorkstation().getCode();
		case 17:
			return priceUpdateHistory.getWorkstation() == null ? null : priceUpdateHistory.getWorkstation().getDescription();
		case 18:
			// Unlike the lookups around it, this dereferences the job part without a null check,
			// so rows shown with this column must have one.
			return priceUpdateHistory.getAbsLogProcessJobPart().getID();
		case 19:
			return priceUpdateHistory.getStartTime();
		case 20:
			return priceUpdateHistory.getEndTime();
		case 21:
			return priceUpdateHistory.getDuration();
		case 22:
			return priceUpdateHistory.getChain() == null ? null : priceUpdateHistory.getChain().getName();
		case 23:
			return priceUpdateHistory.getCustomer() == null ? null : priceUpdateHistory.getCustomer().getName();
		case 24:
			return priceUpdateHistory.getProduct() == null ? null : priceUpdateHistory.getProduct().getDescription();
		case 25:
			return priceUpdateHistory.getSizeDefinition() == null ? null : priceUpdateHistory.getSizeDefinition().getDescription();
		case 26:
			return priceUpdateHistory.getFinishingMethod() == null ? null : priceUpdateHistory.getFinishingMethod().getDescription();
		case 27:
			return priceUpdateHistory.getWeighingCategory() == null ? null : priceUpdateHistory.getWeighingCategory().getCode();
		case 28:
			return priceUpdateHistory.getSpecialCharge() == null ? null : priceUpdateHistory.getSpecialCharge().getCode();
		case 29:
			return priceUpdateHistory.getRepairType() == null ? null : priceUpdateHistory.getRepairType().getCode();
		case 30:
			return priceUpdateHistory.getWeighingCategory() == null ? null : priceUpdateHistory.getWeighingCategory().getDescription();
		case 31:
			return priceUpdateHistory.getSpecialCharge() == null ? null : priceUpdateHistory.getSpecialCharge().getDescription();
		case 32:
			return priceUpdateHistory.getRepairType() == null ? null : priceUpdateHistory.getRepairType().getDescription();
		case 33:
			return priceUpdateHistory.getProcessName();
		case 34:
			return priceUpdateHistory.getTimestamp();
		case 35:
			// The system user is dereferenced directly, so rows shown with this column must have a
			// user set.
			return priceUpdateHistory.getSystemuser().getFullName();
		}
		// Any column outside 0 to 35, negative ones included, gives null.
		return null;
	}
}
