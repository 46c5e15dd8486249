package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A unique item (an item with its own ID code), whether in circulation or ragged.
 */
public interface IUniqueItem
{
  long getID();

  /** The ID code on the item. */
  String getPrimaryID();

  Product getProduct();

  SizeDefinition getSizeDefinition();

  /** The customer the item is at; null when not known. */
  Customer getCustomer();

  /** The wearer the item is issued to; null for a pool item. */
  WearerEmployment getWearerEmployment();

  boolean isCustomerOwned();
}
