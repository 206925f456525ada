/*
 * Holds the views of the calendar page: the calendar widget, year and month labels, and two lists
 * for finished and unfinished tasks, each with its own arrow image, all found by id under the
 * root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.NCalendar;

import flc.ast.R;

/**
 * Views of layout fragment2, looked up from its root view.
 */
public class Fragment2Binding {
    public final ImageView ivFinishArrow;
    public final ImageView ivUnfinishArrow;
    public final LinearLayout llDate;
    /**
     * The calendar comes from the com.necer calendar library. The view under this id must be an
     * NCalendar, or the assignment throws a cast error.
     */
    public final NCalendar calendar;
    public final FrameLayout container;
    public final RecyclerView rvFinished;
    public final RecyclerView rvUnfinished;
    public final TextView tvMonth;
    public final TextView tvYear;

    public Fragment2Binding(View root) {
        ivFinishArrow = root.findViewById(R.id.iv_finish_arrow);
        ivUnfinishArrow = root.findViewById(R.id.iv_unfinish_arrow);
        llDate = root.findViewById(R.id.ll_date);
        calendar = root.findViewById(R.id.calendar);
        container = root.findViewById(R.id.container);
        rvFinished = root.findViewById(R.id.rv_finished);
        rvUnfinished = root.findViewById(R.id.rv_unfinished);
        tvMonth = root.findViewById(R.id.tv_month);
        tvYear = root.findViewById(R.id.tv_year);
    }
}
