// Stand-in for the month view of the com.necer calendar library.
package com.necer.calendar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/** All days of the selected month, weeks starting on Monday, with blank leading and trailing cells. */
public class MonthCalendar extends BaseCalendar {
    MonthCalendar(NCalendar owner) {
        super(owner);
    }

    @Override
    List<LocalDate> days(LocalDate selected) {
        LocalDate first = selected.withDayOfMonth(1);
        List<LocalDate> days = new ArrayList<>();
        for (int k = 1; k < first.getDayOfWeek(); k++) days.add(null);
        int length = first.dayOfMonth().getMaximumValue();
        for (int d = 0; d < length; d++) days.add(first.plusDays(d));
        while (days.size() % 7 != 0) days.add(null);
        return days;
    }
}
