package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import flc.ast.databinding.ActivityCreateTaskBinding;
import flc.ast.fragment1.EditTaskAc;
import flc.ast.fragment1.StartTaskActivity;
import flc.ast.fragment3.TaskBean;
import flc.ast.make.CreateTaskActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Computed once at class load, in the same yyyy-MM-dd form the app stores.
     */
    static final String TODAY = TimeUtil.timeByPattern("yyyy-MM-dd");

    @Test
    public void createdTaskShowsInTasksTabAndUnderItsType() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Only the first tab's fragment exists at launch. After every tab has been shown and the
        // activity recreated, there are four.
        assertEquals(1, home.get().getSupportFragmentManager().getFragments().size());
        home.get().findViewById(R.id.tv_add).performClick();
        CreateTaskActivity create = next(home.get(), CreateTaskActivity.class);
        ActivityCreateTaskBinding b = create.mDataBinding;
        b.etName.setText("Run");
        b.tvType.performClick();
        // Type row 2 is "Sport".
        pickRow(2);
        b.tvStartTime.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January.
        date.updateDate(2026, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        b.tvRepeat.performClick();
        // Repeat rows 0 and 2 select Mon and Wed.
        pickRow(0, 2);
        b.tvFocusTime.performClick();
        // Focus rows run from 1 minute, so row 19 is 20 minutes.
        pickRow(19);
        b.tvSave.performClick();

        assertTrue(create.isFinishing());
        TaskBean task = stored().get(0);
        assertEquals("Run", task.name);
        assertEquals("Sport", task.type);
        assertEquals("2026-01-05", task.startTime);
        // An end date never picked defaults to today.
        assertEquals(TODAY, task.endTime);
        assertEquals(Arrays.asList("Mon", "Wed"), task.repeatDays);
        assertEquals(20, task.focusTime);

        // Pause and resume make the tasks tab reload from storage.
        home.pause().resume();
        RecyclerView types = home.get().findViewById(R.id.rv_type);
        RecyclerView tasks = home.get().findViewById(R.id.rv_task);
        assertEquals("Run", rowText(tasks, 0, R.id.tv_name));
        assertEquals("20 min", rowText(tasks, 0, R.id.tv_time));
        // Type row 1 holds no tasks, so the list empties and the empty view shows. Row 2 (Sport)
        // brings Run back.
        row(types, 1).performClick();
        assertEquals(0, tasks.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.ll_empty).getVisibility());
        row(types, 2).performClick();
        assertEquals("Run", rowText(tasks, 0, R.id.tv_name));

        for (int tab : new int[]{R.id.tv_tab_calendar, R.id.tv_tab_focus, R.id.tv_tab_mine, R.id.tv_tab_tasks}) {
            home.get().findViewById(tab).performClick();
        }
        // Commits the tab fragment transactions before recreate.
        ShadowLooper.idleMainLooper();
        home.recreate();
        assertEquals(4, home.get().getSupportFragmentManager().getFragments().size());
        assertEquals("Run", rowText(home.get().findViewById(R.id.rv_task), 0, R.id.tv_name));
    }

    @Test
    public void emptyNameShowsTheMessageAndSavesNothing() {
        CreateTaskActivity create = Robolectric.buildActivity(CreateTaskActivity.class).setup().get();
        create.findViewById(R.id.tv_save).performClick();
        assertEquals("Please enter a task name", toast());
        // Nothing was written, so the stored list is still absent.
        assertNull(SPUtil.getObject(create, TASKS));
        assertFalse(create.isFinishing());
    }

    @Test
    public void tickingAnUntimedTaskMarksItDoneTodayAndTickingAgainUndoesIt() {
        // A focus time of 0 makes the task untimed, so the check mark toggles today's finish
        // directly.
        store(task("Read", "Study", 0, TODAY, TODAY));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tasks = home.findViewById(R.id.rv_task);
        row(tasks, 0).findViewById(R.id.iv_check).performClick();
        assertEquals(Arrays.asList(TODAY), stored().get(0).finishDates);
        assertEquals(R.drawable.focus_task_check_green, shadowOf(((ImageView) row(tasks, 0).findViewById(R.id.iv_check)).getDrawable()).getCreatedFromResId());
        row(tasks, 0).findViewById(R.id.iv_check).performClick();
        assertEquals(Arrays.asList(), stored().get(0).finishDates);
    }

    @Test
    public void tappingARowOpensItForResetDeleteAndSave() {
        store(task("Read", "Chores", 0, TODAY, TODAY), task("Swim", "Sport", 30, "2026-01-01", "2026-02-01"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tasks = home.findViewById(R.id.rv_task);
        row(tasks, 1).performClick();
        EditTaskAc edit = next(home, EditTaskAc.class);
        ActivityCreateTaskBinding b = edit.mDataBinding;
        assertEquals(View.VISIBLE, b.llEditBar.getVisibility());
        assertEquals("Swim", b.etName.getText().toString());
        assertEquals("2026-01-01", b.tvStartTime.getText().toString());
        assertEquals("30 min", b.tvFocusTime.getText().toString());
        // Reset restores the defaults: type None, start today, no focus time. A focus time of None
        // is saved as 0.
        b.tvReset.performClick();
        assertEquals("None", b.tvType.getText().toString());
        assertEquals(TODAY, b.tvStartTime.getText().toString());
        assertEquals("None", b.tvFocusTime.getText().toString());
        b.etName.setText("");
        // An empty name is refused and leaves the stored list unchanged.
        b.tvSave.performClick();
        assertEquals("Please enter a task name", toast());
        assertEquals(Arrays.asList("Read", "Swim"), names());
        assertFalse(edit.isFinishing());
        b.etName.setText("Swim far");
        b.tvSave.performClick();
        assertEquals(Arrays.asList("Read", "Swim far"), names());
        TaskBean saved = stored().get(1);
        assertEquals("None", saved.type);
        assertEquals(0, saved.focusTime);

        row(tasks, 0).performClick();
        b = next(home, EditTaskAc.class).mDataBinding;
        b.tvType.performClick();
        // Confirming without tapping a row keeps the current type.
        pickRow();
        assertEquals("Chores", b.tvType.getText().toString());
        b.tvDelete.performClick();
        assertEquals(Arrays.asList("Swim far"), names());
    }

    @Test
    public void aTimedTasksCountdownRunsToItsEndAndRecordsToday() {
        store(task("Read", "Study", 0, TODAY, TODAY), task("Swim", "Sport", 1, TODAY, TODAY));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A timed task's check mark opens the countdown instead of marking it done.
        row(home.findViewById(R.id.rv_task), 1).findViewById(R.id.iv_check).performClick();
        StartTaskActivity countdown = next(home, StartTaskActivity.class);
        assertEquals("01:00", countdown.mDataBinding.tvTime.getText().toString());
        assertEquals(1, words(countdown.getWindow().getDecorView(), "Start\nPause"));
        countdown.mDataBinding.ivStart.performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        // After 20 of 60 seconds the time reads 00:4x, and nothing is recorded before the end.
        assertTrue(countdown.mDataBinding.tvTime.getText().toString().startsWith("00:4"));
        assertEquals(Arrays.asList(), stored().get(1).finishDates);
        // 65 seconds in total passes the end, which records today once and leaves the order alone.
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertEquals("Finished", countdown.mDataBinding.tvStatus.getText().toString());
        assertEquals(Arrays.asList(TODAY), stored().get(1).finishDates);
        assertEquals(Arrays.asList("Read", "Swim"), names());
        countdown.mDataBinding.ivStop.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(countdown.isFinishing());

        // Back while a countdown runs: the closed screen records nothing, even after a task before it is gone.
        row(home.findViewById(R.id.rv_task), 1).findViewById(R.id.iv_check).performClick();
        ActivityController<StartTaskActivity> left = Robolectric.buildActivity(StartTaskActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        left.get().mDataBinding.ivStart.performClick();
        left.get().mDataBinding.ivBack.performClick();
        assertTrue(left.get().isFinishing());
        left.destroy();
        // Only Swim remains, now at index 0. Its single date afterwards shows the closed screen
        // added none.
        store(stored().get(1));
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(TODAY), stored().get(0).finishDates);
    }

    static String toast() {
        // Lets the toast posted by the click be shown before it is read.
        ShadowLooper.idleMainLooper();
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int words(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (TaskBean task : stored()) {
            names.add(task.name);
        }
        return names;
    }

    /**
     * TypeToken keeps the generic List<TaskBean> type that Gson needs to read the list back.
     */
    static final java.lang.reflect.Type TASKS = new TypeToken<List<TaskBean>>() {
    }.getType();

    static List<TaskBean> stored() {
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), TASKS);
    }

    static void store(TaskBean... tasks) {
        SPUtil.putObject(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(tasks)), TASKS);
    }

    static TaskBean task(String name, String type, int focusTime, String start, String end, String... finishDates) {
        TaskBean task = new TaskBean();
        task.name = name;
        task.type = type;
        task.focusTime = focusTime;
        task.startTime = start;
        task.endTime = end;
        task.repeatDays = new ArrayList<>();
        // A mutable list, so the app can add and remove finish dates.
        task.finishDates = new ArrayList<>(Arrays.asList(finishDates));
        return task;
    }

    /**
     * Builds the activity that the given one started last, with that intent.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails clearly if the last start went to another screen, before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        // Rows bind only after measure and layout. 4000 px keeps every test row bound; an unbound
        // position gives a null holder and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /**
     * Taps rows of the open bottom dialog's list, then its confirm button.
     */
    static void pickRow(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int position : positions) {
            row(dialog.findViewById(R.id.rv_list), position).performClick();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
