/*
 * Shows the tasks that apply to the date selected in a calendar, split into a finished list and an
 * unfinished list. CalendarChangedListener sets mSelDate and calls reloadData whenever the
 * calendar moves. DatePickListener moves the calendar from a date picker dialog opened from the
 * header. Tasks are read from SPUtil storage on each load, filtered by their date range, and
 * sorted into the two adapters by whether mSelDate appears in their finishDates. loadData needs
 * the adapters that initData creates.
 */
package flc.ast.fragment2;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.necer.listener.OnCalendarChangedListener;

import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment3.TaskBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {

    TaskAdapter3 mNoFinishAdapter;
    TaskAdapter3 mFinishAdapter;
    /**
     * Records whether each list is expanded. Both lists start expanded, and each flag is flipped
     * by its own arrow icon in onClickCallback.
     */
    boolean isVisFinishRv = true;
    boolean isVisNoFinishRv = true;

    /**
     * Holds the selected date as yyyy-MM-dd. CalendarChangedListener writes it, and loadData
     * compares it with task dates and finishDates.
     */
    String mSelDate = "";
    OnCalendarChangedListener mOnCalendarChangedListener = new CalendarChangedListener(this);

    /**
     * Static entry point that lets CalendarChangedListener trigger the private loadData.
     */
    public static void reloadData(Fragment2 f){
        f.loadData();
    }

    /**
     * Rebuilds both lists from stored tasks for mSelDate. Both lists are cleared and refreshed
     * first, so a missing store leaves them empty instead of still showing the previous date's
     * tasks.
     */
    private void loadData() {
        mFinishAdapter.getValidData().clear();
        mNoFinishAdapter.getValidData().clear();
        mFinishAdapter.notifyDataSetChanged();
        mNoFinishAdapter.notifyDataSetChanged();

        List<TaskBean> tasks = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
        }.getType());
        if (tasks == null) return;
        for (TaskBean task : tasks) {
            //当前选择的日期在计划的时间范围内
            {
                String curDateStr = mSelDate;
                String pStr = task.startTime;
                String nStr = task.endTime;

                // A task matches when startTime <= mSelDate <= endTime, with both ends inclusive
                // and all three parsed as yyyy-MM-dd. A string that fails to parse leaves inTime
                // false, and the task is skipped.
                boolean inTime = false;
                DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long curTime = f.parse(curDateStr).getTime();
                    long pTime = f.parse(pStr).getTime();
                    long nTime = f.parse(nStr).getTime();
                    inTime = curTime >= pTime && curTime <= nTime;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!inTime) continue;
            }

            // finishDates is checked for the selected date string, so a task counts as finished
            // only on the days listed there and as unfinished on the others in its range.
            if (task.finishDates.contains(mSelDate)) {
                //计划完成
                mFinishAdapter.addData(task);
            } else {
                //计划未完成
                mNoFinishAdapter.addData(task);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from storage each time the fragment is shown again, so tasks changed while it
        // was hidden are picked up.
        if(!hidden){
            loadData();
        }
    }

    @Override
    public int onCreate() {
        return 2131427414;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);

        mDataBinding.llDate.setOnClickListener(this);
        mDataBinding.ivUnfinishArrow.setOnClickListener(this);
        mDataBinding.ivFinishArrow.setOnClickListener(this);
        mDataBinding.calendar.setOnCalendarChangedListener(mOnCalendarChangedListener);
    }

    @Override
    public void initData() {
        // The two adapters differ only in the finished flag.
        mNoFinishAdapter = new TaskAdapter3();
        mNoFinishAdapter.finished = false;
        mDataBinding.rvUnfinished.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvUnfinished.setAdapter(mNoFinishAdapter);

        mFinishAdapter = new TaskAdapter3();
        mFinishAdapter.finished = true;
        mDataBinding.rvFinished.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvFinished.setAdapter(mFinishAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        // The header date row opens the picker. Each arrow toggles its list between visible and
        // gone and swaps its own image to match.
        switch (view.getId()) {
            case 2131231835:
                showDatePickerDialog();
                break;
            case 2131231126:
                isVisNoFinishRv = !isVisNoFinishRv;
                mDataBinding.ivUnfinishArrow.setImageResource(isVisNoFinishRv ? 2131165607 : 2131165609);
                mDataBinding.rvUnfinished.setVisibility(isVisNoFinishRv ? View.VISIBLE : View.GONE);
                break;
            case 2131231125:
                isVisFinishRv = !isVisFinishRv;
                mDataBinding.ivFinishArrow.setImageResource(isVisFinishRv ? 2131165607 : 2131165609);
                mDataBinding.rvFinished.setVisibility(isVisFinishRv ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * 日期选择
     */
    public void showDatePickerDialog() {
        // The dialog opens on today's date. Calendar.MONTH is zero-based, which is the form
        // DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
