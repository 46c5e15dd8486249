package obvatia.bl.scan;

import obvatia.bl.customer.Currency;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.product.Supplier;

import java.sql.Date;

/**
 * The information of a unique item that does not change while it circulates: its purchase and its issues.
 */
public interface IUniqueItemFixedInfo
{
  Supplier getSupplier();

  Date getPurchaseDate();

  double getPurchasePrice();

  Currency getCurrency();

  int getNumberOfIssues();

  QualityGrade getQualityGrade();

  ReasonCode getReasonCode();
}
