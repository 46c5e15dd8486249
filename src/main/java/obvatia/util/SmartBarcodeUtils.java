package obvatia.util;

/**
 * Helpers of smart barcodes: barcodes on returned garments that name the customer and route, not the item itself,
 * so that the item is chosen step by step.
 */
public final class SmartBarcodeUtils
{
  /**
   * The steps in which the item a smart barcode stands for is chosen: the wearer, then the product, then the size.
   */
  public enum SelectionSteps
  {
    WEARER,
    PRODUCT,
    SIZE
  }

  private SmartBarcodeUtils()
  {
  }
}
