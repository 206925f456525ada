/*
 * Runs a focus countdown with a progress ring and a task picker. Stored tasks are loaded from
 * SPUtil and filtered by the type chosen in a horizontal tab list; confirming a task copies its
 * focusTime into the timer. The start button posts mTimeRunnable on mHandler a second ahead and
 * pause removes it, while reset cancels it and restores mTimeLen. FocusSettingActivity, started
 * for request 1001, returns a new length and a music id. mTimeLen holds minutes and mCurTime
 * remaining seconds, and each path here that sets them rewrites tvTime as MM:SS.
 */
package flc.ast.fragment3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.Fragment3Binding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.SPUtil;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {

    MediaPlayer mMediaPlayer;

    /**
     * FocusSettingActivity flips this flag. onActivityResult applies it to the window's
     * keep-screen-on flag after the settings screen returns.
     */
    public static boolean isScreenAlwaysBright = false;

    TaskTypeAdapter mTypeAdapter; //任务分类
    TaskAdapter mTaskAdapter; //任务列表

    /**
     * True while the countdown runs. The start button toggles it and reset clears it.
     */
    boolean isStart;
    /**
     * 用于保存设置的时长
     */
    int mTimeLen = 25;
    /**
     * 当前剩余的时间，点击开始一直减
     */
    int mCurTime = mTimeLen * 60;

    /**
     * Bound to the thread that creates the fragment; ticks are posted to it one second apart.
     */
    Handler mHandler = new Handler();
    /**
     * The same Runnable instance is posted and removed, which is what lets removeCallbacks cancel
     * a pending tick.
     */
    Runnable mTimeRunnable = new CountdownTask(this);

    /**
     * Music resource id returned by FocusSettingActivity. It is 0 when no music was chosen or the
     * extra is absent.
     */
    int mMusicId;

    /**
     * Gives code outside this class access to the private releaseMediaPlayer.
     */
    public static void releasePlayer(Fragment3 fragment) {
        fragment.releaseMediaPlayer();
    }

    @Override
    public int onCreate() {
        return 2131427415;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);

        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivReset.setOnClickListener(this);
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.ivStop.setOnClickListener(this);
        mDataBinding.tvSelTask.setOnClickListener(this);
        mDataBinding.llSelTask.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);

        // The default 1500 seconds shows as 25:00.
        mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
    }

    @Override
    public void initData() {
        mTypeAdapter = new TaskTypeAdapter();
        mDataBinding.rvType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvType.setAdapter(mTypeAdapter);
        // loadTaskData treats the first entry as unfiltered, and initData loads that entry at
        // start.
        mTypeAdapter.addData(getString(2131689517));
        mTypeAdapter.addData(getString(2131689872));
        mTypeAdapter.addData(getString(2131689972));
        mTypeAdapter.addData(getString(2131689976));
        mTypeAdapter.addData(getString(2131690035));
        mTypeAdapter.setOnItemClickListener(this);

        mTaskAdapter = new TaskAdapter();
        mDataBinding.rvTask.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvTask.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemClickListener(this);

        loadTaskData(mTypeAdapter.getItem(0));
    }

    /**
     * Reloads the task list for one type tab. A missing store gives an empty list. The first tab
     * shows every task, and any other tab shows only tasks whose type matches exactly.
     */
    private void loadTaskData(String typeStr) {
        List<TaskBean> tasks = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
        }.getType());
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        // Clears the selection because old positions no longer fit the new list; -1 makes confirm
        // leave the timer unchanged.
        mTaskAdapter.selectedPosition = -1;

        if (typeStr.equals(getString(2131689517))) {
            mTaskAdapter.setList(tasks);
            return;
        }

        List<TaskBean> newTasks = new ArrayList<>();
        for (TaskBean task : tasks) {
            if (typeStr.equals(task.type)) {
                newTasks.add(task);
            }
        }

        mTaskAdapter.setList(newTasks);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled results are ignored, so the timer stays as it was.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (Fragment3.isScreenAlwaysBright) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            mMusicId = data.getIntExtra("musicRes", 0); //音乐文件
            // The setting is in minutes and mCurTime in seconds: 30 becomes mTimeLen 30 and
            // mCurTime 1800, shown as 30:00.
            mCurTime = mTimeLen = data.getIntExtra("timeLen", 25); //修改时间
            mCurTime *= 60;
            mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The task label opens the picker panel and both panel buttons close it, but only one
        // applies the selected task. The remaining cases open the settings screen, show a confirm
        // dialog, reset, and start or pause.
        switch (view.getId()) {
            case 2131232208:
                mDataBinding.llSelTask.setVisibility(View.VISIBLE);
                break;
            case 2131232185:
                mDataBinding.llSelTask.setVisibility(View.GONE);
                break;
            case 2131232187:
                mDataBinding.llSelTask.setVisibility(View.GONE);
                // An empty list, or no selected row, closes the panel without changing the timer.
                if (mTaskAdapter.getValidData().size() <= 0) {
                    return;
                }
                if (mTaskAdapter.selectedPosition >= 0) {
                    TaskBean task = mTaskAdapter.getItem(mTaskAdapter.selectedPosition);
                    mDataBinding.tvSelTask.setText(task.name);
                    // focusTime is in minutes, like mTimeLen, so 45 gives 2700 seconds shown as
                    // 45:00.
                    mCurTime = mTimeLen = task.focusTime;
                    mCurTime *= 60;
                    mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
                }
                break;
            case 2131231128:
                startActivityForResult(new Intent(mContext, FocusSettingActivity.class), 1001);
                break;
            case 2131231131:
                DialogUtil.asConfirm(mContext, "", getString(2131689975), new FocusTimeCallback(this));
                break;
            case 2131231127:
                // Removes the pending tick before restoring the full length, so no stale tick runs
                // afterwards. It also returns the ring, icon and status text to their idle state.
                mHandler.removeCallbacks(mTimeRunnable);
                mCurTime = mTimeLen * 60;
                mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
                isStart = false;
                mDataBinding.ivStart.setImageResource(2131165611);
                mDataBinding.circle.setDegree(0);
                mDataBinding.tvStatus.setText(2131689966);
                break;
            case 2131231130:
                // With no time left the button does nothing until reset restores the length.
                if (mCurTime <= 0) {
                    return;
                }
                isStart = !isStart;
                mDataBinding.tvStatus.setText(isStart ? 2131690033 : 2131689959);
                mDataBinding.ivStart.setImageResource(isStart ? 2131165640 : 2131165611);
                if (isStart) {
                    // The first tick is one second out. Pausing drops the pending tick, so
                    // resuming starts a fresh one-second wait.
                    mHandler.postDelayed(mTimeRunnable, 1000);
                } else {
                    mHandler.removeCallbacks(mTimeRunnable);
                }
                break;
        }
    }

    /**
     * 释放MediaPlayer资源
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and frees any player still held when the fragment is destroyed.
        mHandler.removeCallbacks(mTimeRunnable);
        releaseMediaPlayer();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this callback. Tapping a type reloads the list for that type, while
        // tapping a task only marks its row until confirm.
        if (adapter == mTypeAdapter) {
            mTypeAdapter.selectedPosition = position;
            mTypeAdapter.notifyDataSetChanged();
            loadTaskData(mTypeAdapter.getItem(position));
        } else {
            mTaskAdapter.selectedPosition = position;
            mTaskAdapter.notifyDataSetChanged();
        }
    }
}
