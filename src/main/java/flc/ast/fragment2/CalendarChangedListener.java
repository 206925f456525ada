/*
 * Relays calendar moves to Fragment2. On each change it stores the picked date in the fragment as
 * a yyyy-MM-dd string, writes the month and year into the header, and then reloads the fragment's
 * task lists for that date.
 */
package flc.ast.fragment2;

import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public final class CalendarChangedListener implements OnCalendarChangedListener{
    public final Fragment2 fragment;

    public CalendarChangedListener(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCalendarChange(int year, int month, LocalDate date) {
        fragment.mSelDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(date);
        fragment.mDataBinding.tvMonth.setText(month + fragment.getString(2131689897) + "/");
        fragment.mDataBinding.tvYear.setText(year + "");
        Fragment2.reloadData(fragment);
    }

}
