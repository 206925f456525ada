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
    public final TextView a;
    public final ImageView b;
    public final FrameLayout c;
    public final LinearLayout d;
    public final RecyclerView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    public ActivityFocusSettingBinding(View root) {
        a = root.findViewById(R.id.iv_back);
        b = root.findViewById(R.id.iv_bright);
        c = root.findViewById(R.id.container);
        d = root.findViewById(R.id.ll_music);
        e = root.findViewById(R.id.rv_music);
        f = root.findViewById(R.id.tv_cancel);
        g = root.findViewById(R.id.tv_confirm);
        h = root.findViewById(R.id.tv_save);
        i = root.findViewById(R.id.tv_music);
        j = root.findViewById(R.id.tv_time);
    }
}
