package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A product (in a size) on the list of a distribution point, with its place there (column letter, position code,
 * master location), its minimum quantity and its place in the count sequence.
 */
public class ProductListPerDistributionPoint extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private DistributionPoint distributionPoint;
  private Product product;
  private SizeDefinition sizeDefinition;
  private String columnLetter;
  private String positionCode;
  private String masterLocation;
  private int minQuantity;
  private short countSequence;

  public ProductListPerDistributionPoint()
  {
    this(-1);
  }

  public ProductListPerDistributionPoint(long id)
  {
    super(id);
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPoint distributionPoint)
  {
    this.distributionPoint = distributionPoint;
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

  public String getColumnLetter()
  {
    return columnLetter;
  }

  public String getPositionCode()
  {
    return positionCode;
  }

  public void setPositionCode(String positionCode)
  {
    this.positionCode = positionCode;
  }

  public String getMasterLocation()
  {
    return masterLocation;
  }

  public int getMinQuantity()
  {
    return minQuantity;
  }

  /**
   * @return the place of the product in the order in which the distribution point is counted
   */
  public short getCountSequence()
  {
    return countSequence;
  }

  public void setCountSequence(short countSequence)
  {
    this.countSequence = countSequence;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
