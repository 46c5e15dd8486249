package obvatia.dto.ors;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCode;

import java.sql.Date;

/**
 * An assembled pack (a unique item) scanned to be cancelled: its ID code, product, size and finishing method and
 * the date it was assembled. The ID is the ID of the unique item; the timestamp is the time of the scan.
 */
public class DTOCancelPacks extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String primaryID;
  private DTOCode product;
  private DTOCode sizeDefinition;
  private DTOCode finishingMethod;
  private Date assemblyDate;

  public DTOCancelPacks(long id)
  {
    super(id);
  }

  public String getPrimaryID()
  {
    return primaryID;
  }

  public void setPrimaryID(String primaryID)
  {
    this.primaryID = primaryID;
  }

  public DTOCode getProduct()
  {
    return product;
  }

  public void setProduct(DTOCode product)
  {
    this.product = product;
  }

  public DTOCode getSizeDefinition()
  {
    return sizeDefinition;
  }

  public void setSizeDefinition(DTOCode sizeDefinition)
  {
    this.sizeDefinition = sizeDefinition;
  }

  public DTOCode getFinishingMethod()
  {
    return finishingMethod;
  }

  public void setFinishingMethod(DTOCode finishingMethod)
  {
    this.finishingMethod = finishingMethod;
  }

  public Date getAssemblyDate()
  {
    return assemblyDate;
  }

  public void setAssemblyDate(Date assemblyDate)
  {
    this.assemblyDate = assemblyDate;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
