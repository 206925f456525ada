/*
 * Exercises RunnableDispatcher and ClickDispatcher, each of which takes a target and an int kind
 * and, when run or clicked, acts on the target according to that kind. Each test pairs a kind with
 * a real object (disposables, the process lifecycle, a popup, a load-more module, screens, dialogs
 * and a permission callback) and asserts the effect it leaves. Kind numbers are tied to target
 * types only through these pairings.
 */
package ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment1.StartTaskActivity;
import flc.ast.fragment3.FocusSettingActivity;
import flc.ast.fragment3.TaskBean;
import flc.ast.make.CreateTaskActivity;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import ui.listeners.ClickDispatcher;
import ui.runnables.RunnableDispatcher;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {

    /** A two-row adapter's load-more module with loading more on and the not-full-page check active. */
    private static BaseLoadMoreModule loadMore(Runnable onLoadMore) {
        BaseLoadMoreModule module = new BaseLoadMoreModule(new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override protected void convert(BaseViewHolder holder, String item) { }
        });
        // The method reference adapts the Runnable to the module's own listener type.
        module.setOnLoadMoreListener(onLoadMore::run);
        module.setEnableLoadMoreIfNotFullPage(false);
        return module;
    }

    @Test
    public void eachRunnableKindRunsItsTarget() {
        int[] ran = new int[3];
        Disposable disposable = Disposable.empty();
        new RunnableDispatcher(new MainThreadDisposable() {
            // Kind 0 disposes the MainThreadDisposable, and its onDispose count shows that this
            // happened.
            @Override protected void onDispose() { ran[0]++; }
        }, 0).run();
        new RunnableDispatcher(() -> ran[1]++, true).run();
        // The cast selects the Runnable overload, and kind 4 runs it.
        new RunnableDispatcher((Runnable) () -> ran[2]++, 4).run();
        // Kind 5 disposes a plain Disposable, as isDisposed confirms below.
        new RunnableDispatcher(disposable, 5).run();
        assertArrayEquals(new int[]{1, 1, 1}, ran);
        assertTrue(disposable.isDisposed());

        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Moving the process lifecycle up to STARTED first lets kind 2 visibly step it back down
        // to CREATED.
        process.setCurrentState(Lifecycle.State.STARTED);
        new RunnableDispatcher(ProcessLifecycleOwner.get(), 2).run();
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputConfirmPopupView popup = new InputConfirmPopupView(activity, null);
        activity.setContentView(popup);
        // Idling lays out the attached popup, and its edit text starts without focus.
        ShadowLooper.idleMainLooper();
        assertFalse(popup.editText.isFocused());
        new RunnableDispatcher(popup, 3).run();
        // Kind 3 gives the popup's edit text focus.
        assertTrue(popup.editText.isFocused());

        // Any other kind runs the not-full-page check, after which reaching the end loads no more.
        BaseLoadMoreModule checked = loadMore(() -> { });
        BaseLoadMoreModule unchecked = loadMore(() -> { });
        new RunnableDispatcher(checked, 6).run();
        // Position 1 is the last of the two rows, the point at which loading more would start.
        checked.autoLoadMore$com_github_CymChad_brvah(1);
        unchecked.autoLoadMore$com_github_CymChad_brvah(1);
        assertEquals(LoadMoreStatus.Complete, checked.getLoadMoreStatus());
        assertEquals(LoadMoreStatus.Loading, unchecked.getLoadMoreStatus());
    }

    @Test
    public void closeButtonsFinishTheirScreens() {
        TaskBean task = new TaskBean();
        // Both list fields are set to empty lists, so the screen gets a task with no finish dates
        // and no repeat days.
        task.finishDates = new ArrayList();
        task.repeatDays = new ArrayList();
        Intent startTask = new Intent(RuntimeEnvironment.getApplication(), StartTaskActivity.class).putExtra("data", task);
        Activity[] screens = {
                Robolectric.buildActivity(DefAboutActivity.class).setup().get(),
                Robolectric.buildActivity(StartTaskActivity.class, startTask).setup().get(),
                Robolectric.buildActivity(FocusSettingActivity.class).setup().get(),
                Robolectric.buildActivity(CreateTaskActivity.class).setup().get(),
                Robolectric.buildActivity(BaseWebviewActivity.class).setup().get()};
        // Each kind is paired with the screen at the same index.
        int[] types = {0, 3, 4, 5, 7};
        for (int i = 0; i < screens.length; i++) {
            assertFalse(screens[i].isFinishing());
            new ClickDispatcher(screens[i], types[i]).onClick(new View(screens[i]));
            assertTrue("type " + types[i], screens[i].isFinishing());
        }

        // Payment answers unpaid: the screen stays.
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        new ClickDispatcher(about, 1).onClick(null);
        assertFalse(about.isFinishing());
        // No screen is started either.
        assertNull(shadowOf(about).getNextStartedActivity());
    }

    @Test
    public void homeClicksSwitchTabsOrCreateTask() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Kind 2 on home acts by the clicked view's id: a tab button switches pages, and the add
        // button starts task creation.
        ClickDispatcher click = new ClickDispatcher(home, 2);
        View focusTab = home.findViewById(R.id.tv_tab_focus);
        click.onClick(focusTab);
        assertTrue(focusTab.isSelected());
        assertFalse(home.findViewById(R.id.tv_tab_tasks).isSelected());
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("page2").isHidden());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("page0").isHidden());
        // Switching tabs starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        click.onClick(home.findViewById(R.id.tv_add));
        assertEquals(CreateTaskActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadMoreDialogsAndPermissionClicks() {
        int[] loads = new int[1];
        BaseLoadMoreModule module = loadMore(() -> loads[0]++);
        // Kind 6 on the module starts loading and calls its listener once.
        new ClickDispatcher(module, 6).onClick(null);
        assertEquals(LoadMoreStatus.Loading, module.getLoadMoreStatus());
        assertEquals(1, loads[0]);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog[] dialogs = {new DefExitAppDialog(activity), new StkMinorProtector(activity)};
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].show();
            // Kinds 8 and 9 dismiss the two dialogs in turn.
            new ClickDispatcher(dialogs[i], 8 + i).onClick(null);
            assertFalse(dialogs[i].isShowing());
        }

        Boolean[] again = new Boolean[1];
        // Kind 10 answers the permission rationale with true, asking for the permission again.
        new ClickDispatcher((ShouldRequest) z -> again[0] = z, 10).onClick(null);
        assertEquals(Boolean.TRUE, again[0]);
    }
}
