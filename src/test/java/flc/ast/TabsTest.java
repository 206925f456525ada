/*
 * Robolectric tests that drive the home screen's tabs, and the screens they open, by clicking real
 * views and reading back texts, list counts and started intents. TasksTest's store and task
 * helpers seed task data before a tab is shown. The tab helper clicks a tab button, idles the main
 * looper and returns the view of the fragment tagged "page" plus the page index. Dialogs are
 * reached through ShadowDialog's latest dialog and started activities through the activity
 * shadow's queue of intents, so each test reads what a click opened right after that click.
 */
package flc.ast;

import static flc.ast.TasksTest.TODAY;
import static flc.ast.TasksTest.row;
import static flc.ast.TasksTest.rowText;
import static flc.ast.TasksTest.store;
import static flc.ast.TasksTest.task;
import static flc.ast.TasksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.NCalendar;
import com.necer.enumeration.CalendarState;
import com.stark.more.about.DefAboutActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import flc.ast.fragment3.CircleView;
import flc.ast.fragment3.FocusSettingActivity;
import flc.ast.fragment3.Fragment3;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Shows the tab and returns its page's view.
     */
    static View tab(HomeActivity home, int tabId, int page) {
        home.findViewById(tabId).performClick();
        // Idling runs the posted fragment transaction, so the page fragment exists and has a view
        // by the time it is looked up.
        ShadowLooper.idleMainLooper();
        // A wrong page index finds no fragment, and getView then fails on null.
        return home.getSupportFragmentManager().findFragmentByTag("page" + page).getView();
    }

    static void tapDay(View page, LocalDate day) {
        ArrayList<View> cells = new ArrayList<>();
        // Calendar day cells are matched by a content description equal to the date's
        // year-month-day text.
        page.findViewById(R.id.calendar).findViewsWithText(cells, day.toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws when no shown cell carries that date, as when the day lies outside the
        // month or week on view.
        cells.get(0).performClick();
    }

    static int count(View page, int listId) {
        // This is the adapter's item count, meaning the rows bound to the list, not the rows laid
        // out on screen.
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void calendarListsTheTaskOnDaysInsideItsRangeUnfinishedOrFinished() {
        // The first of the current month keeps both task days inside the month the calendar opens
        // on.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // Judged by the checks below, the task spans first and the day after and is finished on
        // first only, so first lists it as finished and the next day as unfinished.
        store(task("Read", "Study", 0, first.toString(), first.plusDays(1).toString(), first.toString()));
        View page = tab(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.tv_tab_calendar, 1);
        tapDay(page, first);
        assertEquals(1, count(page, R.id.rv_finished));
        assertEquals(0, count(page, R.id.rv_unfinished));
        assertEquals("Read", rowText(page.findViewById(R.id.rv_finished), 0, R.id.tv_task_name));
        // One finish date reads as "1 times".
        assertEquals("1 times", rowText(page.findViewById(R.id.rv_finished), 0, R.id.tv_count));
        tapDay(page, first.plusDays(1));
        assertEquals(0, count(page, R.id.rv_finished));
        assertEquals(1, count(page, R.id.rv_unfinished));

        LocalDate next = first.plusMonths(1);
        // After moving a month ahead no task day is in view, so the unfinished list below is
        // empty.
        pickDate(page, next);
        // The month label is the month number followed by "M/", and the year has its own view.
        assertEquals(next.getMonthOfYear() + "M/", text(page, R.id.tv_month));
        assertEquals(String.valueOf(next.getYear()), text(page, R.id.tv_year));
        assertEquals(0, count(page, R.id.rv_unfinished));
        NCalendar calendar = page.findViewById(R.id.calendar);
        ArrayList<View> toggle = new ArrayList<>();
        // The week toggle is found by its visible text, not by an id.
        calendar.findViewsWithText(toggle, "Week view", View.FIND_VIEWS_WITH_TEXT);
        toggle.get(0).performClick();
        // Picking first after the switch shows that the calendar keeps its week state while the
        // lists follow the picked day.
        pickDate(page, first);
        assertEquals(CalendarState.WEEK, calendar.calendarState);
        assertEquals(1, count(page, R.id.rv_finished));

        // The arrow collapses only the finished list and swaps its icon; the unfinished list stays
        // visible.
        page.findViewById(R.id.iv_finish_arrow).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.rv_finished).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rv_unfinished).getVisibility());
        // The drawable's shadow reports the resource it was loaded from, which identifies the
        // closed-arrow icon.
        assertEquals(R.drawable.ic_arrow_closed, shadowOf(((ImageView) page.findViewById(R.id.iv_finish_arrow)).getDrawable()).getCreatedFromResId());
    }

    static void pickDate(View page, LocalDate date) {
        // The date row opens a DatePickerDialog, which is then read back as the latest dialog.
        page.findViewById(R.id.ll_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0 while Joda months run from 1 to 12, hence the - 1.
        dialog.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button only confirms the pick; idling delivers the date to the page.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void focusTabPicksATaskFromItsPanelAndCountsDownFromItsLength() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        store(task("Swim", "Sport", 1, TODAY, TODAY));
        View page = tab(home, R.id.tv_tab_focus, 2);
        // Before any task is picked, the timer shows the default length of 25 minutes.
        assertEquals("25:00", text(page, R.id.tv_time));
        assertEquals(1, TasksTest.words(page, "Start\nPause"));
        page.findViewById(R.id.tv_sel_task).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_sel_task).getVisibility());
        // Picking the first row and confirming hides the panel and loads that task's length: the
        // task stored with 1 reads as "01:00", one minute.
        row(page.findViewById(R.id.rv_task), 0).performClick();
        page.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.ll_sel_task).getVisibility());
        assertEquals("Swim", text(page, R.id.tv_sel_task));
        assertEquals("01:00", text(page, R.id.tv_time));

        page.findViewById(R.id.iv_start).performClick();
        assertEquals("Focusing", text(page, R.id.tv_status));
        // Idling 65 seconds runs past the 60-second countdown, so the status turns to Finished and
        // the circle's degree reaches the full 360.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        assertEquals("Finished", text(page, R.id.tv_status));
        assertEquals(360, ((CircleView) page.findViewById(R.id.circle)).degree);
        // Reset returns the Ready status and restores the full length.
        page.findViewById(R.id.iv_reset).performClick();
        assertEquals("Ready", text(page, R.id.tv_status));
        assertEquals("01:00", text(page, R.id.tv_time));

        page.findViewById(R.id.iv_start).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Stop opens a confirm dialog, and only its positive button, followed by an idle, resets
        // the status to "Not started".
        page.findViewById(R.id.iv_stop).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Not started", text(page, R.id.tv_status));
        assertEquals("01:00", text(page, R.id.tv_time));

        page.findViewById(R.id.iv_start).performClick();
        // Once the activity is destroyed after a start, later ticks no longer change the page, so
        // after 65 seconds the status still reads Focusing.
        controller.destroy();
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        assertEquals("Focusing", text(page, R.id.tv_status));
    }

    @Test
    public void focusSettingsReturnTheLengthMusicAndScreenFlagToTheFocusTab() {
        // Every media source reports a 500 ms duration with no prepare delay, so the shadow player
        // can prepare music in the settings screen.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View page = tab(home, R.id.tv_tab_focus, 2);
        page.findViewById(R.id.iv_setting).performClick();
        // The settings screen is started for a result; its request intent is taken from the
        // shadow, both to build the settings activity and to send its result back.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<FocusSettingActivity> controller = Robolectric.buildActivity(FocusSettingActivity.class, request).setup();
        FocusSettingActivity settings = controller.get();
        // This toggle leads to FLAG_KEEP_SCREEN_ON on the home window once the result comes back.
        settings.findViewById(R.id.iv_bright).performClick();
        settings.findViewById(R.id.tv_time).performClick();
        // Row index 29 reads back as "30 min", so row i stands for i + 1 minutes.
        TasksTest.pickRow(29);
        assertEquals("30 min", text(settings.getWindow().getDecorView(), R.id.tv_time));
        settings.findViewById(R.id.tv_music).performClick();
        row(settings.findViewById(R.id.rv_music), 2).performClick();
        settings.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Music 2", text(settings.getWindow().getDecorView(), R.id.tv_music));
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener is installed only now, so players.get(0) is the first player made
        // after this point, during the second pick.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        settings.findViewById(R.id.tv_music).performClick();
        row(settings.findViewById(R.id.rv_music), 2).performClick();
        settings.findViewById(R.id.tv_save).performClick();
        // Saving returns the chosen track as a raw resource id under "musicRes".
        assertEquals(R.raw.bell2, shadowOf(settings).getResultIntent().getIntExtra("musicRes", 0));
        controller.destroy();
        // Destroying the settings screen releases that player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // receiveResult replays the settings result into home, as if the user had come back to it.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        // Clearing the static flag does not undo the window flag, which was already set when the
        // result arrived.
        Fragment3.isScreenAlwaysBright = false;
        assertEquals("30:00", text(page, R.id.tv_time));
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void mineTabShowsTheCountsAndTimesAndOpensItsPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        store(task("Read", "Study", 0, TODAY, TODAY, TODAY, "2026-01-01"), task("Swim", "Sport", 75, TODAY, TODAY, TODAY, "2026-01-02"));
        View page = tab(home, R.id.tv_tab_mine, 3);
        assertEquals("2 tasks", text(page, R.id.tv_task_count));
        // Only Swim's 75 minutes count, since Read has length 0: one finish today gives "1h
        // 15min", and two finishes give 150 minutes, "2h 30min". Each task is finished today and
        // on one other day, which gives 2 today and 4 in all.
        assertEquals("1h 15min", text(page, R.id.tv_today_time));
        assertEquals("2 done today", text(page, R.id.tv_today_count));
        assertEquals("2h 30min", text(page, R.id.tv_total_time));
        assertEquals("4 done in all", text(page, R.id.tv_total_count));

        int[] entries = {R.id.iv_setting, R.id.entry_feedback, R.id.entry_about, R.id.entry_terms, R.id.entry_privacy};
        // Activities opened directly are matched by class name, and web pages by the file name at
        // the end of their "url" extra.
        String[] opened = {SettingActivity.class.getName(), "feedback.html", DefAboutActivity.class.getName(), "terms.html", "privacy.html"};
        for (int i = 0; i < entries.length; i++) {
            page.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            String url = intent.getStringExtra("url");
            // For a url, only the part after the last '/' is compared, so a url ending in
            // "/terms.html" gives "terms.html".
            assertEquals(opened[i], url == null ? intent.getComponent().getClassName() : url.substring(url.lastIndexOf('/') + 1));
        }
    }

    @Test
    public void aboutRowsOpenTheTermsAndPrivacyPages() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        // The screen's root is the first child of the content frame, and the list of rows is that
        // root's last child; these casts depend on that layout order.
        ViewGroup screen = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView rows = (RecyclerView) screen.getChildAt(screen.getChildCount() - 1);
        assertEquals("Terms of use", rowText(rows, 0, R.id.tv_title));
        // The privacy row at index 1 hides its divider line.
        assertEquals(View.INVISIBLE, row(rows, 1).findViewById(R.id.line).getVisibility());
        row(rows, 1).performClick();
        assertEquals("file:///android_asset/privacy.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        // The root's first child acts as back: clicking it finishes the screen.
        screen.getChildAt(0).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void settingSwitchKeepsThePersonalRecommendation() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch personal = setting.findViewById(R.id.sw_personal_recommend);
        assertTrue(personal.isChecked());
        personal.performClick();
        // A second SettingActivity shows the switch still off, so the toggle is stored beyond the
        // first instance.
        Switch again = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.sw_personal_recommend);
        assertFalse(again.isChecked());
        setting.findViewById(R.id.iv_back).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleViewDrawsItsArcAtSizesGivenInDp() {
        // The activity is built but not set up; it serves only as a context for resources.
        CircleView view = new CircleView(Robolectric.buildActivity(HomeActivity.class).get(), null);
        // 468 px is 234 dp at density 2, which puts the centre at (234, 234).
        Bitmap bitmap = Bitmap.createBitmap(468, 468, Bitmap.Config.ARGB_8888);
        view.setDegree(90);
        view.onDraw(new Canvas(bitmap));
        int progress = view.getResources().getColor(R.color.circle_progress);
        // At density 2 the ring of 7dp to 227dp runs from 14px to 454px, with a 24px stroke, from the top clockwise.
        assertEquals(progress, bitmap.getPixel(234, 14));
        // y 25 lies inside the 24px stroke drawn about y 14, so the arc is filled across its
        // width.
        assertEquals(progress, bitmap.getPixel(234, 25));
        // A 90-degree sweep from the top, clockwise, ends at the right edge, at x 454.
        assertEquals(progress, bitmap.getPixel(454, 234));
        // The left side lies outside the 90-degree arc and stays transparent.
        assertEquals(0, bitmap.getPixel(14, 234));
        assertEquals(0, bitmap.getPixel(234, 234));
    }
}
