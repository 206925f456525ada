/*
 * Holds the home screen's four tab views and its add button, found by id under the root.
 * HomeActivity groups the tabs into an array and puts one click dispatcher on all five views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of layout activity_home, looked up from its root view.
 */
public class ActivityHomeBinding {
    public final TextView tvTabTasks;
    public final TextView tvTabCalendar;
    public final TextView tvAdd;
    public final TextView tvTabFocus;
    public final TextView tvTabMine;

    public ActivityHomeBinding(View root) {
        tvTabTasks = root.findViewById(R.id.tv_tab_tasks);
        tvTabCalendar = root.findViewById(R.id.tv_tab_calendar);
        tvAdd = root.findViewById(R.id.tv_add);
        tvTabFocus = root.findViewById(R.id.tv_tab_focus);
        tvTabMine = root.findViewById(R.id.tv_tab_mine);
    }
}
