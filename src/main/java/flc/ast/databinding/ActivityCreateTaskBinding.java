package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of layout activity_create_task, looked up from its root view. The create screen reads them by letter and
 * the edit screen by name, so both fields hold the same view.
 */
public class ActivityCreateTaskBinding {
    public final EditText a;
    public final TextView b;
    public final FrameLayout d;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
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

    public ActivityCreateTaskBinding(View root) {
        a = root.findViewById(R.id.et_name);
        b = root.findViewById(R.id.iv_back);
        d = root.findViewById(R.id.container);
        g = root.findViewById(R.id.tv_end_time);
        h = root.findViewById(R.id.tv_save);
        i = root.findViewById(R.id.tv_focus_time);
        j = root.findViewById(R.id.tv_repeat);
        k = root.findViewById(R.id.tv_start_time);
        l = root.findViewById(R.id.tv_type);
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
