/*
 * Holds the views of the focus page: a CircleView for progress, start, stop, reset and settings
 * controls, status and time labels, and a task picker made of two lists with cancel and confirm
 * buttons, all found by id under the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.fragment3.CircleView;

/**
 * Views of layout fragment3, looked up from its root view.
 */
public class Fragment3Binding {
    public final CircleView circle;
    public final TextView ivReset;
    public final TextView ivSetting;
    public final ImageView ivStart;
    public final TextView ivStop;
    public final FrameLayout container;
    public final LinearLayout llSelTask;
    public final RecyclerView rvTask;
    public final RecyclerView rvType;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvStatus;
    public final TextView tvSelTask;
    public final TextView tvTime;

    /**
     * The lookups do not depend on each other, so a missing id leaves only its own field null. The
     * view under circle must be a CircleView, or the assignment fails with a cast error.
     */
    public Fragment3Binding(View root) {
        circle = root.findViewById(R.id.circle);
        ivReset = root.findViewById(R.id.iv_reset);
        ivSetting = root.findViewById(R.id.iv_setting);
        ivStart = root.findViewById(R.id.iv_start);
        ivStop = root.findViewById(R.id.iv_stop);
        container = root.findViewById(R.id.container);
        llSelTask = root.findViewById(R.id.ll_sel_task);
        rvTask = root.findViewById(R.id.rv_task);
        rvType = root.findViewById(R.id.rv_type);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvStatus = root.findViewById(R.id.tv_status);
        tvSelTask = root.findViewById(R.id.tv_sel_task);
        tvTime = root.findViewById(R.id.tv_time);
    }
}
