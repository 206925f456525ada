// Stand-in for the date-changed listener interface of the com.necer calendar library.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    /** Called with the selected date; month runs 1-12. */
    void onCalendarChange(int year, int month, LocalDate date);
}
