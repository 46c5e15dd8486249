/*
 * Holds one line of an emblem template as a persistent child record: a product, a single price, a
 * table of all prices, an active mark and a database flag. Only the price table and the flag can
 * be changed here, and the flag only through the IPOChild methods.
 */
package obvatia.bl.garment;

import java.util.Hashtable;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.price.GenericPrice;
import obvatia.bl.product.Product;

/**
 * A line of an emblem template: an emblem (product) or a priced line without product, with its prices per price type.
 */
public class EmblemTemplateLine extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private Product product;
  private GenericPrice price;
  /**
   * A raw Hashtable, so its key and value types are not checked, and callers must cast what they
   * take out.
   */
  private Hashtable allPrices;
  private boolean active;
  private char dbFlag;

  public EmblemTemplateLine()
  {
    this(-1);
  }

  public EmblemTemplateLine(long id)
  {
    super(id);
  }

  /**
   * Marks the flag 'X'. The constructors do not call this, so until it runs the flag is the char
   * zero.
   */
  @Override
  public void fillDefaultValues()
  {
    dbFlag = 'X';
  }

  public Product getProduct()
  {
    return product;
  }

  public GenericPrice getPrice()
  {
    return price;
  }

  public boolean isActive()
  {
    return active;
  }

  public Hashtable getAllPrices()
  {
    return allPrices;
  }

  public void setAllPrices(Hashtable allPrices)
  {
    this.allPrices = allPrices;
  }

  @Override
  public char getDbFlag()
  {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }
}
