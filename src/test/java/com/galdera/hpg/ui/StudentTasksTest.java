/*
 * Exercises the student's test-assessment and homework screens, opened from the mine tab, and
 * cross-checks what they show against direct API calls to the same server. The exam test first
 * checks the refusal toasts for an exam not yet started and one already over. It then starts a
 * running exam and confirms through the records API that today's attempt was logged. The homework
 * test compares the status figures with getTaskStatic, pages the task list and opens a task's web
 * page. It finally moves the date past every task to see the empty state.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.awaitStarted;
import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.openFromMine;
import static com.galdera.hpg.Screens.pick;
import static com.galdera.hpg.Screens.rows;
import static com.galdera.hpg.Screens.settle;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AssessRecordBean;
import com.galdera.hpg.bean.TaskStatisticsBean;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Test assessment and homework, as the student. */
@RunWith(RobolectricTestRunner.class)
public class StudentTasksTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** The row whose view with the id shows the text. */
    private static View row(Activity screen, int list, int id, String shown) {
        // Only the rows that rows() returns for the list are searched, and the first row whose
        // text matches wins.
        for (View row : rows(screen.findViewById(list))) {
            if (text(row, id).equals(shown)) {
                return row;
            }
        }
        // A missing title fails the test at once, with the title in the message, instead of a null
        // view failing later.
        throw new AssertionError("no row " + shown);
    }

    @Test
    public void startingARunningExamOpensItsPageAndTheServerKeepsTheAttempt() {
        // Set before any screen opens, with the test server's base URL as the value of the
        // hpg.timeUrl property.
        System.setProperty("hpg.timeUrl", ServerRule.baseUrl());
        // student8 is a different login from the homework test's student, with its own list of
        // exams.
        Activity exams = openFromMine("student8", MainActivity.class, R.id.tv_mine_test);
        assertEquals(TestAssessActivity.class, exams.getClass());
        settle(exams.findViewById(R.id.smart_test_experimental_layout));
        View running = row(exams, R.id.recycler_test_experimental_view, R.id.tv_test_experimental_title_item, "药理学考核10");
        // The running exam's window ends in 2099, so it counts as open whenever the test runs.
        assertEquals("2020-01-11 08:00--2099-12-31 18:00:00", text(running, R.id.tv_test_experimental_time_item));

        // Before its start and after its end the app refuses by the time source's clock.
        row(exams, R.id.recycler_test_experimental_view, R.id.tv_test_experimental_title_item, "药理学考核25")
                .findViewById(R.id.tv_test_experimental_start_item).performClick();
        // The refusal toast appears only after an asynchronous step, so the test polls for its
        // text instead of reading it once.
        ServerRule.idleUntil(() -> "考核暂未开始".equals(ShadowToast.getTextOfLatestToast()));
        row(exams, R.id.recycler_test_experimental_view, R.id.tv_test_experimental_title_item, "药理学考核5")
                .findViewById(R.id.tv_test_experimental_start_item).performClick();
        ServerRule.idleUntil(() -> "考核时间已过".equals(ShadowToast.getTextOfLatestToast()));

        running.findViewById(R.id.tv_test_experimental_start_item).performClick();
        Activity page = Screens.open(awaitStarted());
        assertEquals(WebViewNoTitleActivity.class, page.getClass());
        // The URL carries the exam's id after id=, so only the prefix up to it is fixed.
        String url = shadowOf((WebView) page.findViewById(R.id.web_view_no_title)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ServerRule.baseUrl() + "page/exam?id="));

        // Records are filtered to today's date as the device formats it, the day the exam was just
        // started.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        BaseBean<AssessRecordBean> records = ServerRule.await(s -> HttpMethods.getHttpMethods()
                .getMedicineCheckList(s, 1, 20, today, today, null));
        // Exactly one record for today shows the start was logged once and neither refused start
        // created a record.
        assertEquals(1, records.getData().getList().size());
        assertEquals("药理学考核10", records.getData().getList().get(0).getCheckName());
    }

    @Test
    public void homeworkShowsTheFiguresAndPagedTasksFollowsTheDateAndOpensATask() {
        // The plain student login opens the homework screen from the mine tab.
        Activity jobs = openFromMine("student", MainActivity.class, R.id.tv_mine_job);
        assertEquals(ExamineJobActivity.class, jobs.getClass());
        SmartRefreshLayout refresh = jobs.findViewById(R.id.smart_examine_job_layout);
        settle(refresh);
        // The figures are fetched directly with empty filters, to compare with what the screen
        // shows.
        BaseBean<TaskStatisticsBean> figures = ServerRule.await(s -> HttpMethods.getHttpMethods()
                .getTaskStatic(s, "", "", "", ""));
        // Waits until the pending count leaves 0, so the figures are filled in before the text is
        // read.
        ServerRule.idleUntil(() -> !"0".equals(text(jobs, R.id.tv_examine_job_no_finish)));
        String shown = Screens.visibleText(jobs);
        // Each figure is followed on the next line by its label, in the order pending, awaiting a
        // score, completed, overdue.
        assertTrue(shown, shown.contains(figures.getData().getNoFinishCount() + "\n待完成\n"
                + figures.getData().getNoScoreCount() + "\n待评分\n" + figures.getData().getScoreCount() + "\n已完成\n"
                + figures.getData().getDelayCount() + "\n已延期\n"));
        List<View> page1 = rows(jobs.findViewById(R.id.recycler_examine_job_view));
        // The first page holds 20 rows; load-more adds the last four, for 24 tasks in all.
        assertEquals(20, page1.size());
        assertEquals("作业1：传出神经系统药物对血压的影响", text(page1.get(0), R.id.tv_examine_job_name_item));
        assertEquals("得分：70", text(page1.get(0), R.id.tv_examine_job_score_item));
        refresh.autoLoadMore();
        settle(refresh);
        List<View> all = rows(jobs.findViewById(R.id.recycler_examine_job_view));
        assertEquals(24, all.size());

        all.get(0).performClick();
        Activity task = Screens.open(awaitStarted());
        assertEquals(WebViewActivity.class, task.getClass());
        // The first task's id, j1, goes into the task page URL.
        assertEquals(ServerRule.baseUrl() + "page/task?id=j1",
                shadowOf((WebView) task.findViewById(R.id.web_view)).getLastLoadedUrl());

        // From a day after every task: nothing to show, every figure 0.
        click(jobs.findViewById(R.id.tv_examine_job_time));
        pick(2099);
        settle(refresh);
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.tv_examine_job_bg).getVisibility());
        // After the pick the end-date label shows its prompt text.
        assertEquals("请选择结束时间", text(jobs, R.id.tv_examine_job_time));
        // With the new date the figures are requested again, and the pending count drops back to
        // 0.
        ServerRule.idleUntil(() -> "0".equals(text(jobs, R.id.tv_examine_job_no_finish)));
    }
}
