package flc.ast.fragment1;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.reflect.TypeToken;

import flc.ast.fragment3.TaskBean;
import flc.ast.make.CreateTaskActivity;
import flc.ast.make.RepeatOption;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Edits a stored task by reusing the create screen; saving a named task removes the old entry
 * first so the parent's save can store the edited one.
 */
public class EditTaskAc extends CreateTaskActivity {
    TaskBean mTaskBean;

    /**
     * pos is the task's index in the stored list, not in a filtered view; deleteTask removes
     * exactly that index.
     */
    public static void open(Context context, TaskBean taskBean, int pos) {
        Intent intent = new Intent(context, EditTaskAc.class);
        intent.putExtra("data", taskBean);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void createFinish() {
        // The old entry must go before the parent saves, or the edited task would be stored
        // alongside the original. deleteTask also calls finish(), so with an empty name, which
        // the parent refuses, nothing is deleted and the screen stays.
        if (!mDataBinding.etName.getText().toString().isEmpty()) {
            deleteTask();
        }
        super.createFinish();
    }

    @Override
    public void initData() {
        super.initData();
        mTaskBean = (TaskBean) getIntent().getSerializableExtra("data");
        // mTime is primed from the stored focus time so an unchanged edit keeps it.
        mTime = mTaskBean.focusTime;
        mDataBinding.etName.setText(mTaskBean.name);
        mDataBinding.tvType.setText(mTaskBean.type);
        mDataBinding.tvStartTime.setText(mTaskBean.startTime);
        mDataBinding.tvEndTime.setText(mTaskBean.endTime);
        mDataBinding.tvRepeat.setText(mTaskBean.repeatDays.toString());
        mDataBinding.tvFocusTime.setText(mTaskBean.focusTime == 0 ? getString(2131689952) : mTaskBean.focusTime + getString(2131689895));
        // Repeat options are matched by their text against repeatDays, so a renamed option string
        // loses its selection.
        for (RepeatOption repeatOption : beanList) {
            if (mTaskBean.repeatDays.contains(repeatOption.text)) {
                repeatOption.selected = true;
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.tvTitle.setText(2131689585);
        mDataBinding.tvReset.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.llEditBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case 2131232190:
                deleteTask();
                break;
            case 2131232186:
                mDataBinding.tvType.setText(2131689952);
                mDataBinding.tvStartTime.setText(TimeUtil.timeByPattern("yyyy-MM-dd"));
                mDataBinding.tvEndTime.setText(TimeUtil.timeByPattern("yyyy-MM-dd"));
                for (RepeatOption repeatOption : beanList) {
                    repeatOption.selected = false;
                }
                mDataBinding.tvRepeat.setText(getString(2131689952));
                mDataBinding.tvFocusTime.setText(2131689952);
                break;
        }
    }

    private void deleteTask() {
        // A missing list becomes empty, and removing from an empty list throws
        // IndexOutOfBoundsException.
        List<TaskBean> taskBeanList = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
        }.getType());
        if (taskBeanList == null) {
            taskBeanList = new ArrayList<>();
        }
        // Removes by index (int overload), not by object; a default of 0 would delete the first
        // task.
        taskBeanList.remove(getIntent().getIntExtra("pos", 0));
        SPUtil.putObject(mContext, taskBeanList, new TypeToken<List<TaskBean>>() {
        }.getType());
        finish();
    }
}
