/*
 * Checks rounding of invoice amounts in two ways. The static roundEU005 rounds to the nearest
 * multiple of 0.05, and the instance methods round the pre-bill amount of an InvoiceHeaderCurrency
 * and record the difference. Doubles are compared within 1e-9.
 */
package obvatia.bl.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The European rounding of invoice amounts, which rests on ABSNumberUtils.
 */
class InvoiceHeaderCurrencyTest
{
  @Test
  void roundsToFiveCents()
  {
    // 12.32 goes down to 12.30 and 12.33 goes up to 12.35. The exact midpoint 0.025 goes up to
    // 0.05.
    assertEquals(12.30, InvoiceHeaderCurrency.roundEU005(12.32), 1e-9);
    assertEquals(12.35, InvoiceHeaderCurrency.roundEU005(12.33), 1e-9);
    assertEquals(12.40, InvoiceHeaderCurrency.roundEU005(12.38), 1e-9);
    assertEquals(0.05, InvoiceHeaderCurrency.roundEU005(0.025), 1e-9);
  }

  @Test
  void negativeAmountKeepsItsSignAndRoundingAmountIsKept()
  {
    InvoiceHeaderCurrency ihc = new InvoiceHeaderCurrency();
    ihc.setPreBillAmount(-7.18);
    // The rounded value overwrites the pre-bill amount and also becomes the amount to pay. The
    // rounding amount is the new value minus the old one: -7.20 - (-7.18) = -0.02.
    ihc.roundEU005();
    assertEquals(-7.20, ihc.getPreBillAmount(), 1e-9);
    assertEquals(-7.20, ihc.getPayThisAmount(), 1e-9);
    assertEquals(-0.02, ihc.getRoundingAmount(), 1e-9);
  }

  @Test
  void roundsToWholeUnitsHalfAwayFromZero()
  {
    InvoiceHeaderCurrency ihc = new InvoiceHeaderCurrency();
    ihc.setPreBillAmount(-2.5);
    // -2.5 lies exactly halfway, and it goes away from zero to -3.0, which leaves a rounding
    // amount of -0.5.
    ihc.roundEU000();
    assertEquals(-3.0, ihc.getPayThisAmount(), 1e-9);
    assertEquals(-0.5, ihc.getRoundingAmount(), 1e-9);
  }
}
