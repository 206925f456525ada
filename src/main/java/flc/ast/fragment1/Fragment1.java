package flc.ast.fragment1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.Fragment1Binding;
import flc.ast.fragment3.TaskBean;
import flc.ast.fragment3.TaskTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

//首页fragment
public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {
    /**
     * Type tabs; the first tab shows all tasks.
     */
    TaskTypeAdapter mTypeAdapter;
    TaskAdapter2 mTaskAdapter;

    @Override
    public int onCreate() {
        return 2131427413;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // Date line, e.g. "03/15" followed by the Chinese weekday name.
        mDataBinding.tvDate.setText(TimeUtil.timeByPattern("MM/dd") + new SimpleDateFormat("E", Locale.CHINA).format(new Date(System.currentTimeMillis())));
    }

    @Override
    public void initData() {
        mTypeAdapter = new TaskTypeAdapter();
        mDataBinding.rvType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvType.setAdapter(mTypeAdapter);
        mTypeAdapter.addData(getString(2131689517));
        mTypeAdapter.addData(getString(2131689872));
        mTypeAdapter.addData(getString(2131689972));
        mTypeAdapter.addData(getString(2131689976));
        mTypeAdapter.addData(getString(2131690035));
        mTypeAdapter.setOnItemClickListener(this);

        mTaskAdapter = new TaskAdapter2();
        mDataBinding.rvTask.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvTask.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemClickListener(this);
        mTaskAdapter.addChildClickViewIds(2131231124);
        mTaskAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this callback, so the adapter identity decides which list was
        // tapped.
        if (adapter == mTypeAdapter) {
            mTypeAdapter.selectedPosition = position;
            mTypeAdapter.notifyDataSetChanged();
            loadTaskData(mTypeAdapter.getItem(position));
        } else {
            // Reread from storage because the adapter may hold a filtered subset. indexOf relies
            // on TaskBean equality to find the stored index.
            List<TaskBean> taskBeanList = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
            }.getType());
            int pos = taskBeanList.indexOf(mTaskAdapter.getItem(position));
            if (view.getId() == 2131231124) {
                TaskBean taskBean = mTaskAdapter.getItem(position);
                // Tasks without a focus time toggle today's completion directly; timed tasks must
                // run the timer instead.
                if (taskBean.focusTime == 0) {
                    // The task is removed and reinserted at the same index so the stored order
                    // stays unchanged.
                    taskBeanList.remove(pos);
                    String date = TimeUtil.timeByPattern("yyyy-MM-dd");
                    List<String> dates = taskBean.finishDates;
                    if (dates.contains(date)) {
                        dates.remove(date);
                    } else {
                        dates.add(date);
                    }
                    taskBeanList.add(pos, taskBean);
                    SPUtil.putObject(mContext, taskBeanList, new TypeToken<List<TaskBean>>() {
                    }.getType());
                    mTaskAdapter.notifyItemChanged(position);
                } else {
                    StartTaskActivity.open(this, mTaskAdapter.getItem(position), pos);
                }
            } else {
                EditTaskAc.open(mContext, mTaskAdapter.getItem(position), pos);
            }
        }
    }

    /**
     * Rebuilds the visible list from storage on each call; the first tab label means no filter.
     */
    private void loadTaskData(String type) {
        List<TaskBean> taskBeanList = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
        }.getType());
        if (taskBeanList == null) {
            taskBeanList = new ArrayList<>();
        }
        if (type.equals(getString(2131689517))) {
            mTaskAdapter.setList(taskBeanList);
        } else {
            List<TaskBean> filterList = new ArrayList<>();
            for (TaskBean taskBean : taskBeanList) {
                if (type.equals(taskBean.type)) {
                    filterList.add(taskBean);
                }
            }
            mTaskAdapter.setList(filterList);
        }
        // The empty hint is shown only when the filtered list has no items.
        mDataBinding.llEmpty.setVisibility(mTaskAdapter.getValidData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * Reload on return so edits, deletions and finished timers from other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTaskData(mTypeAdapter.getItem(mTypeAdapter.selectedPosition));
    }
}
