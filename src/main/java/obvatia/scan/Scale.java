package obvatia.scan;

import obvatia.bl.delivery.WeighingTransaction;

import java.math.BigDecimal;

import stubs.devices.ScaleStandIn;

/**
 * The scale (weigh unit) on the COM port of the workstation.
 */
public final class Scale
{
  private Scale()
  {
  }

  /**
   * Sends a weigh request to the scale and returns the weighing: the gross weight on the scale, in kilograms, and
   * the number of decimals the scale weighs with.
   * @throws Exception when the scale cannot be read or sends no weight
   */
  public static WeighingTransaction weigh() throws Exception
  {
    BigDecimal weight = new BigDecimal(ScaleStandIn.readWeight());
    WeighingTransaction weighing = new WeighingTransaction();
    weighing.setGrossWeight(weight.doubleValue());
    // A negative scale, as for 1E+3, counts as 0 decimals. Otherwise the decimals are the scale of
    // the weight as read.
    weighing.setWeightDecimals(Math.max(0, weight.scale()));
    return weighing;
  }
}
