/*
 * Immutable pair of a weight amount and a flag that marks it as a credit.
 */
package obvatia.ts.weighing;

public class NetWeight {

	private boolean credit = false;
	private double value = 0.0d;

	public NetWeight(boolean credit, double value) {
		this.credit = credit;
		this.value = value;
	}

	public boolean isCredit() {
		return credit;
	}

	public double getValue() {
		return value;
	}

}
