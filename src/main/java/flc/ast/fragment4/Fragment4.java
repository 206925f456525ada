/*
 * Profile page that shows task counts and focus time for today and in total, read from the stored
 * TaskBean list, and links to settings, feedback, about, terms and privacy pages. The figures are
 * rebuilt in refreshData on first load and each time the page is shown again.
 */
package flc.ast.fragment4;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.SettingActivity;
import flc.ast.databinding.Fragment4Binding;
import flc.ast.fragment3.TaskBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 我的
 */
public class Fragment4 extends BaseNoModelFragment<Fragment4Binding> {
    @Override
    public int onCreate() {
        return 2131427416;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // The settings icon is wired only when MorePrefUtil.showPersonalRecommend() is true;
        // otherwise it is hidden.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.ivSetting.setOnClickListener(this);
        } else {
            mDataBinding.ivSetting.setVisibility(View.GONE);
        }
        mDataBinding.entryFeedback.setOnClickListener(this);
        mDataBinding.entryAbout.setOnClickListener(this);
        mDataBinding.entryTerms.setOnClickListener(this);

        mDataBinding.entryPrivacy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        refreshData();
    }

    private void refreshData() {
        List<TaskBean> list = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
        }.getType());
        // Nothing saved yet gives null, which is treated as an empty list so every count shows
        // zero.
        if (list == null) {
            list = new ArrayList<>();
        }
        mDataBinding.tvTaskCount.setText(list.size() + getString(2131689960));
        int allDay = 0;
        int allTime = 0;
        for (TaskBean taskBean : list) {
            // A task counts for today when its finishDates hold today's date in the same
            // yyyy-MM-dd form.
            if (taskBean.finishDates.contains(TimeUtil.timeByPattern("yyyy-MM-dd"))) {
                allDay++;
                allTime += taskBean.focusTime;
            }
        }
        // Minutes are split into hours and remainder, e.g. 95 gives 1 and 35.
        mDataBinding.tvTodayTime.setText(String.format(getString(2131689753), allTime / 60, allTime % 60));
        mDataBinding.tvTodayCount.setText(String.format(getString(2131689597), allDay));
        allDay = 0;
        allTime = 0;
        for (TaskBean taskBean : list) {
            // Each finish date counts as one completion of focusTime minutes, e.g. 3 dates at 25
            // add 3 and 75.
            allDay += taskBean.finishDates.size();
            allTime += taskBean.finishDates.size() * taskBean.focusTime;
        }
        mDataBinding.tvTotalTime.setText(String.format(getString(2131689753), allTime / 60, allTime % 60));
        mDataBinding.tvTotalCount.setText(String.format(getString(2131689596), allDay));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tasks can be added while this page is hidden, so the figures are reread when it becomes
        // visible.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // These ids map to the settings, feedback, about, terms and privacy entries wired in
        // initView.
        if (id == 2131231128) {
            startActivity(SettingActivity.class);
        } else if (id == 2131231985) {
            BaseWebviewActivity.openFeedback(mContext);
        } else if (id == 2131231986) {
            DefAboutActivity.start(mContext);
        } else if (id == 2131231987) {
            BaseWebviewActivity.openAssetTerms(mContext);
        } else if (id == 2131231988) {
            BaseWebviewActivity.openAssetPrivacy(mContext);
        }
    }
}
