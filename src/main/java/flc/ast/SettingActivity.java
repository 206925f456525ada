/*
 * Shows one switch bound to the personalised recommendation preference, plus a back button that
 * finishes the screen. The switch starts from the stored value and writes every change back at
 * once, so there is no save step.
 */
package flc.ast;

import android.view.View;

import com.stark.more.MorePrefUtil;

import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings behind the mine tab: the personalised recommendation switch.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // The switch is set before its listener is attached, so loading the stored value does not
        // write it back.
        mDataBinding.swPersonalRecommend.setChecked(MorePrefUtil.isPersonalRecommendOpened(mContext));
        mDataBinding.swPersonalRecommend.setOnCheckedChangeListener((button, checked) -> MorePrefUtil.setPersonalRecommendOpened(mContext, checked));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
