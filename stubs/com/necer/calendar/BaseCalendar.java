// Stand-in for the shared day-grid base of the month and week views of the com.necer calendar library.
package com.necer.calendar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.joda.time.LocalDate;

/** A grid of day cells, 7 per row; tapping a day selects it in the owning NCalendar. */
public abstract class BaseCalendar extends LinearLayout {
    static final int SELECTED_COLOR = Color.rgb(0x42, 0x85, 0xF4);

    private final NCalendar owner;

    BaseCalendar(NCalendar owner) {
        super(owner.getContext());
        this.owner = owner;
        setOrientation(VERTICAL);
    }

    /** Moves the selection to a "yyyy-MM-dd" date; throws IllegalArgumentException if malformed. */
    public void jumpDate(String date) {
        owner.select(LocalDate.parse(date));
    }

    /** The dates to show for this selection, in rows of 7; null marks a blank cell. */
    abstract List<LocalDate> days(LocalDate selected);

    /** Rebuilds the cells when visible; a hidden grid holds no cells, so day texts stay unique. */
    void show(LocalDate selected, boolean visible) {
        removeAllViews();
        setVisibility(visible ? VISIBLE : GONE);
        if (!visible) return;
        List<LocalDate> days = days(selected);
        LinearLayout row = null;
        for (int k = 0; k < days.size(); k++) {
            if (k % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(cell(days.get(k), selected), new LayoutParams(0, owner.dp(40), 1f));
        }
    }

    private TextView cell(LocalDate day, LocalDate selected) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        if (day == null) return cell;
        cell.setText(String.valueOf(day.getDayOfMonth()));
        cell.setContentDescription(day.toString());
        cell.setTag(day);
        if (day.equals(selected)) {
            cell.setBackgroundColor(SELECTED_COLOR);
            cell.setTextColor(Color.WHITE);
        } else if (day.equals(LocalDate.now())) {
            cell.setTextColor(SELECTED_COLOR);
        } else {
            cell.setTextColor(Color.DKGRAY);
        }
        if (day.equals(LocalDate.now())) cell.setTypeface(Typeface.DEFAULT_BOLD);
        cell.setOnClickListener(v -> owner.select(day));
        return cell;
    }
}
