package com.galdera.hpg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J14 rankings, J15 evaluation statistics, J17 assessment records, J20 experimental assessment screen. */
@RunWith(RobolectricTestRunner.class)
public class StudentRecordsTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** Logs the student in, opens the main screen, taps the home shortcut at the position and opens what it started. */
    private static Activity openFromHome(int position) {
        ServerRule.login("student");
        Activity main = Screens.open(MainActivity.class);
        RecyclerView shortcuts = main.findViewById(R.id.recycler_home_type_view);
        ServerRule.idleUntil(() -> shortcuts.findViewHolderForAdapterPosition(position) != null);
        shortcuts.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Screens.open(started());
    }

    /** Waits for the next screen an activity starts. */
    private static Intent started() {
        Intent[] next = new Intent[1];
        ServerRule.idleUntil(() -> (next[0] = Screens.nextStarted()) != null);
        return next[0];
    }

    private static List<String> column(Activity screen, int list, int id) {
        return column(screen.getWindow().getDecorView(), list, id);
    }

    /** The text of the view with the id in each row the list shows. */
    private static List<String> column(View root, int list, int id) {
        RecyclerView recycler = root.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 100_000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            out.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Waits until the list's refresh or load-more has its answer. */
    private static void settle(Activity screen, int layout) {
        SmartRefreshLayout refresh = screen.findViewById(layout);
        ServerRule.idleUntil(() -> refresh.getState() == RefreshState.None);
    }

    /** Sets the date picker that is showing to the day and confirms it. */
    private static void pick(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void rankingTabsListTheStudentsInTheirOwnOrderWithTheUsersPlace() {
        Activity ranking = openFromHome(0);
        assertEquals(RankingActivity.class, ranking.getClass());
        ViewPager pager = ranking.findViewById(R.id.view_ranking_pager);
        List<List<String>> orders = Arrays.asList(
                Arrays.asList("张明", "李华", "赵敏", "孙磊", "周婷", "吴昊", "郑洁", "陈晨"),
                Arrays.asList("郑洁", "李华", "孙磊", "吴昊", "张明", "陈晨", "赵敏", "周婷"),
                Arrays.asList("周婷", "孙磊", "赵敏", "陈晨", "李华", "郑洁", "张明", "吴昊"));
        String[] places = {"1", "5", "7"};
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab, false);
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
            ServerRule.idleUntil(() -> page.findViewById(R.id.linear_ranking_layout).getVisibility() == View.VISIBLE);
            assertEquals(orders.get(tab), column(page, R.id.recycler_ranking_view, R.id.tv_ranking_name_item));
            assertEquals(places[tab], ((TextView) page.findViewById(R.id.tv_ranking_ranking)).getText().toString());
            assertEquals("张明", ((TextView) page.findViewById(R.id.tv_ranking_name)).getText().toString());
        }
        // All eight fit on page 1: loading more keeps them once each.
        View last = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        SmartRefreshLayout refresh = last.findViewById(R.id.smart_ranking_layout);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(orders.get(2), column(last, R.id.recycler_ranking_view, R.id.tv_ranking_name_item));
    }

    @Test
    public void evaluationStatisticsListTheExperimentsAndOneOpensItsFigures() {
        Activity list = openFromHome(3);
        assertEquals(EvaluationStatisticsActivity.class, list.getClass());
        settle(list, R.id.smart_evaluation_statistics_layout);
        assertEquals(Arrays.asList("药物剂量对药物作用的影响", "蛙心灌流"),
                column(list, R.id.recycler_evaluation_statistics_view, R.id.tv_evaluation_statistics_title_item));
        assertEquals(Arrays.asList("总分：4", "总分：4"),
                column(list, R.id.recycler_evaluation_statistics_view, R.id.tv_evaluation_statistics_score_item));

        RecyclerView rows = list.findViewById(R.id.recycler_evaluation_statistics_view);
        rows.getChildAt(0).performClick();
        Activity info = Screens.open(started());
        assertEquals(EvaluationStatisticsInfoActivity.class, info.getClass());
        String shown = Screens.visibleText(info);
        assertTrue(shown, shown.contains("药物剂量对药物作用的影响\n"));
        assertTrue(shown, shown.contains("亲，你的实验演示,实验操作,实验考核,不达标以下项需要努力"));
        assertEquals("4", ((TextView) info.findViewById(R.id.tv_evaluation_statistics_info_total)).getText().toString());
        assertEquals("402", ((TextView) info.findViewById(R.id.tv_evaluation_statistics_info_video_2_count)).getText()
                .toString());
        assertEquals("73", ((TextView) info.findViewById(R.id.tv_evaluation_statistics_info_video_10_count)).getText()
                .toString());
    }

    @Test
    public void assessmentRecordsFollowTheDatesAndTheScoreSortAndOneShowsItsQuestions() {
        Activity records = openFromHome(2);
        assertEquals(AssessRecordActivity.class, records.getClass());
        settle(records, R.id.smart_assess_record_layout);
        // Today only: the student has no record.
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_assess_record_bg).getVisibility());

        records.findViewById(R.id.tv_assess_record_start).performClick();
        pick(2019, 3, 1);
        settle(records, R.id.smart_assess_record_layout);
        assertEquals(View.GONE, records.findViewById(R.id.tv_assess_record_bg).getVisibility());
        List<String> names = column(records, R.id.recycler_assess_record_view, R.id.tv_assess_record_title_item);
        assertEquals(20, names.size());
        assertEquals("生理学考核3", names.get(0));
        ((SmartRefreshLayout) records.findViewById(R.id.smart_assess_record_layout)).autoLoadMore();
        settle(records, R.id.smart_assess_record_layout);
        assertEquals(25, column(records, R.id.recycler_assess_record_view, R.id.tv_assess_record_title_item).size());

        records.findViewById(R.id.tv_assess_record_score).performClick();
        settle(records, R.id.smart_assess_record_layout);
        List<String> desc = column(records, R.id.recycler_assess_record_view, R.id.tv_assess_record_score_item);
        assertEquals(20, desc.size());
        assertEquals(Arrays.asList("75分", "75分"), desc.subList(0, 2));
        records.findViewById(R.id.tv_assess_record_score).performClick();
        settle(records, R.id.smart_assess_record_layout);
        assertEquals("50分", column(records, R.id.recycler_assess_record_view, R.id.tv_assess_record_score_item).get(0));

        records.findViewById(R.id.tv_assess_record_end).performClick();
        pick(2019, 3, 4);
        settle(records, R.id.smart_assess_record_layout);
        assertEquals(Arrays.asList("生理学考核3", "生理学考核3"),
                column(records, R.id.recycler_assess_record_view, R.id.tv_assess_record_title_item));
        ((RecyclerView) records.findViewById(R.id.recycler_assess_record_view)).getChildAt(0).performClick();
        Activity info = Screens.open(started());
        assertEquals(AssessRecordInfoActivity.class, info.getClass());
        ServerRule.idleUntil(() -> ((RecyclerView) info.findViewById(R.id.recycler_assess_record_info_view))
                .getAdapter().getItemCount() == 4);
        assertEquals("1. 蛙心灌流常用的灌流液是？", column(info, R.id.recycler_assess_record_info_view,
                R.id.tv_assess_record_info_title_item).get(0));
        ((RecyclerView) info.findViewById(R.id.recycler_assess_record_info_view)).getChildAt(0)
                .findViewById(R.id.iv_assess_record_info_show_item).performClick();
        column(info, R.id.recycler_assess_record_info_view, R.id.tv_assess_record_info_title_item);
        String shown = Screens.visibleText(((RecyclerView) info.findViewById(R.id.recycler_assess_record_info_view))
                .getChildAt(0));
        assertTrue(shown, shown.contains("1. 任氏液\n2. 生理盐水\n3. 葡萄糖液\n4. 蒸馏水\n考生答案：1\n正确答案：1"));
    }

    @Test
    public void experimentalAssessmentShowsItsFixedList() {
        Activity screen = Screens.open(ExperimentalAssessActivity.class);
        assertEquals(Arrays.asList("操作考核 1", "操作考核 2", "操作考核 3", "操作考核 4", "操作考核 5", "操作考核 6",
                "操作考核 7", "操作考核 8"), column(screen, R.id.recycler_experimental_assess_view,
                R.id.tv_experimental_assess_title_item));
        assertEquals("操作考核", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
