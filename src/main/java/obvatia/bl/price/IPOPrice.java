/*
 * Contract for a price kept as a child of a parent price object, with a start date, an amount, an
 * id, a system user id and a timestamp. The string constants name kinds of price.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

public interface IPOPrice
	extends IPOChild {
	/**
	 * Keys naming kinds of price; match on the string values, because a few differ from the
	 * constant names.
	 */
	public static final String WEAREREMPPRICE = "WEAREREMPPRICE";
  public static final String WEARERINVPRICE = "WEARERINVPRICE";
  public static final String DEFAULTWEARERPRICE = "DEFAULTWEARERPRICE";
  public static final String DEFAULTWEARERINVPRICE= "DEFAULTWEARERINVPRICE";
	public static final String LABELLAYOUTPRICE = "LABELLAYOUTPRICE";
	public static final String CUSTOMERCODELABELLAYOUTPRICE = "CUSTOMERCODELABELLAYOUTPRICE";
	public static final String CUSTOMERNAMELABELLAYOUTPRICE = "CUSTOMERNAMELABELLAYOUTPRICE";
	public static final String CUSTOMERPREPCHARGE = "CUSTOMERPREPCHARGE";
	public static final String EMBLEMTEMPLATEPREPCHARGE = "EMBLEMTEMPLATEPREPCHARGE";
	public static final String CUSTOMERINSURANCEPRICE = "CUSTOMERINSURANCEPRICE";
  public static final String CUSTOMERRESTOCKINGFEEPRICE = "CUSTOMERRESTOCKINGFEEPRICE";
	public static final String SUPPLIERPRODUCTPRICE = "SUPPLIERPRODUCTPRICE";
  public static final String CUSTOMERLOCKERRENTPRICE = "CUSTOMERLOCKERRENTPRICE";
  public static final String CUSTOMERLOCKERSERVICEPRICE = "CUSTOMERLOCKERSERVICEPRICE";
	public static final String CUSTOMERSTOCKCHARGEPRICE = "CUSTOMERSTOCKCHARGEPRICE";
    public static final String CUSTOMERLABELLAYOUTPRICE_PWB = "CUSTOMERLABELLAYOUTPRICE_PWB";
    public static final String CUSTOMERSERVICECOSTSPRICE= "CUSTOMERSERVICECOSTSPRICE";
    public static final String PLPCSERVICECOSTSPRICE= "PLPCSERVICECOSTSPRICE";
    public static final String CUSTOMERREISSUEPRICE = "CUSTOMERREISSUEPRICE";
	public static final String CUSTOMERSPECIALCHARGEPRICE = "CUSTOMERSPECIALCHARGEPRICE";
	/**
	 * The value is CUSTOMERCOSTREPORTPRICE, which is shorter than the constant name.
	 */
	public static final String CUSTOMERCOSTREPORTINGPRICE = "CUSTOMERCOSTREPORTPRICE";
	public static final String CUSTOMERLABELLAYOUTPRICE_PWB_PATCHING = "CUSTOMERLABELLAYOUTPRICE_PWB_PATCHING";
	public static final String CUSTOMERBUDGETPRICE = "CUSTOMERBUDGETPRICE";
	public static final String CONTRACTPRICEGENERALPREPCHARGE = "CONTRACTPRICEGENERALPREPCHARGE";
	public static final String CUSTOMERSTMTHANDLINGPRICE = "CUSTOMERSTMTHANDLINGPRICE";
	public static final String PLANTSTMTHANDLINGPRICE = "PLANTSTMTHANDLINGPRICE";
	public static final String CONTRACTDEFAULTWEARERPRICE = "CONTRACTDEFAULTWEARERPRICE";
	public static final String CONTRACTDEFAULTWEARERINVPRICE = "CONTRACTDEFAULTWEARERINVPRICE";
	/**
	 * The value has no underscore, unlike the constant name.
	 */
	public static final String CONTRACT_NAME_LABELLAYOUTPRICE = "CONTRACTNAMELABELLAYOUTPRICE";
	public static final String CUSTOMERCASHDELAYCHARGE = "CUSTOMERCASHDELAYCHARGE";
	public static final String CONTRACTCASHDELAYCHARGEPRICE = "CONTRACTCASHDELAYCHARGEPRICE";
	public static final String CUSTOMEREXCHANGECHARGE = "CUSTOMEREXCHANGECHARGE";
	public static final String CONTRACTEXCHANGECHARGEPRICE = "CONTRACTEXCHANGECHARGEPRICE";
	/**
	 * These start date and price accessors have the same signatures as GenericPrice's, so a
	 * GenericPrice subclass already provides this part of the contract.
	 */
	public java.sql.Date getStartDate();
	public void setStartDate(java.sql.Date startDate);
	public double getPrice();
	public void setPrice(double price);
	/**
	 * Links the price back to the object that owns it, typed only as PersistentObject.
	 */
	public PersistentObject getParentPriceObject();
	public void setParentPriceObject(PersistentObject parentPriceObject);
	public long getID();
	public void setID(long id);
	public long getSystemUserID();
	public void setSystemUserID(long userID);
	public java.sql.Timestamp getTimestamp();
    public void setTimestamp(java.sql.Timestamp timestamp);

}
