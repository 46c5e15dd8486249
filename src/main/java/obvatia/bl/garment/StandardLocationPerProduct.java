package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;

/**
 * Where the stock of a product is kept as a rule: its stock room location, for all customers or for one
 * customer's own items, with the grade that may be stored there and the quantities.
 */
public class StandardLocationPerProduct extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Product product;
  private boolean customerOwned;
  private Customer customer;
  private int priority;
  private String allowedGrade;
  private boolean definePerSize;
  private boolean active;
  private StockRoomLocation stockRoomLocation;
  private int standardTruckLoad;
  private int currentStock;
  private char dbFlag;

  public StandardLocationPerProduct()
  {
    this(-1);
  }

  public StandardLocationPerProduct(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    priority = 1;
    allowedGrade = "B";
    active = true;
  }

  public Product getProduct()
  {
    return product;
  }

  public boolean isCustomerOwned()
  {
    return customerOwned;
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public int getPriority()
  {
    return priority;
  }

  public String getAllowedGrade()
  {
    return allowedGrade;
  }

  public boolean isDefinePerSize()
  {
    return definePerSize;
  }

  public boolean isActive()
  {
    return active;
  }

  public StockRoomLocation getStockRoomLocation()
  {
    return stockRoomLocation;
  }

  public int getStandardTruckLoad()
  {
    return standardTruckLoad;
  }

  public int getCurrentStock()
  {
    return currentStock;
  }

  public char getDbFlag()
  {
    return dbFlag;
  }
}
