/*
 * Holds one line to assemble, referring to full PackingNote, Product, SizeDefinition and
 * FinishingMethod objects rather than codes. Only product, size and finishing method have setters.
 * The packing note, the colour string, the three quantities and the workstation flag are read-only
 * here, so nothing in this class sets them and they stay null, 0 or false until something outside
 * it does.
 */
package obvatia.dto.ors;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A line of a packing note to assemble into packs: the product, size and finishing method, the quantity to deliver, the quantity assembled and the quantity still to do.
 */
public class DTOAssemblePacks extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private PackingNote packingNote;
  private Product product;
  private SizeDefinition sizeDefinition;
  private FinishingMethod finishingMethod;
  private String finMethodColor;
  private int toBeDeliveredQuantity;
  private int assembledQuantity;
  private int toDoQuantity;
  private boolean processedByAnotherWorkstation;

  public DTOAssemblePacks()
  {
    this(-1);
  }

  public DTOAssemblePacks(long id)
  {
    super(id);
  }

  public PackingNote getPackingNote()
  {
    return packingNote;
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

  public String getFinMethodColor()
  {
    return finMethodColor;
  }

  public int getToBeDeliveredQuantity()
  {
    return toBeDeliveredQuantity;
  }

  public int getAssembledQuantity()
  {
    return assembledQuantity;
  }

  public int getToDoQuantity()
  {
    return toDoQuantity;
  }

  public boolean isProcessedByAnotherWorkstation()
  {
    return processedByAnotherWorkstation;
  }

  /**
   * Empty override, so no defaults are filled in.
   */
  @Override
  public void fillDefaultValues()
  {
  }
}
