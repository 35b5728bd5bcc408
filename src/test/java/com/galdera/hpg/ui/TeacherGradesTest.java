package com.galdera.hpg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J24 grades, J25 student operation records, as the teacher. */
@RunWith(RobolectricTestRunner.class)
public class TeacherGradesTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** Logs the teacher in, opens the main screen, taps the home shortcut at the position and opens what it started. */
    private static Activity openFromHome(int position) {
        ServerRule.login("teacher");
        Activity main = Screens.open(MainTeaActivity.class);
        RecyclerView shortcuts = main.findViewById(R.id.recycler_home_type_view);
        ServerRule.idleUntil(() -> shortcuts.findViewHolderForAdapterPosition(position) != null);
        return Screens.open(open(shortcuts.findViewHolderForAdapterPosition(position).itemView));
    }

    /** Taps the view and runs the main loop (ButterKnife lets the next tap through then). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and waits for the screen it starts (at once or after a server answer); returns its Intent. */
    private static Intent open(View view) {
        tap(view);
        Intent[] next = new Intent[1];
        ServerRule.idleUntil(() -> (next[0] = Screens.nextStarted()) != null
                && next[0].getComponent().getClassName().startsWith("com.galdera.hpg.ui."));
        return next[0];
    }

    /** Lays the list out tall enough for every row and returns the rows' views. */
    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The text of the view with the id in each row. */
    private static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Waits for the filter pop-up, taps its row showing the text and waits for the list's reload. */
    private static void choose(String text, SmartRefreshLayout refresh) {
        ServerRule.idleUntil(() -> popup() != null && popup().isShowing());
        RecyclerView list = popup().getContentView().findViewById(R.id.recycler_experiment_type_view);
        for (View row : rows(list)) {
            if (Screens.visibleText(row).contains(text)) {
                tap(row);
                assertFalse(popup().isShowing());
                ServerRule.idleUntil(() -> refresh.getState() == RefreshState.None);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.visibleText(list));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void gradesListStudentsAndAStudentsTasksOpenTheirPage() {
        Activity jobs = openFromHome(4);
        Activity grades = Screens.open(open(jobs.findViewById(R.id.iv_examine_job_issue_tea)));
        assertEquals(JobStatisticsTeaActivity.class, grades.getClass());
        RecyclerView students = grades.findViewById(R.id.recycler_job_statistics_view_tea);
        SmartRefreshLayout refresh = grades.findViewById(R.id.smart_job_statistics_layout_tea);
        ServerRule.idleUntil(() -> students.getAdapter().getItemCount() > 0);
        TaskStudentBean all = ServerRule.<BaseBean<TaskStudentBean>>await(s -> HttpMethods.getHttpMethods()
                .getTaskStudentList(s, null, null, null, null, null, null, 1, 20, null, null)).getData();
        List<String> names = new ArrayList<>();
        List<String> sums = new ArrayList<>();
        all.getList().forEach(row -> {
            names.add(row.getRealName());
            sums.add(row.getSumScore() + "分");
        });
        assertEquals(names, column(students, R.id.tv_job_statistics_tea_name_item));
        assertEquals(sums, column(students, R.id.tv_job_statistics_tea_3_item));
        TaskStudentBean.ListBean first = all.getList().get(0);

        // A student: figures, tasks (two pages), a task's page.
        Intent open = open(rows(students).get(0));
        assertEquals(first.getUserId(), open.getStringExtra("userId"));
        Activity student = Screens.open(open);
        RecyclerView tasks = student.findViewById(R.id.recycler_student_job_view_tea);
        SmartRefreshLayout more = student.findViewById(R.id.smart_student_job_layout_tea);
        ServerRule.idleUntil(() -> tasks.getAdapter().getItemCount() == 20 && !text(student, R.id.tv_student_job_name_tea).isEmpty());
        JobStatisticsBean figures = ServerRule.<BaseBean<JobStatisticsBean>>await(s -> HttpMethods.getHttpMethods()
                .getTaskStudentStatic(s, first.getUserId(), null, null, null, null)).getData();
        assertEquals(first.getRealName(), text(student, R.id.tv_student_job_name_tea));
        assertEquals(figures.getTaskCount() + "", text(student, R.id.tv_student_job_count_tea));
        assertEquals("最高分：" + figures.getMaxScore(), text(student, R.id.tv_student_job_max_tea));
        assertEquals("最低分：" + figures.getMinScore(), text(student, R.id.tv_student_job_min_tea));
        assertTrue(figures.getTaskCount() > 20);
        more.autoLoadMore();
        ServerRule.idleUntil(() -> tasks.getAdapter().getItemCount() == figures.getTaskCount());
        Intent page = open(rows(tasks).get(0));
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("userid=" + first.getUserId()));

        // Back on the list: the class pop-up, and a name that matches nobody shows the empty view.
        tap(grades.findViewById(R.id.tv_job_statistics_choose_tea));
        choose("护理1班", refresh);
        assertEquals(Arrays.asList("吴昊", "郑洁", "陈晨"), column(students, R.id.tv_job_statistics_tea_name_item));
        ((EditText) grades.findViewById(R.id.et_job_statistics_search_tea)).setText("无此人");
        tap(grades.findViewById(R.id.tv_job_statistics_search_tea));
        ServerRule.idleUntil(() -> grades.findViewById(R.id.tv_job_statistics_bg_tea).getVisibility() == View.VISIBLE);
        assertEquals(0, students.getAdapter().getItemCount());
    }

    @Test
    public void operationRecordsFilterByClassAndTypeAndTheCommentAndRateAreSaved() {
        Activity records = openFromHome(1);
        assertEquals(OperationRecordTeaActivity.class, records.getClass());
        RecyclerView list = records.findViewById(R.id.recycler_operation_record_tea_view);
        SmartRefreshLayout refresh = records.findViewById(R.id.smart_operation_record_tea_layout);
        int total = ServerRule.<BaseBean<OperationRecordTeaBean>>await(s -> HttpMethods.getHttpMethods()
                .getMedicineComent(s, 1, 20, null, null, null, null, "UsedTime", null)).getData().getDataTotal();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == total);

        tap(records.findViewById(R.id.tv_operation_record_tea_class));
        choose("护理1班", refresh);
        assertEquals(Arrays.asList("吴昊", "郑洁", "陈晨"), column(list, R.id.tv_operation_record_tea_name_item));
        tap(records.findViewById(R.id.tv_operation_record_tea_type));
        choose("药理学实验", refresh);
        List<String> names = column(list, R.id.tv_operation_record_tea_name_item);
        assertEquals(Arrays.asList("吴昊", "郑洁"), names);

        // 郑洁's run belongs to an operation assessment: the detail screen asks for a rating too.
        Intent open = open(rows(list).get(names.indexOf("郑洁")));
        assertEquals("k5", open.getStringExtra("OperateCheckId"));
        Activity info = Screens.open(open);
        ServerRule.idleUntil(() -> info.findViewById(R.id.tv_operation_record_info_one_name) != null
                && !text(info, R.id.tv_operation_record_info_one_name).isEmpty());
        assertEquals("有机磷酸酯类中毒及解救", text(info, R.id.tv_operation_record_info_one_name));
        assertEquals("护理1班", text(info, R.id.tv_operation_record_info_one_class));
        assertEquals(View.VISIBLE, info.findViewById(R.id.linear_operation_record_info_one_tea_layout).getVisibility());
        ((EditText) info.findViewById(R.id.et_operation_record_info_one_content)).setText("操作熟练");
        tap(info.findViewById(R.id.btn_operation_record_info_one_tea_confirm));
        assertEquals("请选择评级", ShadowToast.getTextOfLatestToast());
        tap(info.findViewById(R.id.tv_operation_record_info_one_tea_rate));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("良好", text(info, R.id.tv_operation_record_info_one_tea_rate));
        tap(info.findViewById(R.id.btn_operation_record_info_one_tea_confirm));
        ServerRule.idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        Intent report = open(info.findViewById(R.id.toolbar_menu));
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("url").endsWith("practiceid=" + open.getStringExtra("id")));

        StudentInfoBean saved = ServerRule.<BaseBean<StudentInfoBean>>await(s -> HttpMethods.getHttpMethods()
                .getStudentInfo(s, open.getStringExtra("id"))).getData();
        assertEquals("操作熟练", saved.getComContent());
        assertEquals("3", saved.getReview());
        Activity again = Screens.open(open);
        ServerRule.idleUntil(() -> "良好".equals(text(again, R.id.tv_operation_record_info_one_tea_rate)));
        assertEquals("操作熟练", text(again, R.id.et_operation_record_info_one_content));
        ServerRule.<BaseBean>await(s -> HttpMethods.getHttpMethods().saveComment(s, new SaveCommentBody(open.getStringExtra("id"), "", "")));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
