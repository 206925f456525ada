/*
 * Turns a date chosen in the system date picker into a yyyy-MM-dd string and jumps the fragment's
 * calendar to it, in whichever of the week or month views is showing.
 */
package flc.ast.fragment2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.necer.calendar.NCalendar;
import com.necer.enumeration.CalendarState;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final Fragment2 fragment;

    public DatePickListener(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month,
                                int dayOfMonth) {
        // DatePicker months are zero-based, so picking March arrives as 2 and is stored as 3.
        month = month + 1;

        // Zero-padding yields the same yyyy-MM-dd form that CalendarChangedListener prints; month
        // 3 and day 5 become "03" and "05".
        String dataStr = String.format("%d-%02d-%02d", year, month, dayOfMonth);

        NCalendar ncl = fragment.mDataBinding.calendar;
        if(ncl.calendarState == CalendarState.WEEK){
            ncl.weekCalendar.jumpDate(dataStr);
        } else {
            ncl.monthCalendar.jumpDate(dataStr);
        }
    }
}
