/*
 * Contract for a price tied to a product and a size definition within a general price list, with a
 * volume. The setters accept any PersistentObject, but the getters return the specific types.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

public interface IGeneralPSPrice {
  public Product getProduct();
  public void setProduct(PersistentObject ppproduct);
  public SizeDefinition getSizeDefinition();
  public void setSizeDefinition(PersistentObject psize);
  public GeneralPriceList getGeneralPriceList();
  public void setGeneralPriceList(GeneralPriceList generalPriceList);
  public void setVolume(int volume);
  public int getVolume();
}
