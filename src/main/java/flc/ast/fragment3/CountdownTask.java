package flc.ast.fragment3;

import android.media.MediaPlayer;
import android.widget.TextView;

import flc.ast.databinding.Fragment3Binding;

public final class CountdownTask implements Runnable {

    public final Fragment3 fragment;

    public CountdownTask(Fragment3 fragment3) {
        this.fragment = fragment3;
    }

    @Override
    public final void run() {
        int i;
        Object[] objArr;
        Fragment3 fragment3 = this.fragment;
        int i2 = fragment3.mCurTime - 1;
        fragment3.mCurTime = i2;
        if (i2 >= 0) {
            // Progress sweep in degrees, e.g. 1499 left of 1500 gives 360 - 359 = 1; reaches 360
            // at zero. mTimeLen must not be 0.
            int i3 = 360 - ((i2 * 360) / (fragment3.mTimeLen * 60));
            ((Fragment3Binding) fragment3.mDataBinding).circle.setDegree(i3);
            TextView textView = ((Fragment3Binding) fragment3.mDataBinding).tvTime;
            int i4 = fragment3.mCurTime;
            objArr = new Object[]{Integer.valueOf(i4 / 60), Integer.valueOf(i4 % 60)};
            textView.setText(String.format("%02d:%02d", objArr));
            i = 1000;
        } else {
            ((Fragment3Binding) fragment3.mDataBinding).tvStatus.setText(2131689593);
            // At the end, a sound plays only when a music resource is set; the runnable is not
            // reposted either way.
            if (fragment3.mMusicId != 0) {
                fragment3.mMediaPlayer = MediaPlayer.create(fragment3.mContext, fragment3.mMusicId);
                fragment3.mMediaPlayer.start();
                return;
            }
            return;
        }
        fragment3.mHandler.postDelayed(fragment3.mTimeRunnable, i);
    }
}
