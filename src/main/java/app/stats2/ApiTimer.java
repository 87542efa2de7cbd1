package app.stats2;

/**
 * Process-wide static state with no synchronization; StatsLambda id 0 reads startTimeMillis.
 */
public abstract class ApiTimer {
    public static boolean isActive;
    public static boolean isEnabled;
    // Time in millis when the current API call was started
    public static long startTimeMillis;
}
