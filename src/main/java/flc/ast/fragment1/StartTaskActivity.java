package flc.ast.fragment1;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityStartTaskBinding;
import flc.ast.fragment3.FocusSettingActivity;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment3.TaskBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;
import ui.listeners.ClickDispatcher;

/**
 * Countdown screen for one task. mCurTime counts seconds and mTimeLen is minutes.
 */
public class StartTaskActivity extends BaseAc<ActivityStartTaskBinding> {
    /**
     * Static so the settings screen can set it before this screen reads it on result.
     */
    public static boolean isScreenAlwaysBright;
    boolean isStart;
    Handler mHandler = new Handler();
    int mTimeLen = 2;
    int mCurTime;
    TaskBean mTaskBean;
    int mMusicId;
    Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Ticks once a second. Progress degrees grow from 0 to 360. For example, with mTimeLen
            // 2 and mCurTime 60, it is 360 - 60*360/120 = 180.
            if (--mCurTime >= 0) {
                // With mTimeLen 0 the divisor is zero. The start button guards against this only
                // through mCurTime > 0.
                mDataBinding.roundProgress.setDegree(360 - mCurTime * 360 / (mTimeLen * 60));
                mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
                mHandler.postDelayed(mTimeRunnable, 1000);
            } else {
                mDataBinding.tvStatus.setText(2131689593);
                if (mMusicId != 0) {
                    mMediaPlayer = MediaPlayer.create(mContext, mMusicId);
                    mMediaPlayer.start();
                }
                mTaskBean.focusTime = mTimeLen;
                mTaskBean.finishDates.add(TimeUtil.timeByPattern("yyyy-MM-dd"));
                List<TaskBean> taskBeanList = SPUtil.getObject(mContext, new TypeToken<List<TaskBean>>() {
                }.getType());
                if (taskBeanList == null) {
                    taskBeanList = new ArrayList<>();
                }
                // Replace at the same index the list passed in, keeping stored order.
                int pos = getIntent().getIntExtra("pos", 0);
                taskBeanList.remove(pos);
                taskBeanList.add(pos, mTaskBean);
                SPUtil.putObject(mContext, taskBeanList, new TypeToken<List<TaskBean>>() {
                }.getType());
            }
        }
    };
    MediaPlayer mMediaPlayer;

    public static void open(Fragment fragment, TaskBean taskBean, int pos) {
        Intent intent = new Intent(fragment.getContext(), StartTaskActivity.class);
        intent.putExtra("data", taskBean);
        intent.putExtra("pos", pos);
        // Started for result so the fragment can react, and it reloads on resume anyway.
        fragment.startActivityForResult(intent, 1001);
    }

    @Override
    public int onCreate() {
        return 2131427381;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 3));
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivReset.setOnClickListener(this);
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.ivStop.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mTaskBean = (TaskBean) getIntent().getSerializableExtra("data");
        // Starting from the stored focus time, in minutes, converted to seconds below.
        mTimeLen = mTaskBean.focusTime;
        mDataBinding.tvName.setText(mTaskBean.name);
        mCurTime = mTaskBean.focusTime * 60;
        mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is shared with the settings screen opened from here.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (Fragment3.isScreenAlwaysBright) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            mMusicId = data.getIntExtra("musicRes", 0);
            // The settings defaults are no music and 2 minutes when extras are absent.
            mTimeLen = data.getIntExtra("timeLen", 2);
            mCurTime = mTimeLen * 60;
            mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131231128:
                startActivityForResult(new Intent(mContext, FocusSettingActivity.class), 1001);
                break;
            case 2131231130:
                // Toggles between running and paused; it does nothing once the countdown has
                // reached zero.
                if (mCurTime > 0) {
                    isStart = !isStart;
                    mDataBinding.tvStatus.setText(isStart ? 2131690033 : 2131689959);
                    mDataBinding.ivStart.setImageResource(isStart ? 2131165640 : 2131165611);
                    if (isStart) {
                        // The first tick is delayed one second, so the shown time does not jump
                        // immediately.
                        mHandler.postDelayed(mTimeRunnable, 1000);
                    } else {
                        mHandler.removeCallbacks(mTimeRunnable);
                    }
                }
                break;
            // Stops and rewinds to the full length without saving anything.
            case 2131231127:
                mHandler.removeCallbacks(mTimeRunnable);
                mCurTime = mTimeLen * 60;
                mDataBinding.tvTime.setText(String.format("%02d:%02d", mCurTime / 60, mCurTime % 60));
                isStart = false;
                mDataBinding.ivStart.setImageResource(2131165611);
                mDataBinding.roundProgress.setDegree(0);
                mDataBinding.tvStatus.setText(2131689966);
                break;
            case 2131231131:
                // Confirmation resets the timer and leaves the screen.
                DialogUtil.asConfirm(mContext, "", getString(2131689975), new TaskResetListener(this));
                break;
        }
    }

    public static void onFinishClick(StartTaskActivity activity, View view) {
        activity.finish();
    }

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
        // Stops pending ticks, so a closed screen records nothing, and releases the end-of-task
        // sound player if one was created.
        mHandler.removeCallbacks(mTimeRunnable);
        releaseMediaPlayer();
    }
}
