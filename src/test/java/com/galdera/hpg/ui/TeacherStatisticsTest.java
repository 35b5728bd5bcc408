/*
 * Opens three teacher screens from the mine tab and checks their lists against the server's
 * answers after filtering, sorting and paging. Each test gets its screen from openFromMine and
 * waits on the list adapter's count. It then drives a filter through the class picker (choose) or
 * the search box, and calls settle on the SmartRefreshLayout before reading a column of row texts.
 * Expected rows come either from the same HttpMethods request made with the filter's arguments, or
 * from fixed names. The tab helper reads one ranking page at a time by turning the ViewPager and
 * asking its adapter for that page's fragment.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.choose;
import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.column;
import static com.galdera.hpg.Screens.openFromMine;
import static com.galdera.hpg.Screens.rows;
import static com.galdera.hpg.Screens.settle;
import static com.galdera.hpg.Screens.startedBy;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AssessRecordInfoBean;
import com.galdera.hpg.bean.EvaluationStatisticsTeaBean;
import com.galdera.hpg.bean.TestAssessRecordTeaBean;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Evaluation statistics, student test records and rankings, as the teacher. */
@RunWith(RobolectricTestRunner.class)
public class TeacherStatisticsTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void evaluationStatisticsFilterByClassAndNameAndOpenTheDetails() {
        // The tv_mine_job entry is the one that leads to evaluation statistics, as the next line
        // checks.
        Activity stats = openFromMine("teacher", MainTeaActivity.class, R.id.tv_mine_job);
        assertEquals(EvaluationStatisticsTeaActivity.class, stats.getClass());
        RecyclerView list = stats.findViewById(R.id.recycler_evaluation_statistics_tea_view);
        SmartRefreshLayout refresh = stats.findViewById(R.id.smart_evaluation_statistics_tea_layout);
        // Fetches the unfiltered first page (page 1, size 20) and keeps the whole bean for the
        // Parcel round trip below.
        EvaluationStatisticsTeaBean page = ServerRule.<BaseBean<EvaluationStatisticsTeaBean>>await(s ->
                HttpMethods.getHttpMethods().getTeaEvaluationStatic(s, null, null, null, 1, 20, null, null)).getData();
        List<EvaluationStatisticsTeaBean.ListBean> all = page.getList();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == all.size());
        // A page handed on as a Parcelable keeps its rows.
        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(all.get(1).getUserName(), EvaluationStatisticsTeaBean.CREATOR.createFromParcel(parcel).getList().get(1)
                .getUserName());
        assertEquals(all.get(0).getUserName(), column(list, R.id.tv_evaluation_statistics_tea_name_item).get(0));

        // The class label opens the picker, and choose selects an entry by its shown text.
        click(stats.findViewById(R.id.tv_evaluation_statistics_tea_class));
        choose("护理1班");
        // Settling after each filter lets the refresh finish before the next step or read.
        settle(refresh);
        ((EditText) stats.findViewById(R.id.et_evaluation_statistics_tea_search)).setText("郑洁");
        click(stats.findViewById(R.id.tv_evaluation_statistics_tea_search));
        settle(refresh);
        // The same query is made with class id "c2" and the name 郑洁. The test pairs the picked
        // 护理1班 with c2.
        List<EvaluationStatisticsTeaBean.ListBean> hers = ServerRule.<BaseBean<EvaluationStatisticsTeaBean>>await(s ->
                HttpMethods.getHttpMethods().getTeaEvaluationStatic(s, null, "c2", "郑洁", 1, 20, null, null)).getData().getList();
        // The filtered list holds two rows, both named 郑洁, and the first is compared field by
        // field with hers.get(0).
        assertEquals(Arrays.asList("郑洁", "郑洁"), column(list, R.id.tv_evaluation_statistics_tea_name_item));
        EvaluationStatisticsTeaBean.ListBean row = hers.get(0);
        assertEquals("总分：" + row.getSum(), column(list, R.id.tv_evaluation_statistics_tea_score_item).get(0));

        // The info item of row 0 starts the details screen, and Screens.open launches that started
        // Intent.
        Activity info = Screens.open(startedBy(rows(list).get(0).findViewById(R.id.tv_evaluation_statistics_tea_info_item)));
        assertEquals("郑洁的测评详情", text(info, R.id.toolbar_title));
        assertEquals(row.getExperImentName(), text(info, R.id.tv_evaluation_statistics_info_tea_title));
        // Appending "" turns the number into the string the TextView shows.
        assertEquals(row.getSum() + "", text(info, R.id.tv_evaluation_statistics_info_tea_total));
        assertEquals(row.getVideoUsedTime() + "", text(info, R.id.tv_evaluation_statistics_info_tea_video_2_count));
        assertEquals(row.getOperateCheck() + "", text(info, R.id.tv_evaluation_statistics_info_tea_video_12_count));
        ProgressBar time = info.findViewById(R.id.progress_evaluation_statistics_info_tea_video_2);
        // The bar's max is the full video time and its progress is the time used.
        assertEquals(row.getFullVideoUsedTime(), time.getMax());
        assertEquals(row.getVideoUsedTime(), time.getProgress());

        ((EditText) stats.findViewById(R.id.et_evaluation_statistics_tea_search)).setText("无此人");
        click(stats.findViewById(R.id.tv_evaluation_statistics_tea_search));
        settle(refresh);
        assertEquals(View.VISIBLE, stats.findViewById(R.id.tv_evaluation_statistics_tea_bg).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void testRecordsByClassSortAndOpenTheQuestions() {
        Activity records = openFromMine("teacher", MainTeaActivity.class, R.id.tv_mine_evaluation);
        assertEquals(TestAssessRecordTeaActivity.class, records.getClass());
        RecyclerView list = records.findViewById(R.id.recycler_test_assess_record_tea_view);
        SmartRefreshLayout refresh = records.findViewById(R.id.smart_test_assess_record_tea_layout);
        // dataTotal of the unfiltered query is the row count expected once every page has loaded.
        int total = ServerRule.<BaseBean<TestAssessRecordTeaBean>>await(s -> HttpMethods.getHttpMethods()
                .getMedicineCheck(s, null, 1, 20, null, null)).getData().getDataTotal();
        // The first page holds 20 rows. Settling before autoLoadMore keeps the load from starting
        // while the first refresh is still running.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        settle(refresh);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == total);

        click(records.findViewById(R.id.tv_test_assess_record_tea_class));
        choose("护理1班");
        settle(refresh);
        int nameColumn = R.id.tv_test_assess_record_tea_name_item;
        // With 护理1班 chosen, the list holds these two rows in the server's order.
        assertEquals(Arrays.asList("吴昊", "郑洁"), column(list, nameColumn));
        // Score: highest first; time: longest first, shortest first, then the server's own order again.
        click(records.findViewById(R.id.tv_test_assess_record_tea_score));
        settle(refresh);
        assertEquals(Arrays.asList("75分", "50分"), column(list, R.id.tv_test_assess_record_tea_data_item));
        // byTime[i] is the name order after the (i+1)th tap on the time header. The first and
        // third orders are equal, because longest-first here matches the server's order.
        String[][] byTime = {{"吴昊", "郑洁"}, {"郑洁", "吴昊"}, {"吴昊", "郑洁"}};
        for (String[] names : byTime) {
            click(records.findViewById(R.id.tv_test_assess_record_tea_time));
            settle(refresh);
            assertEquals(Arrays.asList(names), column(list, nameColumn));
        }

        // Row index 1 is opened, and its Intent's "id" extra is then the key for fetching the same
        // questions.
        Intent open = startedBy(rows(list).get(1));
        Activity info = Screens.open(open);
        assertEquals(AssessRecordInfoActivity.class, info.getClass());
        List<AssessRecordInfoBean> questions = ServerRule.<BaseBean<List<AssessRecordInfoBean>>>await(s ->
                HttpMethods.getHttpMethods().getExamQuestions(s, open.getStringExtra("id"))).getData();
        RecyclerView questionList = info.findViewById(R.id.recycler_assess_record_info_view);
        ServerRule.idleUntil(() -> questionList.getAdapter().getItemCount() == questions.size());
        // Each question title is shown with its 1-based number, so the first reads "1. " plus its
        // title.
        assertEquals("1. " + questions.get(0).getTitle(), column(questionList, R.id.tv_assess_record_info_title_item).get(0));
    }

    @Test
    public void rankingTakesTheFirstClassAndAllTabsReloadForTheChosenOne() {
        Activity ranking = openFromMine("teacher", MainTeaActivity.class, R.id.tv_mine_test);
        assertEquals(RankingActivity.class, ranking.getClass());
        // The class chooser frame is visible to the teacher before any class is picked.
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.frame_ranking_layout).getVisibility());
        // Holds until the first class from the server fills the chooser.
        ServerRule.idleUntil(() -> "临床1班".equals(text(ranking, R.id.tv_ranking_choose)));
        ViewPager pager = ranking.findViewById(R.id.view_ranking_pager);
        // Before any pick every tab lists the first class, built before the class list came or after it.
        String[][] class1 = {{"张明", "李华", "赵敏", "孙磊", "周婷"}, {"李华", "孙磊", "张明", "赵敏", "周婷"},
                {"周婷", "孙磊", "赵敏", "李华", "张明"}};
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(Arrays.asList(class1[tab]), tab(pager, tab, 5));
        }

        click(ranking.findViewById(R.id.tv_ranking_choose));
        choose("护理1班");
        assertEquals("护理1班", text(ranking, R.id.tv_ranking_choose));
        // After picking 护理1班, each tab reloads to that class's three names in its own order.
        String[][] class2 = {{"吴昊", "郑洁", "陈晨"}, {"郑洁", "吴昊", "陈晨"}, {"陈晨", "郑洁", "吴昊"}};
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(Arrays.asList(class2[tab]), tab(pager, tab, 3));
        }
    }

    /** Turns to the tab, waits until its list holds the count of rows and returns their names. */
    private static List<String> tab(ViewPager pager, int tab, int count) {
        // Passing false turns the page without scrolling, so the page is current at once.
        pager.setCurrentItem(tab, false);
        // Asks the pager's adapter for the page at that position; the cast assumes each page is a
        // Fragment.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        // Holds until the page has a view, its refresh layout is idle (RefreshState.None) and the
        // list has the expected count. This avoids reading a list that is still reloading after a
        // pick.
        ServerRule.idleUntil(() -> page.getView() != null && refresh(page).getState() == RefreshState.None
                && ((RecyclerView) page.getView().findViewById(R.id.recycler_ranking_view)).getAdapter().getItemCount() == count);
        return column(page.getView().findViewById(R.id.recycler_ranking_view), R.id.tv_ranking_name_item);
    }

    private static SmartRefreshLayout refresh(Fragment page) {
        return page.getView().findViewById(R.id.smart_ranking_layout);
    }
}
