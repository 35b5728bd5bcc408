/*
 * Checks two teacher screens opened from the teacher home grid. The first is the grades list with
 * its per-student task page, and the second is the operation-record list with its comment and
 * rating detail. Each step compares the screen with a direct HttpMethods call through
 * ServerRule.await, or with fixed names for the class filter 护理1班. The records test saves a
 * comment and a rating and reads them back through getStudentInfo and on a reopened screen. It
 * then sends saveComment with empty strings for that record.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.choose;
import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.column;
import static com.galdera.hpg.Screens.openFromHome;
import static com.galdera.hpg.Screens.pick;
import static com.galdera.hpg.Screens.row;
import static com.galdera.hpg.Screens.rows;
import static com.galdera.hpg.Screens.settle;
import static com.galdera.hpg.Screens.startedBy;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.JobStatisticsBean;
import com.galdera.hpg.bean.OperationRecordTeaBean;
import com.galdera.hpg.bean.StudentInfoBean;
import com.galdera.hpg.bean.TaskStudentBean;
import com.galdera.hpg.bean.body.SaveCommentBody;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Grades and student operation records, as the teacher. */
@RunWith(RobolectricTestRunner.class)
public class TeacherGradesTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void gradesListStudentsAndAStudentsTasksOpenTheirPage() {
        // Home grid item 4 opens the teacher's task list; the grades screen is one step further,
        // behind its issue icon.
        Activity jobs = openFromHome("teacher", MainTeaActivity.class, 4);
        Activity grades = Screens.open(startedBy(jobs.findViewById(R.id.iv_examine_job_issue_tea)));
        assertEquals(JobStatisticsTeaActivity.class, grades.getClass());
        RecyclerView students = grades.findViewById(R.id.recycler_job_statistics_view_tea);
        SmartRefreshLayout refresh = grades.findViewById(R.id.smart_job_statistics_layout_tea);
        ServerRule.idleUntil(() -> students.getAdapter().getItemCount() > 0);
        // The same unfiltered first-page query, used to build the expected names and sum scores in
        // the server's order.
        TaskStudentBean all = ServerRule.<BaseBean<TaskStudentBean>>await(s -> HttpMethods.getHttpMethods()
                .getTaskStudentList(s, null, null, null, null, null, null, 1, 20, null, null)).getData();
        List<String> names = new ArrayList<>();
        List<String> sums = new ArrayList<>();
        all.getList().forEach(row -> {
            names.add(row.getRealName());
            // The sum column shows the score with 分 appended.
            sums.add(row.getSumScore() + "分");
        });
        assertEquals(names, column(students, R.id.tv_job_statistics_tea_name_item));
        assertEquals(sums, column(students, R.id.tv_job_statistics_tea_3_item));
        TaskStudentBean.ListBean first = all.getList().get(0);

        // A student: figures, tasks (two pages), a task's page.
        Intent open = startedBy(rows(students).get(0));
        // The student screen receives the row's user id in the userId extra.
        assertEquals(first.getUserId(), open.getStringExtra("userId"));
        Activity student = Screens.open(open);
        RecyclerView tasks = student.findViewById(R.id.recycler_student_job_view_tea);
        SmartRefreshLayout more = student.findViewById(R.id.smart_student_job_layout_tea);
        // Waits for both the first page of 20 tasks and the name header, so neither of the
        // assertions below runs before its data has arrived.
        ServerRule.idleUntil(() -> tasks.getAdapter().getItemCount() == 20 && !text(student, R.id.tv_student_job_name_tea).isEmpty());
        JobStatisticsBean figures = ServerRule.<BaseBean<JobStatisticsBean>>await(s -> HttpMethods.getHttpMethods()
                .getTaskStudentStatic(s, first.getUserId(), null, null, null, null)).getData();
        assertEquals(first.getRealName(), text(student, R.id.tv_student_job_name_tea));
        assertEquals(figures.getTaskCount() + "", text(student, R.id.tv_student_job_count_tea));
        assertEquals("最高分：" + figures.getMaxScore(), text(student, R.id.tv_student_job_max_tea));
        assertEquals("最低分：" + figures.getMinScore(), text(student, R.id.tv_student_job_min_tea));
        // More than 20 tasks are needed for load-more to have a second page to fetch.
        assertTrue(figures.getTaskCount() > 20);
        more.autoLoadMore();
        ServerRule.idleUntil(() -> tasks.getAdapter().getItemCount() == figures.getTaskCount());
        Intent page = startedBy(rows(tasks).get(0));
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The task page URL names the student through userid= with the row's user id.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("userid=" + first.getUserId()));

