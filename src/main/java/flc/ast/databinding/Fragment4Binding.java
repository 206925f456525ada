/*
 * Holds the views of the mine page: a settings button, four entry rows, and five counter labels
 * for the task count and for today's and total time and count, each found by id under the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of layout fragment4, looked up from its root view.
 */
public class Fragment4Binding {
    public final TextView ivSetting;
    public final TextView entryFeedback;
    public final TextView entryAbout;
    public final TextView entryTerms;
    public final TextView entryPrivacy;
    public final FrameLayout container;
    public final TextView tvTaskCount;
    public final TextView tvTodayTime;
    public final TextView tvTodayCount;
    public final TextView tvTotalTime;
    public final TextView tvTotalCount;

    /**
     * Only lookups happen here, and no label text is set. Because the fields are final, the
     * binding stays tied to this one inflated root.
     */
    public Fragment4Binding(View root) {
        ivSetting = root.findViewById(R.id.iv_setting);
        entryFeedback = root.findViewById(R.id.entry_feedback);
        entryAbout = root.findViewById(R.id.entry_about);
        entryTerms = root.findViewById(R.id.entry_terms);
        entryPrivacy = root.findViewById(R.id.entry_privacy);
        container = root.findViewById(R.id.container);
        tvTaskCount = root.findViewById(R.id.tv_task_count);
        tvTodayTime = root.findViewById(R.id.tv_today_time);
        tvTodayCount = root.findViewById(R.id.tv_today_count);
        tvTotalTime = root.findViewById(R.id.tv_total_time);
        tvTotalCount = root.findViewById(R.id.tv_total_count);
    }
}
