package obvatia.ts.exchangecart;

import obvatia.bl.delivery.WeighingTransaction;
import obvatia.scan.Scale;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

/**
 * A weight taken from the scale of the workstation: the gross weight, the decimals it is weighed with and the
 * weighing sequence number of the scale.
 */
public class ScaleWeight {

    private final double grossWeight;
    private final int weightDecimals;
    private final String sequenceNr;

    private ScaleWeight(double grossWeight, int weightDecimals, String sequenceNr) {
        this.grossWeight = grossWeight;
        this.weightDecimals = weightDecimals;
        this.sequenceNr = sequenceNr;
    }

    /**
     * Weighs what is on the scale now; when the scale cannot be read the user is told, and no weight (0) returned.
     */
    public static ScaleWeight weigh() {
        try {
            WeighingTransaction weighing = Scale.weigh();
            return new ScaleWeight(weighing.getGrossWeight(), weighing.getWeightDecimals(),
                    weighing.getWeighingSequencenr());
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e,
                    ABSResourceBundle.getBundle("TSAppExchangeCart_Res").getString("msgScaleNotRead"));
            return new ScaleWeight(0.0, 0, null);
        }
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public int getWeightDecimals() {
        return weightDecimals;
    }

    public String getSequenceNr() {
        return sequenceNr;
    }

    /**
     * The weight with its decimals, e.g. "12.35".
     */
    @Override
    public String toString() {
        return String.format("%." + weightDecimals + "f", grossWeight);
    }
}
