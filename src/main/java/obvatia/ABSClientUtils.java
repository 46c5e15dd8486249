package obvatia;

import java.awt.Color;
import java.util.Calendar;

/**
 * Small helpers of the client screens.
 */
public final class ABSClientUtils {

    private ABSClientUtils() {
    }

    /**
     * Gives the target calendar the week rules (first day of the week, minimal days in the first week) of the
     * source calendar.
     */
    public static void synchronizeFirstDayOfWeek(Calendar target, Calendar source) {
        target.setFirstDayOfWeek(source.getFirstDayOfWeek());
        target.setMinimalDaysInFirstWeek(source.getMinimalDaysInFirstWeek());
    }

    /**
     * Returns the foreground colour that reads best on the given background: the light colour on a dark
     * background, the dark colour on a light one.
     */
    public static Color getForegroundColorBasedOnLuma(Color background, Color light, Color dark) {
        if (background == null) {
            return dark;
        }
        double luma = 0.299 * background.getRed() + 0.587 * background.getGreen() + 0.114 * background.getBlue();
        return luma < 128 ? light : dark;
    }
}
