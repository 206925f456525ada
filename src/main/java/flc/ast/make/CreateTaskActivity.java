/*
 * Form for a new task: pickers for dates, focus length, type and repeat days write into this
 * activity's fields and views, and save appends a TaskBean built from them to the stored task list
 * before closing. Dialogs report back through CreateTaskCallback, which holds this activity.
 */
package flc.ast.make;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCreateTaskBinding;
import flc.ast.fragment3.SelectTimeDialog;
import flc.ast.fragment3.TaskBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;
import ui.listeners.ClickDispatcher;

/**
 * 创建事件页
 */
public class CreateTaskActivity extends BaseAc<ActivityCreateTaskBinding> {

    /**
     * Focus minutes, default 19; also passed to the time dialog to preselect that row.
     */
    protected int mTime = 19;
    /**
     * Seven repeat options whose selected flags SelectRepeatDialog edits and replaces.
     */
    protected List<RepeatOption> beanList;

    @Override
    public int onCreate() {
        return R.layout.activity_create_task;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 5));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvStartTime.setOnClickListener(this);
        mDataBinding.tvEndTime.setOnClickListener(this);
        mDataBinding.tvType.setOnClickListener(this);
        mDataBinding.tvRepeat.setOnClickListener(this);
        mDataBinding.tvFocusTime.setOnClickListener(this);

        // Both dates default to today in the yyyy-MM-dd form that DatePickListener also writes.
        mDataBinding.tvStartTime.setText(TimeUtil.timeByPattern("yyyy-MM-dd"));
        mDataBinding.tvEndTime.setText(TimeUtil.timeByPattern("yyyy-MM-dd"));


    }

    @Override
    public void initData() {
        // The order here is the order shown in the repeat dialog and in the saved repeatDays.
        beanList = new ArrayList<>();
        beanList.add(new RepeatOption(getString(2131689896)));
        beanList.add(new RepeatOption(getString(2131690032)));
        beanList.add(new RepeatOption(getString(2131690034)));
        beanList.add(new RepeatOption(getString(2131689980)));
        beanList.add(new RepeatOption(getString(2131689598)));
        beanList.add(new RepeatOption(getString(2131689967)));
        beanList.add(new RepeatOption(getString(2131689977)));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == 2131232193) {
            showDatePickerDialog(mDataBinding.tvEndTime);
        } else if (id == 2131232205) {
            showDatePickerDialog(mDataBinding.tvStartTime);
        } else if (id == 2131232195) {
            // Each click builds a fresh dialog, preselecting the current mTime.
            SelectTimeDialog timeDialog = new SelectTimeDialog(mContext, mTime);
            timeDialog.setListener(new CreateTaskCallback(this));
            timeDialog.show();
        } else if (id == 2131232207) {
            // The current type text lets the dialog highlight the matching option.
            SelectTypeDialog selectTypeDialog = new SelectTypeDialog(mContext, mDataBinding.tvType.getText().toString());
            selectTypeDialog.setListener(new CreateTaskCallback(this));
            selectTypeDialog.show();
        } else if (id == 2131232203) {
            // Passes the live option list; confirm in the dialog replaces beanList with its data.
            SelectRepeatDialog selectRepeatDialog = new SelectRepeatDialog(mContext, beanList);
            selectRepeatDialog.setListener(new CreateTaskCallback(this));
            selectRepeatDialog.show();
        } else if (id == 2131232194) {
            createFinish();
        }
    }

    public static void onCancelClick(CreateTaskActivity activity, View view) {
        // Closes the screen without saving anything.
        activity.finish();
    }

    public void createFinish() {
        String s = mDataBinding.etName.getText().toString();
        // An empty name shows a toast and keeps the form open with nothing saved.
        if (s.isEmpty()) {
            ToastUtils.showShort(2131689963);
            return;
        }
        TaskBean taskBean = new TaskBean();
        // New tasks start with no finish dates; Fragment4 reads this list, so it is never left
        // null here.
        taskBean.finishDates = new ArrayList();
        taskBean.name = s;
        taskBean.type = mDataBinding.tvType.getText().toString();
        taskBean.startTime = mDataBinding.tvStartTime.getText().toString();
        taskBean.endTime = mDataBinding.tvEndTime.getText().toString();
        ArrayList repeatList = new ArrayList();
        // Only checked options are kept, as their text, in option order.
        for (RepeatOption bean : beanList) {
            if (bean.selected) {
                repeatList.add(bean.text);
            }
        }
        taskBean.repeatDays = repeatList;
        // When the focus time field still shows the string that is also the first type option,
        // focusTime stays 0.
        if (!mDataBinding.tvFocusTime.getText().toString().equals(getString(2131689952))) {
            taskBean.focusTime = mTime;
        }

        // Read-modify-write of the whole stored list: load it, append, and save it back under the
        // same type.
        List<TaskBean> list = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
        }.getType());
        // The first save finds no list and starts a new one.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(taskBean);
        SPUtil.putObject(mContext, list, new TypeToken<List<TaskBean>>() {
        }.getType());
        finish();
    }

    public void showDatePickerDialog(TextView view) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based; DatePickListener adds one when formatting.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens on today and writes the chosen date into the given view.
        new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickListener(view), year, month, day).show();
    }
}
