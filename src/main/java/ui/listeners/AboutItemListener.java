/*
 * Routes list item clicks and stat-confirm callbacks to static handlers, passing target and extra
 * as their arguments.
 */
package ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class AboutItemListener implements OnItemClickListener, IEventStat.IStatEventCallback {
    public final Object extra, target;
    public final int kind;
    public AboutItemListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // kind is ignored here: target must always be a DefAboutActivity and extra a
        // DefAboutItemAdapter, or the cast throws ClassCastException.
        DefAboutActivity.handleItemClick(( DefAboutActivity) target, ( DefAboutItemAdapter) extra, adapter, view, position);
    }

    @Override
    public void onStatOKCb() {
        // kind 1 calls the BaseActivity1 handler; any other kind, including 0, falls to the
        // BaseNoModelFragment one, with extra cast to View.
        switch (kind) {
            case 1: BaseActivity1.handleStatOk(( BaseActivity1) target, ( View) extra); break;
            default: BaseNoModelFragment.handleStatOk(( BaseNoModelFragment) target, ( View) extra); break;
        }
    }
}
