/*
 * Holds the views of the task list page: a type list, a task list, an empty-state container and a
 * date label, all found by id under the page's root when the binding is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of layout fragment1, looked up from its root view.
 */
public class Fragment1Binding {
    public final FrameLayout container;
    public final LinearLayout llEmpty;
    public final RecyclerView rvTask;
    public final RecyclerView rvType;
    public final TextView tvDate;

    public Fragment1Binding(View root) {
        container = root.findViewById(R.id.container);
        llEmpty = root.findViewById(R.id.ll_empty);
        rvTask = root.findViewById(R.id.rv_task);
        rvType = root.findViewById(R.id.rv_type);
        tvDate = root.findViewById(R.id.tv_date);
    }
}
