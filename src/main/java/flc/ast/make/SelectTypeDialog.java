/*
 * Bottom dialog offering five fixed task types with the caller's current type highlighted; a tap
 * moves the highlight and confirm writes the chosen type into CreateTaskActivity's type view. It
 * reaches the activity by casting its listener, so the listener must be a CreateTaskCallback.
 */
package flc.ast.make;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.databinding.SelectedTypeDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 任务类型选择弹窗
 */
public class SelectTypeDialog extends BaseSmartDialog<SelectedTypeDialogBinding> implements View.OnClickListener, OnItemClickListener {

    private TypeSelectListener listener;
    Context mContext;
    SelTypeAdapter mAdapter;
    /**
     * Type text shown before opening, used only to find the starting row.
     */
    String mType;

    public SelectTypeDialog(@NonNull Context context, String preSelType) {
        super(context);
        mContext = context;
        mType = preSelType;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.selected_type_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View root) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        mAdapter = new SelTypeAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The order is fixed; the first entry's text is also what createFinish compares the focus
        // field against.
        mAdapter.addData(mContext.getString(2131689952));
        mAdapter.addData(mContext.getString(2131689872));
        mAdapter.addData(mContext.getString(2131689972));
        mAdapter.addData(mContext.getString(2131689976));
        mAdapter.addData(mContext.getString(2131690035));
        // If mType matches no option, the position is -1 and confirm keeps the shown type.
        mAdapter.selectedPosition = mAdapter.getItemPosition(mType);
        // Brings the preselected row into view before the rows are redrawn with the highlight.
        mDataBinding.rvList.scrollToPosition(mAdapter.selectedPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131232185) {
            // Cancel only closes once a listener has been set, and leaves the type view unchanged.
            if (listener != null) {
                dismiss();
            }
        } else if (id == 2131232187) {
            if (listener != null) {
                dismiss();
                // A negative position means nothing was matched or tapped, so the type text stays
                // as it was.
                if (mAdapter.selectedPosition >= 0) {
                    String item = mAdapter.getItem(mAdapter.selectedPosition);
                    ((CreateTaskCallback) listener).activity.mDataBinding.tvType.setText(item);
                }
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A full refresh clears the old highlight and draws the new one.
        mAdapter.selectedPosition = position;
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }
}
