package obvatia.bl.scan;

/**
 * An item taken out of circulation (lost, ragged, ...) whose residual value may be charged to the customer.
 * The database flag (note the upper-case DB) tells what has to be done with it when it is saved.
 */
public interface IOutOfCirculationHistory
{
  int getQuantity();

  double getToBeChargePercentage();

  void setToBeChargePercentage(double toBeChargePercentage);

  int getStatus();

  void setStatus(int status);

  double getResidualValue();

  void setResidualValue(double residualValue);

  double getAmount();

  void setAmount(double amount);

  int getChargeType();

  char getDBFlag();

  void setDBFlag(char dbFlag);

  long getInvoiceHeaderID();
}
