/*
 * Static helpers for weather text. They convert a speed string to mph, turn a temperature string
 * into a truncated Fahrenheit or Celsius integer string, and map a condition code to a localized
 * description.
 */
package unnamed;

import android.content.Context;

public abstract class UnitFormatter {
    /**
     * Any nonzero units value triggers conversion. The result is truncated toward zero, and a
     * non-numeric speed throws NumberFormatException.
     */
    public static String toMph(int units, String speedMps) {
        String speedMph = speedMps;
        if (units != 0) {
            // "10.9" m/s becomes "24" mph. A units value of 0 returns the input unchanged.
            speedMph = "" + (int) (Float.parseFloat(speedMps) * 2.23f);
        }
        return speedMph;
    }

    public static String formatTemperature(int unit, String temperatureCelsius) {
        if (unit == 1) {
            // The Fahrenheit value is truncated: "21.7" gives 21.7 * 1.8 + 32 = 71.06, returned as
            // "71". Non-numeric input throws NumberFormatException.
            float f1 = (Float.parseFloat(temperatureCelsius) * 1.8f) + 32.0f;
            StringBuilder sb = new StringBuilder();
            sb.append(((int) Float.parseFloat("" + f1)));
            sb.append("");
            return sb.toString();
        }
        // The Celsius path only truncates toward zero: "-3.8" gives "-3".
        StringBuilder sb = new StringBuilder();
        sb.append(((int) Float.parseFloat(temperatureCelsius)));
        sb.append("");
        return sb.toString();
    }

    /**
     * Tests substrings in a fixed order and returns the first match, so "110" maps to rain because
     * "10" is checked before "11". Returns an empty string when nothing matches, and throws on a
     * null condition.
     */
    public static String getConditionText(Context context, String condition) {
        String text = "";
        if (condition.contains("01")) {
            return LocalizedStrings2.getBundle(context).clearSky;
        } else if (condition.contains("02")) {
            return LocalizedStrings2.getBundle(context).fewClouds;
        } else if (condition.contains("03")) {
            return LocalizedStrings2.getBundle(context).scatteredClouds;
        } else if (condition.contains("04")) {
            return LocalizedStrings2.getBundle(context).brokenClouds;
        } else if (condition.contains("09")) {
            return LocalizedStrings2.getBundle(context).showerRain;
        } else if (condition.contains("10")) {
            return LocalizedStrings2.getBundle(context).rain;
        } else if (condition.contains("11")) {
            return LocalizedStrings2.getBundle(context).thunderstorm;
        } else if (condition.contains("13")) {
            return LocalizedStrings2.getBundle(context).snow;
        } else if (condition.contains("50")) {
            return LocalizedStrings2.getBundle(context).mist;
        }
        return text;
    }
}
