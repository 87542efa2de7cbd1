/*
 * Holds one call record: number, duration, type and date. It also holds daily, weekly and monthly
 * counters and durations, plus a time-span indicator, all of which callers fill in.
 */
package unnamed;

public class CallLogObject {
    public int dailyCounter;
    public int weeklyCounter;
    public int monthlyCounter;

    public int dailyDuration;
    public int weeklyDuration;
    public int monthlyDuration;

    public int timeSpanIndicator;

    public String number;
    public int duration;
    public int type;
    public long date;

    /**
     * This constructor leaves every field at its Java default, so timeSpanIndicator is 0 here
     * rather than the -1 set below.
     */
    public CallLogObject() {
    }

    public CallLogObject(int duration, int type, long date, String number) {
        this.dailyCounter = 0;
        this.weeklyCounter = 0;
        this.monthlyCounter = 0;
        this.dailyDuration = 0;
        this.weeklyDuration = 0;
        this.monthlyDuration = 0;
        this.timeSpanIndicator = -1;
        this.number = number;
        this.duration = duration;
        this.type = type;
        this.date = date;
    }

    @Override
    public final String toString() {
        // restCounter is printed as a fixed 0; there is no field behind it.
        return "CallLogObject{" +
                "dailyCounter=" + dailyCounter +
                ", weeklyCounter=" + weeklyCounter +
                ", monthlyCounter=" + monthlyCounter +
                ", restCounter=0" +
                ", dailyDuration=" + dailyDuration +
                ", weeklyDuration=" + weeklyDuration +
                ", monthlyDuration=" + monthlyDuration +
                ", timeSpanIndicator=" + timeSpanIndicator +
                ", number='" + number + '\'' +
                ", duration=" + duration +
                ", type=" + type +
                ", date=" + date +
                '}';
    }
}
