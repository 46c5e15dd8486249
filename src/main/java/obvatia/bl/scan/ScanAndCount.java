package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ProductListPerCustomer;

/**
 * Scans and counts: for a product of a customer's distribution point, the pieces out-scanned for the next delivery.
 */
public class ScanAndCount extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Customer customer;
  private DistributionPoint distributionPoint;
  private java.sql.Date nextDeliveryDate;
  private ProductListPerCustomer productListPerCustomer;
  private int qtyOutscanned;

  public ScanAndCount()
  {
    this(-1);
  }

  public ScanAndCount(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public java.sql.Date getNextDeliveryDate()
  {
    return nextDeliveryDate;
  }

  public ProductListPerCustomer getProductListPerCustomer()
  {
    return productListPerCustomer;
  }

  public int getQtyOutscanned()
  {
    return qtyOutscanned;
  }

  public void setQtyOutscanned(int qtyOutscanned)
  {
    this.qtyOutscanned = qtyOutscanned;
  }

  // pieces counted and scanned in (soil) and out (clean) for the distribution point
  private int countsIN;
  private int countsOUT;
  private int scansIN;
  private int scansOUT;

  public int getCountsIN()
  {
    return countsIN;
  }

  public int getCountsOUT()
  {
    return countsOUT;
  }

  public int getScansIN()
  {
    return scansIN;
  }

  public int getScansOUT()
  {
    return scansOUT;
  }
}
