/*
 * Holds the views of the focus settings screen, including a music list and confirm and cancel
 * buttons, each looked up once by id from the root passed to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of layout activity_focus_setting, looked up from its root view.
 */
public class ActivityFocusSettingBinding {
    public final TextView ivBack;
    public final ImageView ivBright;
    public final FrameLayout container;
    public final LinearLayout llMusic;
    public final RecyclerView rvMusic;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvSave;
    public final TextView tvMusic;
    public final TextView tvTime;

    /**
     * The root must already be inflated from the matching layout. Each result is cast to the
     * field's declared class on assignment, so a view of another class under the same id throws a
     * cast error here.
     */
    public ActivityFocusSettingBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        ivBright = root.findViewById(R.id.iv_bright);
        container = root.findViewById(R.id.container);
        llMusic = root.findViewById(R.id.ll_music);
        rvMusic = root.findViewById(R.id.rv_music);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvSave = root.findViewById(R.id.tv_save);
        tvMusic = root.findViewById(R.id.tv_music);
        tvTime = root.findViewById(R.id.tv_time);
    }
}
