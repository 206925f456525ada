/*
 * Handles two callbacks on one untyped target: a time pick updates a FocusSettingActivity, and a
 * confirm resets a Fragment3 countdown, so target must match whichever callback is used.
 */
package flc.ast.fragment3;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 专注时间回调
 */
public final class FocusTimeCallback implements TimeSelectListener, OnConfirmListener {

    public final Object target;

    public FocusTimeCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onTimeSelected(int minutes) {
        FocusSettingActivity focusSettingActivity = (FocusSettingActivity) this.target;
        focusSettingActivity.mFocusTime = minutes;
        focusSettingActivity.mDataBinding.tvTime.setText(minutes + focusSettingActivity.getString(2131689895));
    }

    @Override
    public final void onConfirm() {
        Fragment3 fragment3 = (Fragment3) this.target;
        // Removing the queued tick first stops CountdownTask from decrementing the value restored
        // below.
        fragment3.mHandler.removeCallbacks(fragment3.mTimeRunnable);
        // Resets to the full length, e.g. 25 minutes gives 1500 seconds, shown as 25:00.
        fragment3.mCurTime = fragment3.mTimeLen * 60;
        fragment3.mDataBinding.tvStatus.setText(2131689953);
        fragment3.mDataBinding.tvTime.setText(String.format("%02d:%02d", fragment3.mCurTime / 60, fragment3.mCurTime % 60));
        fragment3.isStart = false;
        fragment3.mDataBinding.ivStart.setImageResource(2131165611);
        fragment3.mDataBinding.circle.setDegree(0);
        Fragment3.releasePlayer(fragment3);
    }
}
