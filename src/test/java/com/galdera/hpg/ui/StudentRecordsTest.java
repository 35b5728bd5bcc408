/*
 * Drives the student's records screens through Robolectric against the server that ServerRule
 * provides, one test per screen. Each test opens a screen from the home grid by index, or opens it
 * directly, and waits for its list to load. It then compares the rendered columns and texts with
 * fixed expected values. The rankings test walks all three pager tabs and then loads more on the
 * last one. The evaluation and assessment-record tests go from a list row into its detail screen,
 * and the assessment-record test also changes the date range and flips the score sort between
 * loads.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.awaitStarted;
import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.column;
import static com.galdera.hpg.Screens.loadMoreRefusedTwice;
import static com.galdera.hpg.Screens.openFromHome;
import static com.galdera.hpg.Screens.pick;
import static com.galdera.hpg.Screens.rows;
import static com.galdera.hpg.Screens.settle;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Rankings, evaluation statistics, assessment records and the experimental assessment screen, as the student. */
@RunWith(RobolectricTestRunner.class)
public class StudentRecordsTest {

    /**
     * JUnit wraps every test method in this rule, and all the server calls and the ServerRule
     * waits below rely on it being in place.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void rankingTabsListTheStudentsInTheirOwnOrderWithTheUsersPlace() {
        // Home grid item 0, as the student, is expected to land on the ranking screen; the class
        // check fails first if the index leads elsewhere.
        Activity ranking = openFromHome("student", MainActivity.class, 0);
        assertEquals(RankingActivity.class, ranking.getClass());
        ViewPager pager = ranking.findViewById(R.id.view_ranking_pager);
        // One expected name order per tab, indexed by tab number; all three hold the same eight
        // names in different orders.
        List<List<String>> orders = Arrays.asList(
                Arrays.asList("张明", "李华", "赵敏", "孙磊", "周婷", "吴昊", "郑洁", "陈晨"),
                Arrays.asList("郑洁", "李华", "孙磊", "吴昊", "张明", "陈晨", "赵敏", "周婷"),
                Arrays.asList("周婷", "孙磊", "赵敏", "陈晨", "李华", "郑洁", "张明", "吴昊"));
        // The student's own place per tab matches 张明's position in each order above: index 0 gives
        // 1, index 4 gives 5 and index 6 gives 7.
        String[] places = {"1", "5", "7"};
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab, false);
            // instantiateItem hands back the fragment for that position, so its view is the page
            // just selected with setCurrentItem.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
            // The summary layout turning visible marks the tab's data as arrived; reading the
            // columns before that could catch a list still loading.
            ServerRule.idleUntil(() -> page.findViewById(R.id.linear_ranking_layout).getVisibility() == View.VISIBLE);
            assertEquals(orders.get(tab), column(page.findViewById(R.id.recycler_ranking_view), R.id.tv_ranking_name_item));
            assertEquals(places[tab], text(page, R.id.tv_ranking_ranking));
            // Unlike the list order, the name beside the place is the logged-in student on every
            // tab.
            assertEquals("张明", text(page, R.id.tv_ranking_name));
        }
        // All eight fit on page 1: loading more keeps them once each.
        View last = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        SmartRefreshLayout refresh = last.findViewById(R.id.smart_ranking_layout);
        // autoLoadMore triggers the load-more callback as if the user had pulled up; the list must
        // stay exactly the first page, with no name repeated.
        refresh.autoLoadMore();
        settle(refresh);
        assertEquals(orders.get(2), column(last.findViewById(R.id.recycler_ranking_view), R.id.tv_ranking_name_item));
    }

    @Test
    public void evaluationStatisticsListTheExperimentsAndOneOpensItsFigures() {
        // Home grid item 3 opens the evaluation statistics list.
        Activity list = openFromHome("student", MainActivity.class, 3);
        assertEquals(EvaluationStatisticsActivity.class, list.getClass());
        settle(list.findViewById(R.id.smart_evaluation_statistics_layout));
        RecyclerView rows = list.findViewById(R.id.recycler_evaluation_statistics_view);
        assertEquals(Arrays.asList("药物剂量对药物作用的影响", "蛙心灌流"), column(rows, R.id.tv_evaluation_statistics_title_item));
        loadMoreRefusedTwice(list.findViewById(R.id.smart_evaluation_statistics_layout));
        // The score column is read after the load-more attempt, so it must still hold exactly the
        // two rows from page one.
        assertEquals(Arrays.asList("总分：4", "总分：4"), column(rows, R.id.tv_evaluation_statistics_score_item));

        rows.getChildAt(0).performClick();
        // The click on the first row is what starts the detail screen that is opened here.
        Activity info = Screens.open(awaitStarted());
        assertEquals(EvaluationStatisticsInfoActivity.class, info.getClass());
        // All visible text of the detail screen as one string; the title followed by a newline
        // shows the title sits in a view of its own.
        String shown = Screens.visibleText(info);
        assertTrue(shown, shown.contains("药物剂量对药物作用的影响\n"));
        assertTrue(shown, shown.contains("亲，你的实验演示,实验操作,实验考核,不达标以下项需要努力"));
        assertEquals("4", text(info, R.id.tv_evaluation_statistics_info_total));
        // Two single counters are checked by id rather than all of them; their values are what the
        // server returns for this student.
        assertEquals("402", text(info, R.id.tv_evaluation_statistics_info_video_2_count));
        assertEquals("73", text(info, R.id.tv_evaluation_statistics_info_video_10_count));
    }

    @Test
    public void assessmentRecordsFollowTheDatesAndTheScoreSortAndOneShowsItsQuestions() {
        // Home grid item 2 opens the assessment records, which start with today as their range.
        Activity records = openFromHome("student", MainActivity.class, 2);
        assertEquals(AssessRecordActivity.class, records.getClass());
        SmartRefreshLayout refresh = records.findViewById(R.id.smart_assess_record_layout);
        RecyclerView rows = records.findViewById(R.id.recycler_assess_record_view);
        settle(refresh);
        // Today only: the student has no record.
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_assess_record_bg).getVisibility());

        // Picking a start date in 2019 widens the range, so records appear and the empty view must
        // hide.
        click(records.findViewById(R.id.tv_assess_record_start));
        pick(2019, 3, 1);
        settle(refresh);
        assertEquals(View.GONE, records.findViewById(R.id.tv_assess_record_bg).getVisibility());
        List<String> names = column(rows, R.id.tv_assess_record_title_item);
        // 20 rows is one full page; the 25 after load-more means the range holds 25 records, five
        // of them on page two.
        assertEquals(20, names.size());
        assertEquals("生理学考核3", names.get(0));
        loadMoreRefusedTwice(refresh);
        refresh.autoLoadMore();
        settle(refresh);
        assertEquals(25, column(rows, R.id.tv_assess_record_title_item).size());

        // The first tap on the score header sorts from high to low and reloads from page one,
        // hence 20 rows again; the second tap reverses it, putting 50分 first.
        click(records.findViewById(R.id.tv_assess_record_score));
        settle(refresh);
        List<String> desc = column(rows, R.id.tv_assess_record_score_item);
        assertEquals(20, desc.size());
        assertEquals(Arrays.asList("75分", "75分"), desc.subList(0, 2));
        click(records.findViewById(R.id.tv_assess_record_score));
        settle(refresh);
        assertEquals("50分", column(rows, R.id.tv_assess_record_score_item).get(0));

        // An end date narrows the range so that only two records remain, both named 生理学考核3.
        click(records.findViewById(R.id.tv_assess_record_end));
        pick(2019, 3, 4);
        settle(refresh);
        assertEquals(Arrays.asList("生理学考核3", "生理学考核3"), column(rows, R.id.tv_assess_record_title_item));
        rows.getChildAt(0).performClick();
        Activity info = Screens.open(awaitStarted());
        assertEquals(AssessRecordInfoActivity.class, info.getClass());
        RecyclerView questions = info.findViewById(R.id.recycler_assess_record_info_view);
        // The question list loads asynchronously; four is the count the server returns for this
        // record.
        ServerRule.idleUntil(() -> questions.getAdapter().getItemCount() == 4);
        assertEquals("1. 蛙心灌流常用的灌流液是？", column(questions, R.id.tv_assess_record_info_title_item).get(0));
        // The show icon on the first question expands it to reveal its four options and both the
        // given and the correct answer.
        questions.getChildAt(0).findViewById(R.id.iv_assess_record_info_show_item).performClick();
        rows(questions);
        String shown = Screens.visibleText(questions.getChildAt(0));
        assertTrue(shown, shown.contains("1. 任氏液\n2. 生理盐水\n3. 葡萄糖液\n4. 蒸馏水\n考生答案：1\n正确答案：1"));
    }

    @Test
    public void experimentalAssessmentShowsItsFixedList() {
        // Opened directly rather than from the home grid; the test expects eight numbered items
        // and the toolbar title.
        Activity screen = Screens.open(ExperimentalAssessActivity.class);
        assertEquals(Arrays.asList("操作考核 1", "操作考核 2", "操作考核 3", "操作考核 4", "操作考核 5", "操作考核 6",
                "操作考核 7", "操作考核 8"), column(screen.findViewById(R.id.recycler_experimental_assess_view),
                R.id.tv_experimental_assess_title_item));
        assertEquals("操作考核", text(screen, R.id.toolbar_title));
    }
}
