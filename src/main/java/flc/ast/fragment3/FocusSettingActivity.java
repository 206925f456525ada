/*
 * Lets the user choose focus settings: keep-screen-on, focus length and background music. Each
 * music choice is previewed with a MediaPlayer, which is released when another item is picked,
 * when the music panel closes, or when the activity is destroyed. Saving returns the minutes and
 * the music resource id as the "timeLen" and "musicRes" extras; Fragment3 opens this screen with
 * request 1001 and reads them. The keep-screen-on choice is not returned but written straight to
 * the static Fragment3.isScreenAlwaysBright.
 */
package flc.ast.fragment3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFocusSettingBinding;

import stark.common.basic.event.EventStatProxy;
import ui.listeners.ClickDispatcher;

public class FocusSettingActivity extends BaseAc<ActivityFocusSettingBinding> {

    /**
     * Focus length in minutes. It is the start value given to SelectTimeDialog and the value
     * returned on save.
     */
    int mFocusTime = 20;

    SelMusicAdapter mAdapter;
    MediaPlayer mMediaPlayer;

    @Override
    public int onCreate() {
        return 2131427376;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);

        // The icon reflects the shared static flag, so reopening the screen shows the current
        // setting.
        mDataBinding.ivBright.setImageResource(Fragment3.isScreenAlwaysBright ? 2131165610 : 2131165602);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 4));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.tvMusic.setOnClickListener(this);
        mDataBinding.ivBright.setOnClickListener(this);
        mDataBinding.llMusic.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        //专注音乐
        mAdapter = new SelMusicAdapter();
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvMusic.setAdapter(mAdapter);
        // Position 0 holds 0 and is never played by onItemClickCallback. The remaining entries are
        // resource ids passed to MediaPlayer.create.
        mAdapter.addData(0);
        mAdapter.addData(2131623938);
        mAdapter.addData(2131623939);
        mAdapter.addData(2131623940);
        mAdapter.addData(2131623941);
        mAdapter.addData(2131623942);
        mAdapter.addData(2131623943);
        mAdapter.addData(2131623944);
        mAdapter.addData(2131623945);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }


    /**
     * Closes the screen without calling setResult, so the caller receives a canceled result.
     */
    public static void finishOnClick(FocusSettingActivity activity, View v) {
        activity.finish();
    }

    /**
     * Stops and frees the preview player and clears the field, so further calls do nothing until a
     * new preview starts.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The bright icon flips the shared flag, one label opens the music panel, and another
        // opens the time dialog. Both panel buttons close the panel and stop the preview, but only
        // one also updates the music label. The last case returns the result and finishes.
        switch (view.getId()) {
            case 2131231132:
                Fragment3.isScreenAlwaysBright = !Fragment3.isScreenAlwaysBright;
                mDataBinding.ivBright.setImageResource(Fragment3.isScreenAlwaysBright ? 2131165610 : 2131165602);
                break;
            case 2131232199:
                mDataBinding.llMusic.setVisibility(View.VISIBLE);
                break;
            case 2131232209:
                //专注时长设置
                SelectTimeDialog selectTimeDialog = new SelectTimeDialog(mContext, mFocusTime);
                selectTimeDialog.setListener(new FocusTimeCallback(this));
                selectTimeDialog.show();
                break;
            case 2131232185:
                mDataBinding.llMusic.setVisibility(View.GONE);
                releaseMediaPlayer();
                break;
            case 2131232187:
                mDataBinding.llMusic.setVisibility(View.GONE);
                // Position 0 gets its own string; any other position gets a fixed prefix plus the
                // index, so selection 3 ends in "3".
                mDataBinding.tvMusic.setText(mAdapter.selectedIndex == 0 ? getString(2131689952) : getString(2131689947) + mAdapter.selectedIndex);
                releaseMediaPlayer();
                break;
            case 2131232194:
                Intent intent = new Intent();
                intent.putExtra("timeLen", mFocusTime);
                // Closing the panel never resets selectedIndex, so the saved music is the last
                // item tapped even if the panel was cancelled.
                intent.putExtra("musicRes", mAdapter.getItem(mAdapter.selectedIndex)); //音乐文件
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A preview still playing when the screen closes is stopped and freed.
        releaseMediaPlayer();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Redraws every row to move the highlight, then releases any running preview before
        // starting the next, so at most one plays.
        mAdapter.selectedIndex = position;
        mAdapter.notifyDataSetChanged();

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // Position 0 plays nothing, so tapping it only stops the preview.
        if (position != 0) {
            mMediaPlayer = MediaPlayer.create(mContext, mAdapter.getItem(position));
            mMediaPlayer.start();
        }
    }
}
