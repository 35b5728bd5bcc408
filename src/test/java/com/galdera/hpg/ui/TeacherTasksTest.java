/*
 * Runs the teacher's assessment and homework screens end to end: list, page, add, edit, delete and
 * filter, checking each change on screen and in a fresh HttpMethods query. Editors are opened from
 * the Intent the list started and filled with enter and pick. When an assessment editor finishes,
 * returnResult passes its result back to the list through Robolectric's shadowOf. The homework
 * editor instead starts ExamineJobTeaActivity again, which the test delivers with newIntent.
 * chooseClass runs the class screen the same way, while names reads rows from the
 * BaseQuickAdapter's data and checks/check and tasks/task look records up on the server by name.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.awaitStarted;
import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.enter;
import static com.galdera.hpg.Screens.pick;
import static com.galdera.hpg.Screens.popup;
import static com.galdera.hpg.Screens.popupList;
import static com.galdera.hpg.Screens.row;
import static com.galdera.hpg.Screens.startedBy;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AssessRecordTeaBean;
import com.galdera.hpg.bean.AssessRecordTeaTotalBean;
import com.galdera.hpg.bean.JobInfo1Bean;
import com.galdera.hpg.bean.JobInfoBean;
import com.galdera.hpg.bean.JobTeaBean;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Assessment management and homework management, as the teacher. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTasksTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** Taps the screen's view with the id. */
    private static void tap(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Hands what the opened screen set as its result back to the caller, as Android does when it closes. */
    private static void returnResult(Activity caller, Intent request, Activity opened) {
        // The result is read only once the opened screen is finishing, so a screen that did not
        // close fails here rather than handing back a half-set result.
        assertTrue(opened.isFinishing());
        // receiveResult gives the caller the opened screen's result code and data for that request
        // Intent, as its onActivityResult would get them.
        shadowOf(caller).receiveResult(request, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** Taps the class field, ticks the first class of the chosen major on the class screen and confirms. */
    private static void chooseClass(Activity caller, int field) {
        tap(caller, field);
        Intent request = Screens.nextStarted();
        // The class screen is started from the very Intent the caller started, so its result can
        // be matched back to that request.
        Activity classes = Screens.open(request);
        RecyclerView list = classes.findViewById(R.id.recycler_assess_record_class_tea_view);
        // Ticks the checkbox of row 0, the first class of the major picked earlier.
        row(list, 0).findViewById(R.id.cb_assess_record_class_tea_check_item).performClick();
        // The toolbar menu confirms the choice and finishes the class screen, which returnResult
        // then asserts.
        tap(classes, R.id.toolbar_menu);
        returnResult(caller, request, classes);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<String> names(RecyclerView list, Function<T, String> name) {
        List<String> out = new ArrayList<>();
        // Names are read from the adapter's data list rather than from drawn rows, so rows that
        // are not laid out count too. The unchecked cast to T fails only in name.apply when the
        // data is another type.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(name.apply((T) row));
        }
        return out;
    }

    private static AssessRecordTeaBean checks(String state) {
        // Fetches page 1 with size 100, so a lookup sees at most 100 records. The state "-1" is
        // used for all states and "3" for ended ones.
        return ServerRule.<BaseBean<AssessRecordTeaBean>>await(s -> HttpMethods.getHttpMethods()
                .getList(s, state, null, null, 1, 100, null, null)).getData();
    }

    private static AssessRecordTeaBean.ListBean check(String name) {
        // Returns null when no record bears the name, which the delete step checks with
        // assertNull.
        for (AssessRecordTeaBean.ListBean c : checks("-1").getList()) {
            if (name.equals(c.getCheckName())) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void assessmentsAreListedFilteredAddedEditedAndDeleted() {
        ServerRule.login("teacher");
        AssessRecordTeaActivity list = Screens.open(AssessRecordTeaActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_assess_record_tea_view);
        Function<AssessRecordTeaBean.ListBean, String> name = AssessRecordTeaBean.ListBean::getCheckName;
        // The header counts are compared with the server's totals, each followed by its label on a
        // new line.
        AssessRecordTeaTotalBean figures = ServerRule.<BaseBean<AssessRecordTeaTotalBean>>await(
                s -> HttpMethods.getHttpMethods().getListStatic(s)).getData();
        // The first page holds 20 rows, and after autoLoadMore the count must reach the server's
        // dataTotal.
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals(figures.getRelease() + "\n已发布", text(list, R.id.tv_assess_record_tea_1));
        assertEquals(figures.getEnd() + "\n已结束", text(list, R.id.tv_assess_record_tea_3));
        assertTrue(Screens.visibleText(row(rows, 0)).contains(checks("-1").getList().get(0).getCheckName()));
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_assess_record_tea_layout);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == checks("-1").getDataTotal());

        // Add: name, times, question group, duration, major, its class (class screen's result), no repeat.
        tap(list, R.id.toolbar_menu);
        Intent request = Screens.nextStarted();
        // The "flag" extra picks the editor's mode: "issue" for adding, "change" for editing and
        // "unChange" for read-only, as the later steps show.
        assertEquals("issue", request.getStringExtra("flag"));
        Activity issue = Screens.open(request);
        enter(issue, R.id.tv_issue_assess_record_tea_name, "新考核");
        tap(issue, R.id.tv_issue_assess_record_tea_start);
        // The start and end picks give 2097-05-01 08:00:00 and 2097-05-01 10:30:00, the times
        // asserted for the added record.
        pick(2097, 5, 1, 8, 0, 0);
        tap(issue, R.id.tv_issue_assess_record_tea_end);
        pick(2097, 5, 1, 10, 30, 0);
        tap(issue, R.id.tv_issue_assess_record_tea_test);
        // Question group index 1 is saved as g2/生理学基础题组, and major index 0 as m1/临床医学.
        pick(1);
        enter(issue, R.id.tv_issue_assess_record_tea_time, "50");
        tap(issue, R.id.tv_issue_assess_record_tea_major);
        pick(0);
        chooseClass(issue, R.id.tv_issue_assess_record_tea_class);
        // Another major drops the class picked for the first one.
        tap(issue, R.id.tv_issue_assess_record_tea_major);
        pick(1);
        tap(issue, R.id.btn_issue_assess_record_tea_issue);
        // The class chosen for major 0 was dropped by the switch to major 1, so issuing is refused
        // with this toast.
        assertEquals("请选择考核班级", ShadowToast.getTextOfLatestToast());
        tap(issue, R.id.tv_issue_assess_record_tea_major);
        pick(0);
        chooseClass(issue, R.id.tv_issue_assess_record_tea_class);
        tap(issue, R.id.tv_issue_assess_record_tea_again);
        // Repeat choice index 1 shows "否" and is saved as checkType 0.
        pick(1);
        assertEquals("临床医学\n临床1班\n否", text(issue, R.id.tv_issue_assess_record_tea_major) + "\n"
                + text(issue, R.id.tv_issue_assess_record_tea_class) + "\n" + text(issue, R.id.tv_issue_assess_record_tea_again));
        tap(issue, R.id.btn_issue_assess_record_tea_issue);
        // Saving is asynchronous, so the test holds until the editor finishes before taking its
        // result.
        ServerRule.idleUntil(issue::isFinishing);
        returnResult(list, request, issue);
        ServerRule.idleUntil(() -> names(rows, name).contains("新考核"));
        AssessRecordTeaBean.ListBean added = check("新考核");
        // Joins the saved fields with "~" and "/"; c1/临床1班 is the class ticked by chooseClass.
        assertEquals("2097-05-01 08:00:00~2097-05-01 10:30:00/50/g2/生理学基础题组/m1/c1/临床1班/0",
                added.getBeginTime() + "~" + added.getEndTime() + "/" + added.getExamDuration() + "/"
                        + added.getQuestionsGroupId() + "/" + added.getQuestionsGroupName() + "/" + added.getMajorId()
                        + "/" + added.getCheckClassId() + "/" + added.getClassName() + "/" + added.getCheckType());

        // Edit: a released one opens in change mode with its values; the new name shows and is kept.
        row(rows, names(rows, name).indexOf("新考核")).performClick();
        request = Screens.nextStarted();
        assertEquals("change", request.getStringExtra("flag"));
        Activity edit = Screens.open(request);
        assertEquals("新考核\n2097-05-01 08:00:00\n50", text(edit, R.id.tv_issue_assess_record_tea_name) + "\n"
                + text(edit, R.id.tv_issue_assess_record_tea_start) + "\n" + text(edit, R.id.tv_issue_assess_record_tea_time));
        enter(edit, R.id.tv_issue_assess_record_tea_name, "新考核（改）");
        tap(edit, R.id.btn_issue_assess_record_tea_issue);
        ServerRule.idleUntil(edit::isFinishing);
        returnResult(list, request, edit);
        ServerRule.idleUntil(() -> names(rows, name).contains("新考核（改）"));
        // The same checkId shows that the edit changed the existing record rather than adding
        // another.
        assertEquals(added.getCheckId(), check("新考核（改）").getCheckId());

        // Delete from the editor's toolbar.
        row(rows, names(rows, name).indexOf("新考核（改）")).performClick();
        request = Screens.nextStarted();
        Activity delete = Screens.open(request);
        // In change mode the editor's toolbar menu deletes the record and closes the screen.
        tap(delete, R.id.toolbar_menu);
        ServerRule.idleUntil(delete::isFinishing);
        returnResult(list, request, delete);
        ServerRule.idleUntil(() -> !names(rows, name).contains("新考核（改）"));
        assertNull(check("新考核（改）"));

        // State filter: ended ones, read-only; then a date range with none: the empty view.
        tap(list, R.id.tv_assess_record_tea_type);
        // The popup item tv_pop_assess_record_tea_3 selects the ended state, queried below as "3".
        popup().getContentView().findViewById(R.id.tv_pop_assess_record_tea_3).performClick();
        List<String> ended = new ArrayList<>();
        checks("3").getList().forEach(c -> ended.add(c.getCheckName()));
        // The list shows at most the first 20 ended records, and Math.min keeps subList in range
        // when fewer have ended.
        ServerRule.idleUntil(() -> names(rows, name).equals(ended.subList(0, Math.min(20, ended.size()))));
        assertEquals("已结束", text(list, R.id.tv_assess_record_tea_type));
        row(rows, 0).performClick();
        request = Screens.nextStarted();
        assertEquals("unChange", request.getStringExtra("flag"));
        Activity readOnly = Screens.open(request);
        // An ended record opens read-only: the issue button is gone and the content view is shown.
        assertEquals(View.GONE, readOnly.findViewById(R.id.btn_issue_assess_record_tea_issue).getVisibility());
        assertEquals(View.VISIBLE, readOnly.findViewById(R.id.tv_issue_assess_record_tea_content).getVisibility());
        tap(list, R.id.tv_assess_record_tea_time);
        // Two taps on the time field set a range from 1990-01-01 to 1990-01-02, which holds no
        // records.
        pick(1990, 1, 1);
        tap(list, R.id.tv_assess_record_tea_time);
        pick(1990, 1, 2);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("1990-01-01\n至1990-01-02", text(list, R.id.tv_assess_record_tea_time));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_assess_record_tea_bg).getVisibility());
    }

    private static JobTeaBean tasks(String classid, String state) {
        // Filters by class id and state, page 1 with size 20.
        return ServerRule.<BaseBean<JobTeaBean>>await(s -> HttpMethods.getHttpMethods().getTaskList(s, null, classid,
                null, null, null, null, state, 1, 20, null, null)).getData();
    }

    private static JobTeaBean.ListBean task(String name) {
        // Only this first page of 20 tasks is searched, so a name looked up here must be on it.
        for (JobTeaBean.ListBean t : tasks(null, "-1").getList()) {
            if (name.equals(t.getName())) {
                return t;
            }
        }
        return null;
    }

    private static List<String> taskNames(JobTeaBean page) {
        List<String> out = new ArrayList<>();
        page.getList().forEach(t -> out.add(t.getName()));
        return out;
    }

    /** Taps a view of the list row that holds that name. */
    private static void tapInRow(RecyclerView rows, String name, int id) {
        // The name must be in the adapter's data; its index there picks the row.
        click(row(rows, names(rows, JobTeaBean.ListBean::getName).indexOf(name)).findViewById(id));
    }

    @Test
    public void homeworkIsListedFilteredDelayedAddedShownAndDeleted() {
        ServerRule.login("teacher");
        // Built through a controller so newIntent can later deliver the Intents that return to
        // this singleTask list.
        ActivityController<ExamineJobTeaActivity> screen = Robolectric.buildActivity(ExamineJobTeaActivity.class).setup();
        ExamineJobTeaActivity jobs = screen.get();
        RecyclerView rows = jobs.findViewById(R.id.recycler_examine_job_view_tea);
        Function<JobTeaBean.ListBean, String> name = JobTeaBean.ListBean::getName;
        // The list's first page must equal the server's first page name for name, in order.
        List<String> first = taskNames(tasks(null, "-1"));
        ServerRule.idleUntil(() -> names(rows, name).equals(first));
        ((SmartRefreshLayout) jobs.findViewById(R.id.smart_examine_job_layout_tea)).autoLoadMore();
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == tasks(null, "-1").getDataTotal());

        // Add: name, major, its class (class screen's result), experiment type and experiment, times.
        tap(jobs, R.id.iv_examine_job_add_tea);
        Intent request = Screens.nextStarted();
        assertEquals("issue", request.getStringExtra("flag"));
        Activity issue = Screens.open(request);
        enter(issue, R.id.tv_issue_job_tea_name, "新作业");
        tap(issue, R.id.tv_issue_job_tea_major);
        pick(0);
        // The class is chosen only after a major, since the class screen lists the chosen major's
        // classes.
        chooseClass(issue, R.id.tv_issue_job_tea_class);
        tap(issue, R.id.tv_issue_job_tea_test);
        pick(1);
        tap(issue, R.id.tv_issue_job_tea_time);
        pick(1);
        // Another major drops the class, another type the experiment, picked for the first ones.
        tap(issue, R.id.tv_issue_job_tea_major);
        pick(1);
        tap(issue, R.id.tv_issue_job_tea_test);
        pick(0);
        tap(issue, R.id.btn_issue_job_tea_issue);
        // Switching the major dropped the class, so the first refusal names the class.
        assertEquals("请选择班级名称", ShadowToast.getTextOfLatestToast());
        tap(issue, R.id.tv_issue_job_tea_major);
        pick(0);
        chooseClass(issue, R.id.tv_issue_job_tea_class);
        tap(issue, R.id.btn_issue_job_tea_issue);
        // With the class chosen again, the experiment dropped by the type switch is the next
        // missing field.
        assertEquals("请选择实验名称", ShadowToast.getTextOfLatestToast());
        tap(issue, R.id.tv_issue_job_tea_test);
        pick(1);
        tap(issue, R.id.tv_issue_job_tea_time);
        pick(1);
        tap(issue, R.id.tv_issue_job_tea_start);
        // Start and end become 2097-05-01 08:00:00 and 2097-05-08 18:00:00, as asserted below.
        pick(2097, 5, 1, 8, 0, 0);
        tap(issue, R.id.tv_issue_job_tea_end);
        pick(2097, 5, 8, 18, 0, 0);
        // Issuing succeeds by starting the list screen again, not by returning a result.
        Intent back = startedBy(issue.findViewById(R.id.btn_issue_job_tea_issue));
        assertEquals(ExamineJobTeaActivity.class.getName(), back.getComponent().getClassName());
        screen.newIntent(back);  // singleTask: the running list takes the Intent and reloads
        ServerRule.idleUntil(() -> names(rows, name).contains("新作业"));
        // The id of the new task is taken from the server's list and used to fetch its full
        // record.
        String id = task("新作业").getId();
        JobInfo1Bean added = ServerRule.<BaseBean<JobInfo1Bean>>await(s -> HttpMethods.getHttpMethods().getTask(s, id))
                .getData();
        // m1/c1/临床1班 come from major 0 and the ticked class, and ty2 with e22 from type index 1
        // and experiment index 1.
        assertEquals("m1/c1/临床1班/ty2/生理学实验/e22/影响血液凝固的因素/2097-05-01 08:00:00/2097-05-08 18:00:00",
                added.getMajorId() + "/" + added.getClassId() + "/" + added.getClassName() + "/"
                        + added.getExperImentTypeId() + "/" + added.getExperImentTypeName() + "/" + added.getExperImentId()
                        + "/" + added.getExperImentName() + "/" + added.getStartTime() + "/" + added.getEndTime());

        // Delay it: the new end date shows in its row and in the server's answer.
        tapInRow(rows, "新作业", R.id.tv_examine_job_postpone_item);
        // After a date-only pick of 2097-06-30, both the row text and the server show the end as
        // 2097-06-30 18:00:00.
        pick(2097, 6, 30);
        ServerRule.idleUntil(() -> Screens.visibleText(row(rows, names(rows, name).indexOf("新作业")))
                .contains("至 2097-06-30 18:00:00"));
        assertEquals("2097-06-30 18:00:00", task("新作业").getEndTime());

        // Details: figures, then the toolbar shows the task (not started: editable) and deletes it.
        tapInRow(rows, "新作业", R.id.tv_examine_job_confirm_item);
        Activity info = Screens.open(Screens.nextStarted());
        // Holds until the first figure reads "5人", the sign that the details have loaded.
        ServerRule.idleUntil(() -> text(info, R.id.tv_job_info_1_tea).equals("5人"));
        // The task has not started yet, so the details toolbar opens the editor in change mode.
        Intent shown = startedBy(info.findViewById(R.id.toolbar_menu));
        assertEquals("change", shown.getStringExtra("flag"));
        Activity edit = Screens.open(shown);
        assertEquals("新作业\n临床1班\n影响血液凝固的因素", text(edit, R.id.tv_issue_job_tea_name) + "\n"
                + text(edit, R.id.tv_issue_job_tea_class) + "\n" + text(edit, R.id.tv_issue_job_tea_time));
        // The editor's toolbar deletes the task and starts the list again, which newIntent
        // delivers to reload it.
        screen.newIntent(startedBy(edit.findViewById(R.id.toolbar_menu)));
        ServerRule.idleUntil(() -> !names(rows, name).contains("新作业"));
        assertNull(task("新作业"));

        // A started task: figures, score list, a score's review page; its details are read-only.
        String started = "作业1：传出神经系统药物对血压的影响";
        tapInRow(rows, started, R.id.tv_examine_job_confirm_item);
        Activity details = Screens.open(Screens.nextStarted());
        JobInfoBean figures = ServerRule.<BaseBean<JobInfoBean>>await(s -> HttpMethods.getHttpMethods()
                .getTsakStatistics(s, "j1")).getData();
        RecyclerView scores = details.findViewById(R.id.recycler_job_info_view_tea);
        // Holds until there is one score row per student and the average shows its unit 分.
        ServerRule.idleUntil(() -> scores.getAdapter().getItemCount() == figures.getStudentcount()
                && text(details, R.id.tv_job_info_6_tea).endsWith("分"));
        assertEquals(figures.getHandcount() + "人\n" + figures.getCommentcount() + "人\n" + figures.getMaxscore() + "\n"
                        + figures.getAvg() + "分", text(details, R.id.tv_job_info_3_tea) + "\n"
                        + text(details, R.id.tv_job_info_4_tea) + "\n" + text(details, R.id.tv_job_info_5_tea) + "\n"
                        + text(details, R.id.tv_job_info_6_tea));
        assertTrue(Screens.visibleText(row(scores, 0)).contains("70"));
        row(scores, 0).performClick();
        // The review page is taken with awaitStarted, and its url carries the score row's
        // taskscoreid ts1 and userid s1.
        Intent review = awaitStarted();
        assertEquals(WebViewActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.getStringExtra("url").endsWith("page/review?taskscoreid=ts1&userid=s1"));
        // Once the task has started, the details toolbar opens the editor read-only, with the
        // issue button hidden.
        shown = startedBy(details.findViewById(R.id.toolbar_menu));
        assertEquals("unChange", shown.getStringExtra("flag"));
        assertEquals(View.GONE, Screens.open(shown).findViewById(R.id.btn_issue_job_tea_issue).getVisibility());

        // Filters: a class, a state, then dates with no task: the empty view.
        tap(jobs, R.id.tv_examine_job_class_tea);
        // The class popup's list is filled asynchronously, so the test holds until it exists.
        ServerRule.idleUntil(() -> popupList() != null);
        RecyclerView classes = popupList();
        // Row 1 is 护理1班, queried below as class "c2".
        row(classes, 1).performClick();
        List<String> ofClass = taskNames(tasks("c2", "-1"));
        ServerRule.idleUntil(() -> names(rows, name).equals(ofClass));
        assertEquals("护理1班", text(jobs, R.id.tv_examine_job_class_tea));
        tap(jobs, R.id.tv_examine_job_state_tea);
        // tv_pop_assess_record_tea_1 selects the released state "1", and it combines with the
        // class filter already set.
        popup().getContentView().findViewById(R.id.tv_pop_assess_record_tea_1).performClick();
        List<String> released = taskNames(tasks("c2", "1"));
        ServerRule.idleUntil(() -> names(rows, name).equals(released));
        tap(jobs, R.id.tv_examine_job_time_tea);
        // A date range in 1990 with no tasks must empty the list and show the background view.
        pick(1990, 1, 1);
        tap(jobs, R.id.tv_examine_job_time_tea);
        pick(1990, 1, 2);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.tv_examine_job_bg_tea).getVisibility());
    }
}
