/*
 * Holds the three views of the time picker dialog, a list with cancel and confirm buttons, each
 * found once by id under the dialog's root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * Views of layout selected_time_dialog, looked up from its root view.
 */
public class SelectedTimeDialogBinding {
    public final RecyclerView rvList;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public SelectedTimeDialogBinding(View root) {
        rvList = root.findViewById(R.id.rv_list);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }
}
