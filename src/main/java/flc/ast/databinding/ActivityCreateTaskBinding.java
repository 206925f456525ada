/*
 * Holds the views of the task create screen, each found once by id under the root view passed to
 * the constructor. The fields are final, so they keep pointing at the views that existed when the
 * binding was built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of layout activity_create_task, looked up from its root view.
 */
public class ActivityCreateTaskBinding {
    public final TextView ivBack;
    public final FrameLayout container;
    public final TextView tvSave;
    public final EditText etName;
    public final TextView tvEndTime;
    public final TextView tvFocusTime;
    public final TextView tvRepeat;
    public final TextView tvStartTime;
    public final TextView tvType;
    public final TextView tvTitle;
    public final TextView tvReset;
    public final TextView tvDelete;
    public final LinearLayout llEditBar;

    /**
     * Each lookup searches the root and all its descendants. An id absent from the inflated layout
     * leaves its field null rather than failing here, so the error shows up only when that field
     * is first used.
     */
    public ActivityCreateTaskBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        container = root.findViewById(R.id.container);
        tvSave = root.findViewById(R.id.tv_save);
        etName = root.findViewById(R.id.et_name);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        tvFocusTime = root.findViewById(R.id.tv_focus_time);
        tvRepeat = root.findViewById(R.id.tv_repeat);
        tvStartTime = root.findViewById(R.id.tv_start_time);
        tvType = root.findViewById(R.id.tv_type);
        tvTitle = root.findViewById(R.id.tv_title);
        tvReset = root.findViewById(R.id.tv_reset);
        tvDelete = root.findViewById(R.id.tv_delete);
        llEditBar = root.findViewById(R.id.ll_edit_bar);
    }
}
