package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.MarketSegment;

/**
 * Business class representing a price list per market segment. 
 */
public class PriceListPerMarketSegment extends PersistentObject implements IPOChild {
  /**
  * Business Property
  */
  public static final String PRIORITY = "priority";
  public static final String PRICETYPE = "priceType";
  public static final String GENERALPRICELIST = "generalPriceList";
  public static final String CURRENCY = "currency";

  private char dbFlag;
  private short priority;
  private short priceType;

  private GeneralPriceList generalPriceList;
  private Currency currency; 
  private MarketSegment marketSegment;

  /**
   * Dit is de default-constructor, die alle intern gebruikte attributen
   * initialiseerd.
   */
  public PriceListPerMarketSegment() {
    this(-1);
  }

  /**
   * De constructor die in ieder geval een id meekrijgt.
   */
  public PriceListPerMarketSegment(long id) {
    super(id);
    // New instances get their defaults here. The no-argument constructor reaches this through
    // this(-1).
    fillDefaultValues();
  }

  public short getPriority() {
    return priority;
  }

  public void setPriority(short priority) {
    this.priority = priority;
  }

  public short getPriceType() {
    return priceType;
  }

  public void setPriceType(short priceType) {
    this.priceType = priceType;
  }

  public GeneralPriceList getGeneralPriceList() {
    return generalPriceList;
  }

  public void setGeneralPriceList(GeneralPriceList generalPriceList) {
    this.generalPriceList = generalPriceList;
  }

  public Currency getCurrency() {
    return currency;
  }

  public void setCurrency(Currency currency) {
    this.currency = currency;
  }

  /**
   * De toepassingslogica (attribuut 'dbFlag') staat apart van de
   * applicatiedata.
   *
   * @return Ingestelde (door ApplicationLogic toegekende) mode
   */
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * De toepassingslogica (attribuut 'dbFlag') staat apart van de
   * applicatiedata.
   *
   * @param flag Gangbare mode
   */
  public void setDbFlag(char flag) {
    dbFlag = flag;
  }

  public MarketSegment getMarketSegment() {
    return marketSegment;
  }

  public void setMarketSegment(MarketSegment marketSegment){
    this.marketSegment = marketSegment;
  }

  /**
   * Initialiseer de attributen van PriceListPerMarketSegment.
   */
  public void fillDefaultValues() {
    // Defaults are priority 1, priceType 1 and dbFlag 'I', with no price list, currency or market
    // segment set.
    priority = 1;
    priceType = 1;
    generalPriceList = null;
    currency = null;
    dbFlag = 'I';
    marketSegment = null;
  }

  /**
   * Maak een kopie van deze PriceListPerMarketSegment en return
   */
  public PersistentObject makeCopy() {
    // All copying is left to PersistentObject.makeCopy. Nothing specific to this class is added.
    PriceListPerMarketSegment pricelistpermarketsegment = (PriceListPerMarketSegment) super.makeCopy();

    return pricelistpermarketsegment;
  }

  public String toString() {
         // Referenced objects are printed by ID only, and a missing one is printed as "null"
         // instead of throwing.
         return "PriceListPerMarketSegment: ID=" + getID()+ ",priority=" + priority +
                ",priceType=" + priceType + ",generalPriceList=" +
                ((generalPriceList == null) ? "null" : "" + generalPriceList.getID()) +
                ",currency=" + ((currency == null) ? "null" : "" + currency.getID());
  }
}
