// Stand-in for the NCalendar month/week calendar view of the com.necer calendar library.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * A calendar with a toggle row ("<", "Week view"/"Month view", ">"), a weekday header, and a
 * month grid or week row of day cells. Starts in MONTH state with today selected.
 */
public class NCalendar extends LinearLayout {
    /** The week view. */
    public final WeekCalendar weekCalendar;
    /** The month view. */
    public final MonthCalendar monthCalendar;
    /** The current display state. */
    public CalendarState calendarState = CalendarState.MONTH;

    private final TextView toggle;
    private LocalDate selected = LocalDate.now();
    private OnCalendarChangedListener listener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The row of "<", "Week view"/"Month view" and ">" buttons belongs only to this stub; the
        // library's NCalendar has no such row and switches between month and week by dragging its
        // content.
        LinearLayout bar = new LinearLayout(context);
        bar.addView(label("<", v -> select(calendarState == CalendarState.MONTH ? selected.minusMonths(1) : selected.minusWeeks(1))),
                new LayoutParams(dp(48), dp(40)));
        toggle = label("", v -> {
            calendarState = calendarState == CalendarState.MONTH ? CalendarState.WEEK : CalendarState.MONTH;
            refresh();
        });
        bar.addView(toggle, new LayoutParams(0, dp(40), 1f));
        bar.addView(label(">", v -> select(calendarState == CalendarState.MONTH ? selected.plusMonths(1) : selected.plusWeeks(1))),
                new LayoutParams(dp(48), dp(40)));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout header = new LinearLayout(context);
        LocalDate monday = new LocalDate(2024, 1, 1);
        for (int d = 0; d < 7; d++) {
            TextView name = label(monday.plusDays(d).dayOfWeek().getAsShortText(), null);
            name.setTextColor(Color.GRAY);
            header.addView(name, new LayoutParams(0, dp(28), 1f));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthCalendar = new MonthCalendar(this);
        weekCalendar = new WeekCalendar(this);
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Sets the listener and, once the view is attached, calls it with the current selection. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(this::notifyListener);
    }

    void select(LocalDate date) {
        selected = date;
        refresh();
        notifyListener();
    }

    int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onCalendarChange(selected.getYear(), selected.getMonthOfYear(), selected);
        }
    }

    private void refresh() {
        toggle.setText(calendarState == CalendarState.MONTH ? "Week view" : "Month view");
        monthCalendar.show(selected, calendarState == CalendarState.MONTH);
        weekCalendar.show(selected, calendarState == CalendarState.WEEK);
    }

    private TextView label(String text, View.OnClickListener onClick) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        if (onClick != null) view.setOnClickListener(onClick);
        return view;
    }
}
