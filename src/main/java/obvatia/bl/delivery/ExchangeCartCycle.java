/*
 * Records one product line of an exchange cart's cycle: the cart, the product with its size
 * definition and finishing method, the par, the calculated scanned-in and counted-in quantities,
 * and a codeUniquely flag. The cart, product, size and finishing method have setters. The par,
 * both quantities and the flag have only getters and start at 0 or false, which fillDefaultValues
 * keeps.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * One product of an exchange cart in a cycle: the par the cart is filled to and what came back, scanned in (calculated) and counted.
 */
public class ExchangeCartCycle extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private ExchangeCart exchangeCart;
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  /**
   * Par and the two in-quantities are independent ints; nothing here keeps countedIn equal to
   * calculatedScannedIn or either of them at or below par.
   */
  private int par;
  private int calculatedScannedIn;
  private int countedIn;
  private boolean codeUniquely;

  public ExchangeCartCycle()
  {
    this(-1);
  }

  public ExchangeCartCycle(long id)
  {
    super(id);
  }

  public ExchangeCart getExchangeCart()
  {
    return exchangeCart;
  }

  public void setExchangeCart(ExchangeCart exchangeCart)
  {
    this.exchangeCart = exchangeCart;
  }

  public Product getProduct()
  {
    return product;
  }

  public void setProduct(Product product)
  {
    this.product = product;
  }

  public SizeDefinition getSizeDefinition()
  {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public FinishingMethod getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(FinishingMethod finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  public int getPar()
  {
    return par;
  }

  public int getCalculatedScannedIn()
  {
    return calculatedScannedIn;
  }

  public int getCountedIn()
  {
    return countedIn;
  }

  public boolean isCodeUniquely()
  {
    return codeUniquely;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
