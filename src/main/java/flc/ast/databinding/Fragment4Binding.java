package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of layout fragment4, looked up from its root view.
 */
public class Fragment4Binding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final FrameLayout f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;

    public Fragment4Binding(View root) {
        a = root.findViewById(R.id.iv_setting);
        b = root.findViewById(R.id.entry_feedback);
        c = root.findViewById(R.id.entry_about);
        d = root.findViewById(R.id.entry_terms);
        e = root.findViewById(R.id.entry_privacy);
        f = root.findViewById(R.id.container);
        g = root.findViewById(R.id.tv_task_count);
        h = root.findViewById(R.id.tv_today_time);
        i = root.findViewById(R.id.tv_today_count);
        j = root.findViewById(R.id.tv_total_time);
        k = root.findViewById(R.id.tv_total_count);
    }
}
