/*
 * Bottom dialog listing repeat options where each tap flips that option's selected flag; confirm
 * writes the adapter's list back to CreateTaskActivity and shows the checked texts. It reaches the
 * activity by casting its listener, so the listener must be a CreateTaskCallback.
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

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 重复时间选择弹窗
 */
public class SelectRepeatDialog extends BaseSmartDialog<SelectedTypeDialogBinding> implements View.OnClickListener, OnItemClickListener {

    private RepeatSelectListener listener;
    Context mContext;
    SelRepeatAdapter mAdapter;
    /**
     * Options supplied by the caller, shown as the list.
     */
    List<RepeatOption> mBeans;

    public SelectRepeatDialog(@NonNull Context context, List<RepeatOption> options) {
        super(context);
        mContext = context;
        mBeans = options;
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

        mAdapter = new SelRepeatAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // setList shows the caller's options with their selected flags as they stand.
        mAdapter.setList(mBeans);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131232185) {
            // Cancel closes only once a listener has been set.
            if (listener != null) {
                dismiss();
            }
        } else if (id == 2131232187) {
            if (listener != null) {
                dismiss();
                List<RepeatOption> validData = mAdapter.getValidData();
                CreateTaskActivity activity = ((CreateTaskCallback) listener).activity;
                // Replacing beanList lets createFinish and the next dialog see the flags from this
                // session.
                activity.beanList = validData;
                // 拼接已选中的重复项
                String s = "";
                // Texts of checked options are joined with no separator in list order, e.g. A and
                // B give AB; none checked gives an empty label.
                for (RepeatOption option : validData) {
                    if (option.selected) {
                        s += option.text;
                    }
                }
                activity.mDataBinding.tvRepeat.setText(s);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips only this row's flag and redraws just that row.
        mAdapter.getItem(position).selected = !mAdapter.getItem(position).selected;
        mAdapter.notifyItemChanged(position);
    }

    public void setListener(RepeatSelectListener listener) {
        this.listener = listener;
    }
}
