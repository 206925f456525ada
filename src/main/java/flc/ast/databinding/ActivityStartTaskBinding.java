/*
 * Holds the views of the running task screen: time and status labels, start, stop and reset
 * controls, and a CircleView used as the round progress, each found once by id under the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;
import flc.ast.fragment3.CircleView;

/**
 * Views of layout activity_start_task, looked up from its root view.
 */
public class ActivityStartTaskBinding {
    public final FrameLayout container;
    public final TextView ivBack;
    public final TextView ivReset;
    public final TextView ivSetting;
    public final ImageView ivStart;
    public final TextView ivStop;
    public final CircleView roundProgress;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvTime;

    public ActivityStartTaskBinding(View root) {
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.iv_back);
        ivReset = root.findViewById(R.id.iv_reset);
        ivSetting = root.findViewById(R.id.iv_setting);
        ivStart = root.findViewById(R.id.iv_start);
        ivStop = root.findViewById(R.id.iv_stop);
        // The view under round_progress must be a CircleView, since the lookup is cast to the
        // field's class on assignment.
        roundProgress = root.findViewById(R.id.round_progress);
        tvName = root.findViewById(R.id.tv_name);
        tvStatus = root.findViewById(R.id.tv_status);
        tvTime = root.findViewById(R.id.tv_time);
    }
}