        // Back on the list: the class pop-up, and a name that matches nobody shows the empty view.
        click(grades.findViewById(R.id.tv_job_statistics_choose_tea));
        // Choosing the class reloads the list with that class's three students.
        choose("护理1班");
        settle(refresh);
        assertEquals(Arrays.asList("吴昊", "郑洁", "陈晨"), column(students, R.id.tv_job_statistics_tea_name_item));
        ((EditText) grades.findViewById(R.id.et_job_statistics_search_tea)).setText("无此人");
        click(grades.findViewById(R.id.tv_job_statistics_search_tea));
        // A search matching nobody must show the empty view and leave the adapter with no rows.
        ServerRule.idleUntil(() -> grades.findViewById(R.id.tv_job_statistics_bg_tea).getVisibility() == View.VISIBLE);
        assertEquals(0, students.getAdapter().getItemCount());
    }

    @Test
    public void operationRecordsFilterByClassAndTypeAndTheCommentAndRateAreSaved() {
        Activity records = openFromHome("teacher", MainTeaActivity.class, 1);
        assertEquals(OperationRecordTeaActivity.class, records.getClass());
        RecyclerView list = records.findViewById(R.id.recycler_operation_record_tea_view);
        SmartRefreshLayout refresh = records.findViewById(R.id.smart_operation_record_tea_layout);
        // Asks for page one only to learn the total number of records across pages.
        int total = ServerRule.<BaseBean<OperationRecordTeaBean>>await(s -> HttpMethods.getHttpMethods()
                .getMedicineComent(s, 1, 20, null, null, null, null, "UsedTime", null)).getData().getDataTotal();
        // Waiting for the None state keeps the load-more below from starting while the first load
        // is still running.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == total);

        click(records.findViewById(R.id.tv_operation_record_tea_class));
        choose("护理1班");
        settle(refresh);
        assertEquals(Arrays.asList("吴昊", "郑洁", "陈晨"), column(list, R.id.tv_operation_record_tea_name_item));
        click(records.findViewById(R.id.tv_operation_record_tea_type));
        // The type filter applies on top of the class filter, leaving two of the three students.
        choose("药理学实验");
        settle(refresh);
        List<String> names = column(list, R.id.tv_operation_record_tea_name_item);
        assertEquals(Arrays.asList("吴昊", "郑洁"), names);

        // 郑洁's run belongs to an operation assessment: the detail screen asks for a rating too.
        Intent open = startedBy(rows(list).get(names.indexOf("郑洁")));
        // This record carries the assessment id k5, and the detail screen then shows the rating
        // panel.
        assertEquals("k5", open.getStringExtra("OperateCheckId"));
        Activity info = Screens.open(open);
        // The null check allows for the name view not being there yet while the screen builds.
        ServerRule.idleUntil(() -> info.findViewById(R.id.tv_operation_record_info_one_name) != null
                && !text(info, R.id.tv_operation_record_info_one_name).isEmpty());
        assertEquals("有机磷酸酯类中毒及解救", text(info, R.id.tv_operation_record_info_one_name));
        assertEquals("护理1班", text(info, R.id.tv_operation_record_info_one_class));
        assertEquals(View.VISIBLE, info.findViewById(R.id.linear_operation_record_info_one_tea_layout).getVisibility());
        ((EditText) info.findViewById(R.id.et_operation_record_info_one_content)).setText("操作熟练");
        click(info.findViewById(R.id.btn_operation_record_info_one_tea_confirm));
        // Confirming with a comment but no rating is refused with a toast.
        assertEquals("请选择评级", ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.tv_operation_record_info_one_tea_rate));
        // Picking option 1 gives 良好.
        pick(1);
        assertEquals("良好", text(info, R.id.tv_operation_record_info_one_tea_rate));
        click(info.findViewById(R.id.btn_operation_record_info_one_tea_confirm));
        ServerRule.idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        Intent report = startedBy(info.findViewById(R.id.toolbar_menu));
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // The report page URL ends with the record's id passed as practiceid.
        assertTrue(report.getStringExtra("url").endsWith("practiceid=" + open.getStringExtra("id")));

        StudentInfoBean saved = ServerRule.<BaseBean<StudentInfoBean>>await(s -> HttpMethods.getHttpMethods()
                .getStudentInfo(s, open.getStringExtra("id"))).getData();
        assertEquals("操作熟练", saved.getComContent());
        // The rating is stored as a code: 良好 is saved as "3".
        assertEquals("3", saved.getReview());
        // Reopening with the same intent shows that the saved rating and comment load back into
        // the screen.
        Activity again = Screens.open(open);
        ServerRule.idleUntil(() -> "良好".equals(text(again, R.id.tv_operation_record_info_one_tea_rate)));
        assertEquals("操作熟练", text(again, R.id.et_operation_record_info_one_content));
        // Sends an empty comment and rating for the same record once the checks are done.
        ServerRule.<BaseBean>await(s -> HttpMethods.getHttpMethods().saveComment(s, new SaveCommentBody(open.getStringExtra("id"), "", "")));
    }
}
