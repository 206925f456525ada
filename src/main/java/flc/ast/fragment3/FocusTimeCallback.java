package flc.ast.fragment3;

import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.databinding.ActivityFocusSettingBinding;
import flc.ast.databinding.Fragment3Binding;

/**
 * 专注时间回调
 */
public final class FocusTimeCallback implements TimeSelectListener, OnConfirmListener {

    public final Object target;

    public FocusTimeCallback(Object obj) {
        this.target = obj;
    }

    @Override // flc.ast.fragment3.TimeSelectListener
    public final void onTimeSelected(int i) {
        FocusSettingActivity focusSettingActivity = (FocusSettingActivity) this.target;
        focusSettingActivity.mFocusTime = i;
        ((ActivityFocusSettingBinding) focusSettingActivity.mDataBinding).tvTime.setText(i + focusSettingActivity.getString(2131689895));
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public final void onConfirm() {
        Object[] objArr;
        Fragment3 fragment3 = (Fragment3) this.target;
        fragment3.mHandler.removeCallbacks(fragment3.mTimeRunnable);
        // mTimeLen is in minutes and mCurTime in seconds, e.g. 25 minutes gives 1500.
        fragment3.mCurTime = fragment3.mTimeLen * 60;
        ((Fragment3Binding) fragment3.mDataBinding).tvStatus.setText(2131689953);
        TextView textView = ((Fragment3Binding) fragment3.mDataBinding).tvTime;
        int i = fragment3.mCurTime;
        // Formats seconds as mm:ss, e.g. 1500 gives "25:00".
        objArr = new Object[]{Integer.valueOf(i / 60), Integer.valueOf(i % 60)};
        textView.setText(String.format("%02d:%02d", objArr));
        fragment3.isStart = false;
        ((Fragment3Binding) fragment3.mDataBinding).ivStart.setImageResource(2131165611);
        ((Fragment3Binding) fragment3.mDataBinding).circle.setDegree(0);
        // Releases the player after the UI is reset, so a finished alarm sound stops.
        Fragment3.releasePlayer(fragment3);
    }
}
