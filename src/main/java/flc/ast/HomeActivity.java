package flc.ast;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;
import flc.ast.make.CreateTaskActivity;

import ui.listeners.ClickDispatcher;

/**
 * The launcher: four tabs (tasks, calendar, focus, mine) behind a bottom bar, and the button that
 * creates a task. Each page is added when its tab is first shown; tabs are then switched by show
 * and hide, so a page that is shown again gets onHiddenChanged(false).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Indexed like mTabs: 0 tasks, 1 calendar, 2 focus, 3 mine. A null slot is a page not added
     * yet.
     */
    final Fragment[] mPages = new Fragment[4];
    TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabTasks, mDataBinding.tvTabCalendar, mDataBinding.tvTabFocus, mDataBinding.tvTabMine};
        ClickDispatcher listener = new ClickDispatcher(this, 2);
        for (TextView tab : mTabs) {
            tab.setOnClickListener(listener);
        }
        mDataBinding.tvAdd.setOnClickListener(listener);

        // Pages restored with the activity are reused, so a recreated screen holds each page once.
        for (int i = 0; i < mPages.length; i++) {
            mPages[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
        }
        // Runs after the lookup, so a restored tasks page is shown rather than added a second
        // time.
        showPage(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Index must be 0 to 3, and mTabs must already be set, so initView runs first. commitNow
     * applies the change before this returns.
     */
    void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A page is added the first time its tab is shown, so it loads its data then.
        if (mPages[index] == null) {
            mPages[index] = index == 0 ? new Fragment1() : index == 1 ? new Fragment2() : index == 2 ? new Fragment3() : new Fragment4();
            // The tag must match the lookup in initView, or a recreated screen would add a second
            // copy of the page.
            transaction.add(R.id.fl_container, mPages[index], "page" + index);
        }
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else if (mPages[i] != null) {
                transaction.hide(mPages[i]);
            }
            // Only the tab at index is marked selected, so the bar shows one active tab.
            mTabs[i].setSelected(i == index);
        }
        transaction.commitNow();
    }

    /**
     * The add button opens task creation and a tab shows its page. Any other view does nothing.
     */
    public static void handleViewClick(HomeActivity activity, View view) {
        if (view.getId() == R.id.tv_add) {
            activity.startActivity(new Intent(activity, CreateTaskActivity.class));
            return;
        }
        for (int i = 0; i < activity.mTabs.length; i++) {
            if (view == activity.mTabs[i]) {
                activity.showPage(i);
            }
        }
    }
}
