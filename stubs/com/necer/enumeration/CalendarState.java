// Stand-in for the calendar-state enum (month or week display) of the com.necer calendar library.
package com.necer.enumeration;

public enum CalendarState {
    WEEK,
    MONTH
}
