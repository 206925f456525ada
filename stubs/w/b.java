// Stand-in for the calendar-state enum (month or week display) of the com.necer calendar library.
package w;

public enum b {
    WEEK,
    MONTH
}
