package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * A line of a work order: a product in a size, the quantity ordered and cancelled, and the quantity scanned so far
 * to ship it from the stockroom.
 */
public class WorkOrderLine extends PersistentObject implements obvatia.bl.IPOChild {

  private static final long serialVersionUID = 1L;

  private WorkOrder workOrder;
  private Product product;
  private SizeDefinition sizeDefinition;
  private int quantityOrdered;
  private int quantityCancelled;
  private int qtyScannedForShipping;

  public WorkOrderLine() {
    this(-1);
  }

  public WorkOrderLine(long id) {
    super(id);
  }

  public WorkOrder getWorkOrder() {
    return workOrder;
  }

  public void setWorkOrder(WorkOrder workOrder) {
    this.workOrder = workOrder;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public SizeDefinition getSizeDefinition() {
    return sizeDefinition;
  }

  public void setSizeDefinition(SizeDefinition sizeDefinition) {
    this.sizeDefinition = sizeDefinition;
  }

  public int getQuantityOrdered() {
    return quantityOrdered;
  }

  public void setQuantityOrdered(int quantityOrdered) {
    this.quantityOrdered = quantityOrdered;
  }

  public int getQuantityCancelled() {
    return quantityCancelled;
  }

  public void setQuantityCancelled(int quantityCancelled) {
    this.quantityCancelled = quantityCancelled;
  }

  public int getQtyScannedForShipping() {
    return qtyScannedForShipping;
  }

  public void setQtyScannedForShipping(int qtyScannedForShipping) {
    this.qtyScannedForShipping = qtyScannedForShipping;
  }

  @Override
  public void fillDefaultValues() {
    workOrder = null;
    product = null;
    sizeDefinition = null;
    quantityOrdered = 0;
    quantityCancelled = 0;
    qtyScannedForShipping = 0;
  }

  private obvatia.bl.product.FinishingMethod finishingMethod;

  public obvatia.bl.product.FinishingMethod getFinishingMethod() {
    return finishingMethod;
  }

  // the garments issued to the line so far
  private int quantityIssued;

  public int getQuantityIssued() {
    return quantityIssued;
  }

  public void setQuantityIssued(int quantityIssued) {
    this.quantityIssued = quantityIssued;
  }

  // the sales wearer the garments of the line are for
  private SalesWearer salesWearer;

  public SalesWearer getSalesWearer() {
    return salesWearer;
  }

  public void setSalesWearer(SalesWearer salesWearer) {
    this.salesWearer = salesWearer;
  }

  // the purchase order line that orders the garments of the line, and the purchase request it came from
  private PurchaseOrderLine purchaseOrderLine;
  private PurchaseRequest purchaseRequestID;

  public PurchaseOrderLine getPurchaseOrderLine() {
    return purchaseOrderLine;
  }

  public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine) {
    this.purchaseOrderLine = purchaseOrderLine;
  }

  public PurchaseRequest getPurchaseRequestID() {
    return purchaseRequestID;
  }

  // the quantities filled, returned and to be credited, and the quality grade asked for
  private int quantityFilled;
  private int quantityReturned;
  private int quantityToBeCredited;
  private QualityGrade requestedGrade;

  public int getQuantityFilled() {
    return quantityFilled;
  }

  public void setQuantityFilled(int quantityFilled) {
    this.quantityFilled = quantityFilled;
  }

  public int getQuantityReturned() {
    return quantityReturned;
  }

  public void setQuantityReturned(int quantityReturned) {
    this.quantityReturned = quantityReturned;
  }

  public int getQuantityToBeCredited() {
    return quantityToBeCredited;
  }

  public void setQuantityToBeCredited(int quantityToBeCredited) {
    this.quantityToBeCredited = quantityToBeCredited;
  }

  public QualityGrade getRequestedGrade() {
    return requestedGrade;
  }
}
