package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.NCalendar;

import flc.ast.R;

/**
 * Views of layout fragment2, looked up from its root view.
 */
public class Fragment2Binding {
    public final ImageView a;
    public final ImageView b;
    public final LinearLayout c;
    public final NCalendar d;
    public final FrameLayout e;
    public final RecyclerView f;
    public final RecyclerView g;
    public final TextView h;
    public final TextView i;

    public Fragment2Binding(View root) {
        a = root.findViewById(R.id.iv_finish_arrow);
        b = root.findViewById(R.id.iv_unfinish_arrow);
        c = root.findViewById(R.id.ll_date);
        d = root.findViewById(R.id.calendar);
        e = root.findViewById(R.id.container);
        f = root.findViewById(R.id.rv_finished);
        g = root.findViewById(R.id.rv_unfinished);
        h = root.findViewById(R.id.tv_month);
        i = root.findViewById(R.id.tv_year);
    }
}
