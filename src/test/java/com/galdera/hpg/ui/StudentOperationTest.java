/*
 * Robolectric tests of the student's operation tab, the operation record screens and the two web
 * screens. The first two tests log in as student through ServerRule, reach their screen from
 * MainActivity through Screens.main with a bottom-button id, and compare lists and details with
 * data fetched directly through api(). The record test narrows the dates and type, pages the list,
 * then opens a record whose two fragments and toolbar link are each checked against their own
 * request. The web test needs no log-in and only checks that each web screen loads the "url" extra
 * it was started with.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.awaitStarted;
import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.fragment;
import static com.galdera.hpg.Screens.main;
import static com.galdera.hpg.Screens.pick;
import static com.galdera.hpg.Screens.popupList;
import static com.galdera.hpg.Screens.row;
import static com.galdera.hpg.Screens.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.OperationBean;
import com.galdera.hpg.bean.OperationRecordBean;
import com.galdera.hpg.bean.OperationRecordListBean;
import com.galdera.hpg.bean.StudentInfoBean;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.ui.fragment.MineFragment;
import com.galdera.hpg.ui.fragment.OperationFragment;
import com.galdera.hpg.ui.fragment.OperationRecordInfoOneFragment;
import com.galdera.hpg.ui.fragment.OperationRecordInfoTwoFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Experiment operation, operation records and the web pages: the student's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudentOperationTest {

    /**
     * JUnit applies this rule around each test method in the class.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Short form of the HttpMethods instance used for the direct requests in this class.
     */
    private static HttpMethods api() {
        return HttpMethods.getHttpMethods();
    }

    /**
     * Returns the URL last passed to loadUrl on that activity's WebView with the given id, as
     * Robolectric's shadow records it.
     */
    private static String loaded(Activity web, int id) {
        return shadowOf((WebView) web.findViewById(id)).getLastLoadedUrl();
    }

    /** The operation tab lists the types, expands one, a closed experiment says so, an open one starts its page. */
    @Test
    public void operationListExpandsAndStartsAnExperiment() {
        ServerRule.login("student");
        View tab = fragment(main(R.id.btn_main_issue), OperationFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_operation_view);
        List<OperationBean> types = ServerRule.<BaseBean<List<OperationBean>>>await(s -> api().getDataItem(s)).getData();
        // At first the list has one collapsed row per type.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == types.size());
        assertTrue(Screens.visibleText(row(list, 0)).contains(types.get(0).getF_ItemName()));

        // Expanding a type inserts its children right after it, so type 1's child 1 lands at
        // position 3: type 0 at 0, type 1 at 1, and its children from 2.
        row(list, 1).performClick();
        OperationBean physiology = types.get(1);
        assertEquals(types.size() + physiology.getList().size(), list.getAdapter().getItemCount());
        assertTrue(Screens.visibleText(row(list, 3)).contains(physiology.getList().get(1).getF_ItemName()));
        // That child experiment is closed, so tapping it only shows a toast.
        row(list, 3).performClick();
        assertEquals("该实验暂未开放", ShadowToast.getTextOfLatestToast());
        // Tapping type 1 again collapses it, leaving one row per type.
        row(list, 1).performClick();
        assertEquals(types.size(), list.getAdapter().getItemCount());

        // Type 0 is expanded next, so its first experiment sits at position 1.
        row(list, 0).performClick();
        OperationBean.ListBean first = types.get(0).getList().get(0);
        row(list, 1).performClick();
        // An open experiment first shows a notice dialog; pressing tv_dialog_notice closes it and
        // starts WebViewNoTitleActivity with the URL that getExperimentUrl returns for that detail
        // id.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.tv_dialog_notice).performClick();
        assertFalse(notice.isShowing());
        Intent web = awaitStarted();
        assertEquals(WebViewNoTitleActivity.class.getName(), web.getComponent().getClassName());
        String url = ServerRule.<BaseBean<String>>await(s -> api().getExperimentUrl(s, first.getF_ItemDetailId())).getData();
        assertEquals(url, web.getStringExtra("url"));

        // Pull-to-refresh reloads the types (collapsed again).
        ((SmartRefreshLayout) tab.findViewById(R.id.smart_operation_layout)).autoRefresh();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == types.size());
    }

    /** The records (from the mine tab) by dates and type, pages, a record's result and steps, its experiment page. */
    @Test
    public void operationRecordsFilterPageAndShowARecord() {
        ServerRule.login("student");
        View mine = fragment(main(R.id.btn_main_mine), MineFragment.class).getView();
        click(mine.findViewById(R.id.tv_mine_operation));
        Activity screen = Screens.open(Screens.nextStarted());
        RecyclerView list = screen.findViewById(R.id.recycler_operation_record_view);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_operation_record_layout);
        View empty = screen.findViewById(R.id.tv_operation_record_bg);
        TextView start = screen.findViewById(R.id.tv_operation_record_start);
        // Both dates start at today: nothing was done today.
        ServerRule.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        click(start);
        // pick(2019, 4, 1) must put "2019-04-01" in the start field, so the month argument counts
        // from 1 here.
        pick(2019, 4, 1);
        assertEquals("2019-04-01", start.getText().toString());
        // The end date stays at today in yyyy-MM-dd form, so the direct query covers the same
        // range as the screen.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        OperationRecordBean all = ServerRule.<BaseBean<OperationRecordBean>>await(s -> api().getMedicineComment(s, 1, 20,
                "2019-04-01", today, null)).getData();
        // The first page fills 20 rows and hides the empty view.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20 && empty.getVisibility() == View.GONE);
        assertTrue(Screens.visibleText(row(list, 0)).contains(all.getList().get(0).getEName()));
        refresh.autoLoadMore();
        // After a single load-more the count must equal dataTotal and be above 20, so the data set
        // holds between 21 and 40 records.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == all.getDataTotal() && all.getDataTotal() > 20);
        refresh.autoRefresh();
        // A refresh goes back to the first 20 rows.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20);

        click(screen.findViewById(R.id.tv_operation_record_type));
        // The type popup does not appear at once; its row 1 stands for type "ty2", the filter used
        // in the direct query below.
        ServerRule.idleUntil(() -> popupList() != null);
        row(popupList(), 1).performClick();
        List<OperationRecordBean.ListBean> ofType = ServerRule.<BaseBean<OperationRecordBean>>await(s -> api()
                .getMedicineComment(s, 1, 20, "2019-04-01", today, "ty2")).getData().getList();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == ofType.size());
        assertTrue(Screens.visibleText(row(list, 0)).contains("生理学实验"));

        row(list, 0).performClick();
        Activity record = Screens.open(Screens.nextStarted());
        // The record's id drives three requests: student info for the first fragment, the
        // experiment steps for the second, and the experiment page for the toolbar link.
        String id = ofType.get(0).getId();
        assertTrue(Screens.visibleText(record).contains(ofType.get(0).getEName()));
        StudentInfoBean info = ServerRule.<BaseBean<StudentInfoBean>>await(s -> api().getStudentInfo(s, id)).getData();
        View result = fragment((FragmentActivity) record, OperationRecordInfoOneFragment.class).getView();
        TextView teacher = result.findViewById(R.id.tv_operation_record_info_one_teacher);
        // The result fragment counts as filled once the teacher name matches the server's value.
        ServerRule.idleUntil(() -> info.getTeach().equals(teacher.getText().toString()));
        String shown = Screens.visibleText(result);
        assertTrue(shown, shown.contains(info.getEtitle()) && shown.contains(info.getEName())
                && shown.contains(info.getMajor()) && shown.contains(info.getClassName()) && shown.contains(info.getPhone()));
        RecyclerView steps = fragment((FragmentActivity) record, OperationRecordInfoTwoFragment.class).getView()
                .findViewById(R.id.recycler_operation_record_info_two_view);
        List<OperationRecordListBean> expected = ServerRule.<BaseBean<List<OperationRecordListBean>>>await(s -> api()
                .getExperimentInfo(s, id)).getData();
        ServerRule.idleUntil(() -> steps.getAdapter().getItemCount() == expected.size());
        assertTrue(Screens.visibleText(row(steps, 1)).contains(expected.get(1).getTitle()));

        // The toolbar menu must open WebViewActivity with the URL that getExperiment returns for
        // this record.
        Intent web = startedBy(record.findViewById(R.id.toolbar_menu));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(ServerRule.<BaseBean<String>>await(s -> api().getExperiment(s, id)).getData(), web.getStringExtra("url"));
    }

    /** Both web screens load their "url" extra. */
    @Test
    public void webPagesLoadTheUrlExtra() {
        // The screens are started directly with the extra, so this URL is never checked against a
        // server request.
        String url = ServerRule.baseUrl() + "page/experiment?id=e11";
        Activity page = Screens.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url));
        assertEquals(url, loaded(page, R.id.web_view));
        Activity full = Screens.open(new Intent(RuntimeEnvironment.getApplication(), WebViewNoTitleActivity.class)
                .putExtra("url", url));
        // WebViewNoTitleActivity uses its own WebView id, web_view_no_title.
        assertEquals(url, loaded(full, R.id.web_view_no_title));
    }
}
