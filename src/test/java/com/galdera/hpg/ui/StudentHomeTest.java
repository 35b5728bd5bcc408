/*
 * Robolectric tests of the student's home tab and the notice screens reached from it. Each test
 * logs in as student through ServerRule and checks the views against data fetched directly from
 * HttpMethods. The first test keeps an ActivityController for MainActivity so it can later deliver
 * a new Intent to the same instance and see the tab change. The second follows the notice flipper
 * into NoticeActivity, pages its list through SmartRefreshLayout, and opens one notice.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.fragment;
import static com.galdera.hpg.Screens.row;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.BannerBean;
import com.galdera.hpg.bean.NoticeBean;
import com.galdera.hpg.bean.PlatformDataBean;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.ui.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The student's home tab and the notices reached from it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest {

    /**
     * JUnit applies this rule around each test method in the class.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** The home tab shows the server's banner, figures, notices and videos; each tap opens its screen. */
    @Test
    public void homeShowsServerDataAndOpensScreens() throws Exception {
        ServerRule.login("student");
        // setup() is called through a kept controller because main.newIntent at the end must
        // deliver the 更多 Intent to this same instance.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = fragment(main.get(), HomeFragment.class).getView();
        Banner banner = home.findViewById(R.id.banner_home_banner);
        ViewFlipper flipper = home.findViewById(R.id.view_home_flipper);
        RecyclerView videos = home.findViewById(R.id.recycler_home_course_view);
        TextView experiments = home.findViewById(R.id.tv_home_experiment);
        // The four home sections load separately; the test waits for banner pages, flipper
        // notices, video rows and the experiment figure text containing 个 before checking any of
        // them.
        ServerRule.idleUntil(() -> banner.getChildCount() > 0 && flipper.getChildCount() > 0
                && videos.getAdapter().getItemCount() > 0 && experiments.getText().toString().contains("个"));

        List<BannerBean> banners = ServerRule.<BaseBean<List<BannerBean>>>await(s -> HttpMethods.getHttpMethods()
                .getBannerImg(s)).getData();
        // The banner has one child for each banner item the API returns.
        assertEquals(banners.size(), banner.getChildCount());
        // Clicking the banner must open the first item's URL in WebViewActivity, which then loads
        // that URL into its WebView.
        banner.performClick();
        Intent web = Screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(banners.get(0).getUrl(), web.getStringExtra("url"));
        WebView page = Screens.open(web).findViewById(R.id.web_view);
        assertEquals(banners.get(0).getUrl(), shadowOf(page).getLastLoadedUrl());

        PlatformDataBean figures = ServerRule.<BaseBean<PlatformDataBean>>await(s -> HttpMethods.getHttpMethods()
                .getPlatformData(s)).getData();
        String shown = Screens.visibleText(home);
        // Each figure appears as a label, a tab pair or a newline, the API number, a tab pair and
        // a unit, so each expected string is built from the API value in exactly that layout.
        assertTrue(shown, shown.contains("平台实验\t\t" + figures.getPlatform() + "\t\t个")
                && shown.contains("题库试题\t\t" + figures.getExamquestions() + "\t\t道")
                && shown.contains("发布考核\n" + figures.getCheckrelease() + "\t\t次")
                && shown.contains("视频教程\n" + figures.getVideo() + "\t\t个")
                && shown.contains("评论数量\n" + figures.getComment() + "\t\t条"));

        List<NoticeBean.ListBean> notices = ServerRule.<BaseBean<NoticeBean>>await(s -> HttpMethods.getHttpMethods()
                .getNoticeList(s, 1, 5)).getData().getList();
        // The flipper holds 5 notices, the page size asked for above, and child i shows the title
        // of notice i in server order.
        assertEquals(5, flipper.getChildCount());
        for (int i = 0; i < notices.size(); i++) {
            assertEquals(notices.get(i).getTitle(), ((TextView) flipper.getChildAt(i)).getText().toString());
        }
        click(flipper);
        assertEquals(NoticeActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        RecyclerView shortcuts = home.findViewById(R.id.recycler_home_type_view);
        // Shortcut row i must start opens[i], so the order of this array follows the rows.
        Class<?>[] opens = {RankingActivity.class, OperationRecordActivity.class, AssessRecordActivity.class,
                EvaluationStatisticsActivity.class, ExamineJobActivity.class};
        for (int i = 0; i < opens.length; i++) {
            row(shortcuts, i).performClick();
            assertEquals(opens[i].getName(), Screens.nextStarted().getComponent().getClassName());
        }

        // The first page of 20 videos, with no filters, is what the home list is expected to show.
        List<VideoBean.ListBean> first = ServerRule.<BaseBean<VideoBean>>await(s -> HttpMethods.getHttpMethods()
                .getVideoList(s, null, null, null, 1, 20)).getData().getList();
        assertEquals(first.size(), videos.getAdapter().getItemCount());
        // Tapping row 1 must open VideoInfoActivity with that video passed in the "video"
        // Parcelable extra, matched by id.
        row(videos, 1).performClick();
        assertEquals(first.get(1).getFileName(), text(row(videos, 1), R.id.tv_home_course_title_item));
        Intent video = Screens.nextStarted();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(first.get(1).getId(), video.<VideoBean.ListBean>getParcelableExtra("video").getId());

        // 更多: the main screen (single task) gets the Intent and turns to the demonstration tab.
        click(home.findViewById(R.id.tv_home_more));
        Intent more = Screens.nextStarted();
        // MainActivity is declared single task, so starting it again hands the Intent to the
        // running instance; the controller's newIntent delivers it in the same way.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(more.getComponent(), 0).launchMode);
        main.newIntent(more);
        // Page 1 of the main ViewPager is the tab that the 更多 link turns to.
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.vp_main_main)).getCurrentItem());
    }

    /** The notices list pages from the server; a tapped notice opens with its title, date and text. */
    @Test
    public void noticesPageAndOpenTheChosenOne() {
        ServerRule.login("student");
        MainActivity main = Screens.open(MainActivity.class);
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.view_home_flipper));
        NoticeActivity screen = (NoticeActivity) Screens.open(Screens.nextStarted());
        RecyclerView list = screen.findViewById(R.id.recycler_notice_view);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_notice_layout);
        // Pages 1 and 2, each of 20 notices, are fetched directly so the row count after each load
        // is known.
        NoticeBean page1 = ServerRule.<BaseBean<NoticeBean>>await(s -> HttpMethods.getHttpMethods()
                .getNoticeList(s, 1, 20)).getData();
        NoticeBean page2 = ServerRule.<BaseBean<NoticeBean>>await(s -> HttpMethods.getHttpMethods()
                .getNoticeList(s, 2, 20)).getData();
        // After the first load the list holds page 1 and the empty-state view is hidden.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == page1.getList().size());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_notice_bg).getVisibility());

        // autoLoadMore returns true when it starts a load; the next page is appended, so the count
        // becomes the size of both pages added together.
        assertTrue(refresh.autoLoadMore());
        int all = page1.getList().size() + page2.getList().size();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == all);
        // A refresh goes back to page 1 only, so the list shrinks to page 1's size again.
        assertTrue(refresh.autoRefresh());
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == page1.getList().size());

        // Row 1 of the refreshed list is the second notice of page 1.
        row(list, 1).performClick();
        NoticeBean.ListBean chosen = page1.getList().get(1);
        NoticeInfoActivity info = (NoticeInfoActivity) Screens.open(Screens.nextStarted());
        String shown = Screens.visibleText(info);
        assertTrue(shown, shown.contains(chosen.getTitle()) && shown.contains(chosen.getDate()));
        WebView body = info.findViewById(R.id.web_notice_info_view);
        // The notice body is loaded as HTML data through loadDataWithBaseURL, not as a URL, so the
        // check reads the data of the last such load.
        assertEquals(chosen.getContent(), shadowOf(body).getLastLoadDataWithBaseURL().data);
    }
}
