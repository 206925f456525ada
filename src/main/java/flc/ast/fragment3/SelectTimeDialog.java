/*
 * Bottom dialog listing focus lengths from 1 to 120 minutes, with the caller's current value
 * preselected; tapping a row moves the selection and confirm hands the chosen minutes to the
 * listener. The selection lives only in the adapter's selectedIndex.
 */
package flc.ast.fragment3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.databinding.SelectedTimeDialogBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 专注时间选择弹窗
 */
public class SelectTimeDialog extends BaseSmartDialog<SelectedTimeDialogBinding> implements View.OnClickListener, OnItemClickListener {

    private TimeSelectListener listener;
    Context mContext;
    SelTimeAdapter mAdapter;
    /**
     * Minutes to preselect; must be one of 1 to 120 to match a row.
     */
    int mPreSelTime;

    public SelectTimeDialog(@NonNull Context context, int preSelTime) {
        super(context);
        mContext = context;
        mPreSelTime = preSelTime;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.selected_time_dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View root) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        mAdapter = new SelTimeAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Row position equals minutes minus one, so position 0 is 1 minute and 119 is 120.
        for (int i = 1; i <= 120; i++) {
            mAdapter.addData(i);
        }

        // getItemPosition finds the row holding that value, e.g. 19 minutes gives position 18,
        // which is also scrolled into view.
        mAdapter.selectedIndex = mAdapter.getItemPosition(mPreSelTime);
        mDataBinding.rvList.scrollToPosition(mAdapter.selectedIndex);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131232185) {
            // Cancel closes the dialog only once a listener has been set.
            if (listener != null) {
                dismiss();
            }
        } else if (id == 2131232187) {
            if (listener != null) {
                // The dialog is dismissed before notifying, then the item at selectedIndex is sent
                // as the minutes.
                dismiss();
                listener.onTimeSelected(mAdapter.getItem(mAdapter.selectedIndex));
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A full refresh redraws the previously highlighted row as well.
        mAdapter.selectedIndex = position;
        mAdapter.notifyDataSetChanged();
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }
}
