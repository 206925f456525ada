/*
 * Per-second countdown tick for Fragment3: it reads and updates the fragment's shared fields and
 * reposts itself until the time is used up.
 */
package flc.ast.fragment3;

import android.media.MediaPlayer;

public final class CountdownTask implements Runnable {

    public final Fragment3 fragment;

    public CountdownTask(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (--fragment.mCurTime >= 0) {
            // The arc grows as time passes: with mTimeLen 25 the total is 1500 s, so mCurTime 1499
            // gives 360 - 359 = 1 degree.
            fragment.mDataBinding.circle.setDegree(360 - fragment.mCurTime * 360 / (fragment.mTimeLen * 60));
            fragment.mDataBinding.tvTime.setText(String.format("%02d:%02d", fragment.mCurTime / 60, fragment.mCurTime % 60));
        } else {
            fragment.mDataBinding.tvStatus.setText(2131689593);
            if (fragment.mMusicId != 0) {
                fragment.mMediaPlayer = MediaPlayer.create(fragment.mContext, fragment.mMusicId);
                fragment.mMediaPlayer.start();
            }
            // There is no repost on this path, so the countdown stops once it has passed zero.
            return;
        }
        fragment.mHandler.postDelayed(fragment.mTimeRunnable, 1000);
    }
}
