package com.galdera.hpg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J26 evaluation statistics, J27 student test records, J28 rankings, as the teacher. */
@RunWith(RobolectricTestRunner.class)
public class TeacherStatisticsTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** Logs the teacher in, opens the main screen's mine tab, taps the entry and opens what it started. */
    private static Activity openFromMine(int entry) {
        ServerRule.login("teacher");
        Activity main = Screens.open(MainTeaActivity.class);
        tap(main.findViewById(R.id.btn_main_mine));
        return Screens.open(open(main.findViewById(entry)));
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

    /** Waits for the class pop-up and taps its row showing the text. */
    private static void choose(String text) {
        ServerRule.idleUntil(() -> popup() != null && popup().isShowing());
        RecyclerView list = popup().getContentView().findViewById(R.id.recycler_experiment_type_view);
        for (View row : rows(list)) {
            if (Screens.visibleText(row).contains(text)) {
                tap(row);
                assertFalse(popup().isShowing());
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.visibleText(list));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits until the refresh or load-more has ended. */
    private static void settled(SmartRefreshLayout refresh) {
        ServerRule.idleUntil(() -> refresh.getState() == RefreshState.None);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void evaluationStatisticsFilterByClassAndNameAndOpenTheDetails() {
        Activity stats = openFromMine(R.id.tv_mine_job);
        assertEquals(EvaluationStatisticsTeaActivity.class, stats.getClass());
        RecyclerView list = stats.findViewById(R.id.recycler_evaluation_statistics_tea_view);
        SmartRefreshLayout refresh = stats.findViewById(R.id.smart_evaluation_statistics_tea_layout);
        List<EvaluationStatisticsTeaBean.ListBean> all = ServerRule.<BaseBean<EvaluationStatisticsTeaBean>>await(s ->
                HttpMethods.getHttpMethods().getTeaEvaluationStatic(s, null, null, null, 1, 20, null, null)).getData().getList();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == all.size());
        assertEquals(all.get(0).getUserName(), column(list, R.id.tv_evaluation_statistics_tea_name_item).get(0));

        tap(stats.findViewById(R.id.tv_evaluation_statistics_tea_class));
        choose("护理1班");
        settled(refresh);
        ((EditText) stats.findViewById(R.id.et_evaluation_statistics_tea_search)).setText("郑洁");
        tap(stats.findViewById(R.id.tv_evaluation_statistics_tea_search));
        settled(refresh);
        List<EvaluationStatisticsTeaBean.ListBean> hers = ServerRule.<BaseBean<EvaluationStatisticsTeaBean>>await(s ->
                HttpMethods.getHttpMethods().getTeaEvaluationStatic(s, null, "c2", "郑洁", 1, 20, null, null)).getData().getList();
        assertEquals(Arrays.asList("郑洁", "郑洁"), column(list, R.id.tv_evaluation_statistics_tea_name_item));
        EvaluationStatisticsTeaBean.ListBean row = hers.get(0);
        assertEquals("总分：" + row.getSum(), column(list, R.id.tv_evaluation_statistics_tea_score_item).get(0));

        Activity info = Screens.open(open(rows(list).get(0).findViewById(R.id.tv_evaluation_statistics_tea_info_item)));
        assertEquals("郑洁的测评详情", text(info, R.id.toolbar_title));
        assertEquals(row.getExperImentName(), text(info, R.id.tv_evaluation_statistics_info_tea_title));
        assertEquals(row.getSum() + "", text(info, R.id.tv_evaluation_statistics_info_tea_total));
        assertEquals(row.getVideoUsedTime() + "", text(info, R.id.tv_evaluation_statistics_info_tea_video_2_count));
        assertEquals(row.getOperateCheck() + "", text(info, R.id.tv_evaluation_statistics_info_tea_video_12_count));
        ProgressBar time = info.findViewById(R.id.progress_evaluation_statistics_info_tea_video_2);
        assertEquals(row.getFullVideoUsedTime(), time.getMax());
        assertEquals(row.getVideoUsedTime(), time.getProgress());

        ((EditText) stats.findViewById(R.id.et_evaluation_statistics_tea_search)).setText("无此人");
        tap(stats.findViewById(R.id.tv_evaluation_statistics_tea_search));
        settled(refresh);
        assertEquals(View.VISIBLE, stats.findViewById(R.id.tv_evaluation_statistics_tea_bg).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void testRecordsByClassSortAndOpenTheQuestions() {
        Activity records = openFromMine(R.id.tv_mine_evaluation);
        assertEquals(TestAssessRecordTeaActivity.class, records.getClass());
        RecyclerView list = records.findViewById(R.id.recycler_test_assess_record_tea_view);
        SmartRefreshLayout refresh = records.findViewById(R.id.smart_test_assess_record_tea_layout);
        int total = ServerRule.<BaseBean<TestAssessRecordTeaBean>>await(s -> HttpMethods.getHttpMethods()
                .getMedicineCheck(s, null, 1, 20, null, null)).getData().getDataTotal();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        settled(refresh);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == total);

        tap(records.findViewById(R.id.tv_test_assess_record_tea_class));
        choose("护理1班");
        settled(refresh);
        int name = R.id.tv_test_assess_record_tea_name_item;
        assertEquals(Arrays.asList("吴昊", "郑洁"), column(list, name));
        // Score: highest first; time: longest first, shortest first, then the server's own order again.
        tap(records.findViewById(R.id.tv_test_assess_record_tea_score));
        settled(refresh);
        assertEquals(Arrays.asList("75分", "50分"), column(list, R.id.tv_test_assess_record_tea_data_item));
        String[][] byTime = {{"吴昊", "郑洁"}, {"郑洁", "吴昊"}, {"吴昊", "郑洁"}};
        for (String[] names : byTime) {
            tap(records.findViewById(R.id.tv_test_assess_record_tea_time));
            settled(refresh);
            assertEquals(Arrays.asList(names), column(list, name));
        }

        Intent open = open(rows(list).get(1));
        Activity info = Screens.open(open);
        assertEquals(AssessRecordInfoActivity.class, info.getClass());
        List<AssessRecordInfoBean> questions = ServerRule.<BaseBean<List<AssessRecordInfoBean>>>await(s ->
                HttpMethods.getHttpMethods().getExamQuestions(s, open.getStringExtra("id"))).getData();
        RecyclerView shown = info.findViewById(R.id.recycler_assess_record_info_view);
        ServerRule.idleUntil(() -> shown.getAdapter().getItemCount() == questions.size());
        assertEquals("1. " + questions.get(0).getTitle(), column(shown, R.id.tv_assess_record_info_title_item).get(0));
    }

    @Test
    public void rankingTakesTheFirstClassAndAllTabsReloadForTheChosenOne() {
        Activity ranking = openFromMine(R.id.tv_mine_test);
        assertEquals(RankingActivity.class, ranking.getClass());
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.frame_ranking_layout).getVisibility());
        ServerRule.idleUntil(() -> "临床1班".equals(text(ranking, R.id.tv_ranking_choose)));
        ViewPager pager = ranking.findViewById(R.id.view_ranking_pager);
        // The experience tab, made when first shown, lists the default class.
        assertEquals("周婷", tab(pager, 2, 5).get(0));

        tap(ranking.findViewById(R.id.tv_ranking_choose));
        choose("护理1班");
        assertEquals("护理1班", text(ranking, R.id.tv_ranking_choose));
        String[][] class2 = {{"吴昊", "郑洁", "陈晨"}, {"郑洁", "吴昊", "陈晨"}, {"陈晨", "郑洁", "吴昊"}};
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(Arrays.asList(class2[tab]), tab(pager, tab, 3));
        }
    }

    /** Turns to the tab, waits until its list holds the count of rows and returns their names. */
    private static List<String> tab(ViewPager pager, int tab, int count) {
        pager.setCurrentItem(tab, false);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        ServerRule.idleUntil(() -> page.getView() != null && ((SmartRefreshLayout) page.getView()
                .findViewById(R.id.smart_ranking_layout)).getState() == RefreshState.None
                && ((RecyclerView) page.getView().findViewById(R.id.recycler_ranking_view)).getAdapter().getItemCount() == count);
        return column(page.getView().findViewById(R.id.recycler_ranking_view), R.id.tv_ranking_name_item);
    }
}
