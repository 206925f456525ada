package flc.ast.fragment1;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Confirm action for the timer reset dialog. It stops pending ticks before leaving so the runnable
 * cannot fire after finish.
 */
public final class TaskResetListener implements OnConfirmListener {
    public final StartTaskActivity activity;

    public TaskResetListener(StartTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.mHandler.removeCallbacks(activity.mTimeRunnable);
        activity.mCurTime = activity.mTimeLen * 60;
        activity.mDataBinding.tvStatus.setText(2131689953);
        activity.mDataBinding.tvTime.setText(String.format("%02d:%02d", activity.mCurTime / 60, activity.mCurTime % 60));
        activity.isStart = false;
        activity.mDataBinding.ivStart.setImageResource(2131165611);
        activity.finish();
    }
}
