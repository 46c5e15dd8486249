/*
 * Shows OutOfCirculationHistoryDTO records as table rows and writes cell edits back.
 * getValueAtColumn maps indexes 0 to 32 to record values, turning status and charge type into
 * labels from the ServerMessages_Res bundle for the language given at construction. Static helpers
 * give the property path, header label, class, visibility and editability for the same indexes.
 * The edit setters parse a cell value, check it, and on a change update percentage, amount or
 * residual value and mark the record 'U'. An edited amount always recomputes the percentage, an
 * edited percentage may recompute the amount, and an edited residual value resets the percentage
 * to 0.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Language;
import obvatia.bl.garment.ReasonCode;
import obvatia.forms.scan.OutOfCirculationHistoryPerCustomer;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSNumberUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.IPOTableRowHelper;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;

public class OutOfCirculationHistoryDTOTableRowHelper implements IPOTableRowHelper {

	/**
	 * Labels for the language passed to the constructor; transient, so it is left out if the
	 * helper is serialized.
	 */
	private transient ABSResourceBundle res;

	public OutOfCirculationHistoryDTOTableRowHelper(Language crtLanguage) {
		res = ABSResourceBundle.getBundle("ServerMessages_Res", ABSStringUtils.getLocale(crtLanguage.getCode()));
	}

	@Override
	public Object getValueAtColumn(Object obj, int col) {

		// The row object must be an OutOfCirculationHistoryDTO, or the cast throws
		// ClassCastException; indexes outside 0 to 32 give null.
		OutOfCirculationHistoryDTO outofcirculationhistory = (OutOfCirculationHistoryDTO) obj;

		switch (col) {
		  case 0: return outofcirculationhistory.getOutOfCircDate();
		  case 1: return outofcirculationhistory.getCustNo();
		  case 2: return outofcirculationhistory.getCustName();
		  case 3: return outofcirculationhistory.getWearerNo();
		  case 4: return outofcirculationhistory.getWearerName();
		  case 5: return outofcirculationhistory.getPrimaryID();
		  case 6: return outofcirculationhistory.getProdCode();
		  case 7: return outofcirculationhistory.getProdDesc();
		  case 8: return outofcirculationhistory.getReasonCode();
		  case 9: return outofcirculationhistory.getReasonCodeDesc();
		  case 10: return outofcirculationhistory.getQuantity();
		  case 11: return outofcirculationhistory.getTheoreticalPercentage();
		  case 12: return outofcirculationhistory.getToBeChargePercentage();
		  case 13: return outofcirculationhistory.getEnteredPercentage();
		  case 14: return getOOCHStatusAsString(outofcirculationhistory.getStatus());
		  // The user name is looked up through the app server each time the cell is read rather
		  // than stored on the record.
		  case 15: return ProxyAppServer.getInstance().getSysUserName(outofcirculationhistory.getSystemUserID());
		  case 16: return outofcirculationhistory.getTimestamp();
		  case 17: return outofcirculationhistory.getEndDateFullRent();
		  // an unset residual value (-999) is shown as empty
		  case 18: return outofcirculationhistory.getResidualValue() != -999.0d ? Double.valueOf(outofcirculationhistory.getResidualValue()) : null;
		  case 19: return outofcirculationhistory.getInvoiceBUCode();
		  case 20: return outofcirculationhistory.getInvoiceBUDesc();
		  case 21: return outofcirculationhistory.getAmount();
		  case 22: return outofcirculationhistory.getRowcode();
		  case 23: return outofcirculationhistory.getLocationCode();
		  case 24: return getOOCHChargeTypeAsString(outofcirculationhistory.getChargeType());
		  case 25: return outofcirculationhistory.getRagReasonCode();
		  case 26: return outofcirculationhistory.getRagReasonDesc();
		  case 27: return outofcirculationhistory.getSizeCode();
		  case 28: return outofcirculationhistory.getSizeDesc();
		  case 29: return outofcirculationhistory.getDistributionPointNumber();
		  case 30: return outofcirculationhistory.getCostCenterCode();
		  case 31: return outofcirculationhistory.getCostCenterDesc();
		  case 32: return outofcirculationhistory.isMinimumAmountCharged();
		  default: return null;
		}
	}

	/**
	 * Charge types 1 to 4 get labels; any other value gives null.
	 */
	private Object getOOCHChargeTypeAsString(int chargeType) {
		switch (chargeType) {
			case 1:
				return res.getString("msgResidualValue");
			case 2:
				return res.getString("msgRestockingFee");
			case 3:
				return res.getString("msgLease_rag_from_stock");
			case 4:
				return res.getString("msgLease_buy_out");
			default:
				return null;
		}
	}

	/**
	 * Statuses 0 to 5 get labels; any other value gives null. Status 0 is the one isStatusCharge
	 * accepts.
	 */
	private String getOOCHStatusAsString(int status) {
		switch (status) {
			case 0:
				return res.getString("msgToBeCharged");
			case 1:
				return res.getString("msgFreeOfCharge");
			case 2:
				return res.getString("msgCancelledCharge");
			case 3:
				return res.getString("msgNothingToBeCharged");
			case 4:
				return res.getString("msgNoResidualValueCharged");
			case 5:
				return res.getString("msgLeaseResidualValueCharged");
			default:
				return null;
		}
	}
	
	/**
	 * Sets the to-be-charged percentage and returns true only when it changed. The value must be
	 * non-null; its text is parsed as a plain double, then with the given format, and unparsable
	 * text becomes 0. An entry of -999, the unset marker, also becomes 0. Anything outside 0 to
	 * 100 is rejected.
	 */
	public static boolean setResidualVal(Object value, IOutOfCirculationHistory outofcirculationhistory, DecimalFormat format, double defaultMinAmount, boolean hasAujCustomModule) {
		
		double resValue = 0d;
		
		try { 
			resValue = Double.valueOf(value.toString());
			if(resValue == -999.0d) {
				resValue = 0d;
			}					
		} catch (NumberFormatException nfe) {
			try {									
				resValue = format.parse(value.toString()).doubleValue();
			} catch (ParseException pe) {
				resValue = 0d;
			}
		}
		
		if((resValue < 0) || (resValue > 100d)) {
			return false;
		}
		
		// The stored percentage is passed through ABSNumberUtils.round with the format's maximum
		// fraction digits before the equality test, so the comparison uses the same precision the
		// format allows.
		double prevResidualValuePercent = ABSNumberUtils.round(outofcirculationhistory.getToBeChargePercentage(), format.getMaximumFractionDigits());
		
		if( prevResidualValuePercent == resValue) {
			return false;
		}
		
		outofcirculationhistory.setToBeChargePercentage(resValue);
		outofcirculationhistory.setDBFlag('U');
		
		// The amount is recomputed only with the custom module when the residual value exceeds
		// defaultMinAmount, or without it when the charge type is 1. Example: quantity 2, residual
		// value 50, 30 percent gives 2 * 50 * 30 / 100 = 30. In other cases the amount stays as it
		// was.
		if((hasAujCustomModule && outofcirculationhistory.getResidualValue() > defaultMinAmount) || (!hasAujCustomModule && outofcirculationhistory.getChargeType() == 1)) {
			
			outofcirculationhistory.setAmount(outofcirculationhistory.getQuantity() * outofcirculationhistory.getResidualValue() * resValue/100);
		}
		
		return true;
	}
	
	/**
	 * Sets the charge amount and returns true only on change, with the same parsing and -999
	 * handling as setResidualVal. The upper bound is quantity times residual value, or
	 * defaultMaxAmount when that product is not positive. For example, an unset residual value of
	 * -999 gives a negative product, so defaultMaxAmount applies.
	 */
	public static boolean setAmount(Object value, IOutOfCirculationHistory outofcirculationhistory, DecimalFormat format, double defaultMinAmount, double defaultMaxAmount) {
		
		double amount = 0d;
		
		try { 
			amount = Double.valueOf(value.toString());
			if(amount == -999.0d) {
				amount = 0d;
			}					
		} catch (NumberFormatException nfe) {
			try {									
				amount = format.parse(value.toString()).doubleValue();
			} catch (ParseException pe) {
				amount = 0d;
			}
		}

		double totalResidualValue = outofcirculationhistory.getQuantity() * outofcirculationhistory.getResidualValue();
		double maxAmount = totalResidualValue > 0.0d ? totalResidualValue : defaultMaxAmount;
		if((amount < defaultMinAmount) || (amount > maxAmount)) {
			return false;
		}
		
		double prevAmount = outofcirculationhistory.getAmount();
		// Compared exactly, without the rounding that setResidualVal applies to the percentage.
		if( prevAmount == amount ) {			
			return false;
		}
		
		outofcirculationhistory.setAmount(amount);
		outofcirculationhistory.setDBFlag('U');

		// Example: quantity 2, residual value 50, amount 25 gives 25 / 100 * 100 = 25 percent.
		// With no positive total, the percentage is set to 100.
		outofcirculationhistory.setToBeChargePercentage((totalResidualValue > 0.0d) ? (amount / totalResidualValue) * 100 : 100);		
		
		return true;
	}
	
	/**
	 * Null leaves the record unchanged; otherwise the value must be a ReasonCode, whose id goes
	 * into the record's extra info.
	 */
	public static void setValueForRvChargeReasonCode(Object value, OutOfCirculationHistoryPerCustomer outofcirculationhistory) {
		if(value == null) {
			return;
		}		

		ReasonCode rc = (ReasonCode) value;
		outofcirculationhistory.getExtraInfo().setRvChargeReasonCodeID(rc.getID());
		outofcirculationhistory.setDBFlag('U');
	}
	
	/**
	 * Sets the per-item residual value and has no range check or -999 handling. On a change,
	 * charge type 1 sets the amount to quantity times the new value: quantity 3 and value 20 give
	 * 60. In every changed case the percentage is reset to 0.
	 */
	public static void setValueForResValueAmount(Object value, IOutOfCirculationHistory outofcirculationhistory, DecimalFormat format) {

		double prevResidualValueAmt = outofcirculationhistory.getResidualValue();
		double resValueAm = 0d;
		
		try {
			resValueAm = Double.valueOf(value.toString());
		}
		catch (NumberFormatException nfe) {
			try {
				resValueAm = format.parse(value.toString()).doubleValue();
			} catch (ParseException pe) {
				resValueAm = 0d;
			}
		}
		
		// An unchanged value returns early, so amount, percentage and flag stay as they were.
		if( prevResidualValueAmt == resValueAm ) {return;}

		outofcirculationhistory.setResidualValue(resValueAm); 
		if (outofcirculationhistory.getChargeType() == 1) {
			outofcirculationhistory.setAmount(outofcirculationhistory.getQuantity() * resValueAm);
		} 
		outofcirculationhistory.setToBeChargePercentage(0d); 
		outofcirculationhistory.setDBFlag('U');
	}

	/**
	 * Gives the record property path for columns that have one; every other index returns null.
	 */
	public static String getCommonColumnProperty(int col) {
		
		switch(col) {
			case 0: return "outOfCircDate";
			case 1: return "customer.customernumber";
			case 2: return "customer.name";
			case 5: return "uniqueItem.primaryID";
			case 6: return "product.code";
			case 7: return "product.description";
			case 8: return "reasonCode.code";
			case 10: return "quantity";
			case 11:  return "theoreticalPercentage";
			case 12: return "toBeChargePercentage";
			case 13: return "enteredPercentage";
			case 14: return "status";
			case 17: return "endDateFullRent";
			case 18: return "residualValue";
			case 25: return "ragReason.code";
			default: return null;
		}		
	}

	/**
	 * Header labels come from the given bundle; an unknown index gives an empty string.
	 */
	public static String getCommonColumnName(int col, ABSResourceBundle res) {
		
		switch(col){
		case 0: return res.getString("colDate");
		case 1: return res.getString("colCustomer_");
		case 2: return res.getString("colCustomer_Name");
		case 3: return res.getString("colWearer_");
		case 4: return res.getString("colWearer_Name");
		case 5: return res.getString("colID_Code");
		case 6: return res.getString("colProduct");
		case 7: return res.getString("colProduct_Description");
		case 8: return res.getString("colReason");
		case 9: return res.getString("colReason_Description");
		case 10: return res.getString("colQuantity");
		case 11: return res.getString("colTheor_");
		case 12: return res.getString("colRes_Value_");
		case 13: return res.getString("colEntered_");
		case 14: return res.getString("colStatus");
		case 15: return res.getString("colSystem_User_ID");
		case 16: return res.getString("colTimestamp");
		case 17: return res.getString("colEnd_Date_Full_Rent");
		case 18: return res.getString("colResidual_Value1");		
		case 19: return res.getString("colInvoiced_Business");
		case 20: return res.getString("colInvoiced_Business1");
		case 21: return res.getString("colAmount");
		case 22: return res.getString("colRow");
		case 23: return res.getString("colLocation");
		case 24: return res.getString("colChargeType");
		case 25: return res.getString("colRagReason");
		case 26: return res.getString("colRagReason_Description");
		case 27: return res.getString("colSize");
		case 28: return res.getString("colSize_Description");
		case 29: return res.getString("colDistributionPoint");
		case 30: return res.getString("colCostCenterCode");	
		case 31: return res.getString("colCostCenterDesc");
		case 32:return res.getString("colMinimumAmountCharged");
		default: return "";
		}
	}
	
	/**
	 * Unlisted columns, including 14 and 24 whose cells hold label strings, report String.
	 */
	public static Class<?> getCommonColumnClass(int col) {
		switch(col) {
			case 0: return java.sql.Date.class;
			case 1: return Long.class;
			case 3: return Long.class;
			case 10: return Integer.class;
			case 11: return Double.class;
			case 12: return Double.class;
			case 13: return Double.class;
			case 16: return Timestamp.class;
			case 17: return java.sql.Date.class;
			case 18: return Double.class;
			case 21: return Double.class;
			case 29: return Long.class;
			case 32: return Boolean.class;
			default: return String.class;
		}
	}
	
	/**
	 * Only a record whose invoice header id is 0 can be edited; once it is linked to an invoice,
	 * every edit column is locked.
	 */
	public static boolean shouldBeEditable(IOutOfCirculationHistory outofcirculationhistory) {
		return outofcirculationhistory.getInvoiceHeaderID() == 0;
	}
	
	/**
	 * Only checks that the row index is not negative.
	 */
	public static boolean isResValChanged(int row) {
		return row >= 0;
	}
	
	/**
	 * Column 32, the minimum-amount flag, is the only one that can be hidden; it shows when either
	 * flag is set.
	 */
	public static boolean isCommonColumnSuposeToShow(int columnIndex, boolean hasMinResidualValueAmount, boolean hasJSGCustom) {
		if(columnIndex == 32) {
			return  hasMinResidualValueAmount || hasJSGCustom;
		}
		
		return true;
	}
	
	public static boolean isStatusCharge(IOutOfCirculationHistory outofcirculationhistory) {
		return outofcirculationhistory.getStatus() == 0;
	}
	
	/**
	 * Only columns 12 (percentage), 18 (residual value) and 21 (amount) can be edited. With the
	 * custom module, 12 and 21 also need status 0. Without it, 21 is never editable and 12 needs
	 * only an unlinked invoice.
	 */
	public static boolean isCellEditableFromCommonColumns(int col, IOutOfCirculationHistory outofcirculationhistory, boolean hasAujCustomModule) {
		switch (col) {
			case 12:
				return hasAujCustomModule ? isStatusCharge(outofcirculationhistory) && shouldBeEditable(outofcirculationhistory) : shouldBeEditable(outofcirculationhistory); 
			case 18:
				return shouldBeEditable(outofcirculationhistory);
			case 21:
				return hasAujCustomModule && isStatusCharge(outofcirculationhistory) && shouldBeEditable(outofcirculationhistory);
			default:
				return false;
		}
	}
	
	/**
	 * Indexes below 33 are the shared columns that the methods here describe.
	 */
	public static boolean isCommonColumn(int col) {
		return col < 33;
	}
}
