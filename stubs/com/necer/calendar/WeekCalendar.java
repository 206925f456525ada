// Stand-in for the week view of the com.necer calendar library.
package com.necer.calendar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/** The 7 days, Monday to Sunday, of the week holding the selected day. */
public class WeekCalendar extends BaseCalendar {
    WeekCalendar(NCalendar owner) {
        super(owner);
    }

    @Override
    List<LocalDate> days(LocalDate selected) {
        LocalDate monday = selected.minusDays(selected.getDayOfWeek() - 1);
        List<LocalDate> days = new ArrayList<>();
        for (int d = 0; d < 7; d++) days.add(monday.plusDays(d));
        return days;
    }
}
