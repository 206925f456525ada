/*
 * Serves as one View.OnClickListener class for many screens: type picks which static handler
 * receives the click and how target is cast, so each instance forwards every click to the handler
 * chosen when it was built.
 */
package ui.listeners;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.fragment1.StartTaskActivity;
import flc.ast.fragment3.FocusSettingActivity;
import flc.ast.make.CreateTaskActivity;

import pay.PayRequest;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;
    /**
     * Nothing is checked here; a target that does not match type fails with ClassCastException
     * only when the view is clicked.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: DefAboutActivity.handleViewClick(( DefAboutActivity) target, v); break;
            // The clicked view is not used; target is cast to Activity and a new PayRequest is
            // sent through the user-system event proxy.
            case 1: UserSysEventProxy.getInstance().payEvent(( Activity) target, new  PayRequest()); break;
            case 2: HomeActivity.handleViewClick(( HomeActivity) target, v); break;
            case 3: StartTaskActivity.onFinishClick(( StartTaskActivity) target, v); break;
            case 4: FocusSettingActivity.finishOnClick(( FocusSettingActivity) target, v); break;
            case 5: CreateTaskActivity.onCancelClick(( CreateTaskActivity) target, v); break;
            // target is a load-more module that is switched to loading; the view is ignored.
            case 6: (( BaseLoadMoreModule) target).loadMoreToLoading(); break;
            case 7: BaseNoModelWebViewActivity.handleViewClick(( BaseNoModelWebViewActivity) target, v); break;
            case 8: DefExitAppDialog.handleViewClick(( DefExitAppDialog) target, v); break;
            case 9: StkMinorProtector.handleViewClick(( StkMinorProtector) target, v); break;
            // Every type outside 0 to 9 lands here.
            default: StkPermissionHelper.handleViewClick(( PermissionUtils.OnRationaleListener.ShouldRequest) target, v); break;
        }
    }
}
