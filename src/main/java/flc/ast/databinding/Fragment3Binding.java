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
    public final CircleView a;
    public final TextView b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final FrameLayout f;
    public final LinearLayout g;
    public final RecyclerView h;
    public final RecyclerView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;

    public Fragment3Binding(View root) {
        a = root.findViewById(R.id.circle);
        b = root.findViewById(R.id.iv_reset);
        c = root.findViewById(R.id.iv_setting);
        d = root.findViewById(R.id.iv_start);
        e = root.findViewById(R.id.iv_stop);
        f = root.findViewById(R.id.container);
        g = root.findViewById(R.id.ll_sel_task);
        h = root.findViewById(R.id.rv_task);
        i = root.findViewById(R.id.rv_type);
        j = root.findViewById(R.id.tv_cancel);
        k = root.findViewById(R.id.tv_confirm);
        l = root.findViewById(R.id.tv_status);
        m = root.findViewById(R.id.tv_sel_task);
        n = root.findViewById(R.id.tv_time);
    }
}
