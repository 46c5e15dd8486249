/*
 * Holds a price index's code and description, the history entry currently marked active, and a
 * list of all its history entries, on top of the PersistentObject identity. The constructors chain
 * down to the three-argument one, which passes the id to the superclass; the no-argument form ends
 * up with id -1 and empty code and description. The history fields start as null until they are
 * set.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Class die de gegevens van de prijsindex samen-voegt
 */
public class PriceIndex extends PersistentObject {
  public static final String CODE = "code";
  public static final String DESCRIPTION = "description";

  private String code;
  private String description;
  private PriceIndexHistory activePriceIndexHistory;
  private ArrayList allPriceIndexHistorys;

  /**
   * Dit is de default-constructor, die alle intern gebruikte attributen
   * initialiseerd.
   */
  public PriceIndex() {
    this(-1);
  }

  public PriceIndex(long id) {
    this(id, "", "");
  }

  /**
   * Maak een instantie van PriceIndex met id
   */
  public PriceIndex(long id, String code, String desc) {
    super(id);
    this.code = code;
    this.description = desc;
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

  /**
  * Sets the active PriceIndexHistory
  */
  public void setActivePriceIndexHistory(PriceIndexHistory activePriceIndexHistory) {
    this.activePriceIndexHistory = activePriceIndexHistory;
  }

  /**
  * Gets the active PriceIndexHistory
  */
  public PriceIndexHistory getActivePriceIndexHistory() {
    return this.activePriceIndexHistory;
  }

  public void setAllPriceIndexHistory(Collection priceIndexHistorys) {
    try {
      // An ArrayList argument is kept as the same instance, so the caller's later changes show up
      // here. Any other Collection fails the cast and is copied into a new ArrayList of the same
      // size. A null argument passes the cast and is stored as null.
      allPriceIndexHistorys = (ArrayList) priceIndexHistorys;
    } catch (ClassCastException cce) {
      allPriceIndexHistorys = new ArrayList(priceIndexHistorys.size());
      allPriceIndexHistorys.addAll(priceIndexHistorys);
    }
  }

  public ArrayList getAllPriceIndexHistory() {
    // Returns the stored list itself, so callers can change this object's history through it. It
    // is null until setAllPriceIndexHistory has been called.
    return allPriceIndexHistorys;
  }

  public void fillDefaultValues() {
    // Resets code, description and the active entry, but leaves the list of all history entries as
    // it was.
    code = "";
    description = "";
    activePriceIndexHistory = null;
  }

  public PersistentObject makeCopy() {
    // Adds nothing to the superclass copy; the cast throws if super.makeCopy returns anything
    // other than a PriceIndex.
    PriceIndex priceindex = (PriceIndex) super.makeCopy();
    return priceindex;
  }

  public String toString() {
         return "PriceIndex: ID=" + getID()+ ",code=" + code +
                ",description=" + description;
  }

}
