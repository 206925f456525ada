package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of layout selected_type_dialog, looked up from its root view.
 */
public class SelectedTypeDialogBinding {
    public final RecyclerView a;
    public final TextView b;
    public final TextView c;

    public SelectedTypeDialogBinding(View root) {
        a = root.findViewById(R.id.rv_list);
        b = root.findViewById(R.id.tv_cancel);
        c = root.findViewById(R.id.tv_confirm);
    }
}
