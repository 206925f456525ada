package flc.ast.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import flc.ast.R;

/**
 * Views of layout activity_setting, looked up from its root view.
 */
public class ActivitySettingBinding {
    public final TextView ivBack;
    /**
     * An android.widget.Switch, so the layout must use that class or a subclass.
     */
    public final Switch swPersonalRecommend;

    public ActivitySettingBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        swPersonalRecommend = root.findViewById(R.id.sw_personal_recommend);
    }
}
