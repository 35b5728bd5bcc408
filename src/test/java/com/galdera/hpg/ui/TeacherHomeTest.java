/*
 * Drives MainTeaActivity under Robolectric as a logged-in teacher and checks the home and mine
 * tabs against the server rule's data. The home test waits until the notice flipper, video list,
 * banner and assessment count are all filled. It then fetches the same platform figures and video
 * page through HttpMethods to build the expected texts, and taps each part to see which Activity
 * is started next. The mine test switches tabs, waits for the teacher's name and points, then taps
 * each entry, pairing two arrays by index. The tap helper joins a click to the Intent it started.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.fragment;
import static com.galdera.hpg.Screens.row;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.PlatformDataBean;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.ui.fragment.HomeTeaFragment;
import com.galdera.hpg.ui.fragment.MineTeaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The teacher's home and mine tabs of MainTeaActivity. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeTest {

    /**
     * Declared as a JUnit rule, so a new ServerRule wraps each test method.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** Taps the view and returns the screen it started at once. */
    private static String tap(View view) {
        click(view);
        Intent next = Screens.nextStarted();
        // A click that started nothing gives null here, so the caller's assertEquals against a
        // class name fails cleanly instead of throwing a NullPointerException.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheServersDataAndEachPartOpensItsScreen() throws Exception {
        // The login comes before the activity is built, so the screen is set up as the teacher.
        ServerRule.login("teacher");
        ActivityController<MainTeaActivity> screen = Robolectric.buildActivity(MainTeaActivity.class).setup();
        MainTeaActivity main = screen.get();
        View home = fragment(main, HomeTeaFragment.class).getView();
        ViewFlipper notices = home.findViewById(R.id.view_home_flipper);
        RecyclerView videos = home.findViewById(R.id.recycler_home_course_view);
        TextView assess = home.findViewById(R.id.tv_home_assess);
        ViewGroup banner = home.findViewById(R.id.banner_home_banner);
        // Waits for every load at once: five notices, at least one video, three banner children,
        // and the assessment text carrying its unit 次. The asserts below then read filled views
        // rather than racing the requests.
        ServerRule.idleUntil(() -> notices.getChildCount() == 5 && videos.getAdapter().getItemCount() > 0
                && banner.getChildCount() == 3
                && assess.getText().toString().contains("次"));

        // The expected text is built from the server's figures rather than fixed numbers. For
        // example, a checkrelease of 12 gives "发布考核\n12\t\t次".
        PlatformDataBean figures = ServerRule.<BaseBean<PlatformDataBean>>await(
                s -> HttpMethods.getHttpMethods().getPlatformData(s)).getData();
        assertEquals("发布考核\n" + figures.getCheckrelease() + "\t\t次", assess.getText().toString());
        assertEquals("平台实验\t\t" + figures.getPlatform() + "\t\t个", text(home, R.id.tv_home_experiment));
        assertEquals("通知第25期：考核安排", ((TextView) notices.getChildAt(0)).getText().toString());
        // Requests page 1 with size 20 and no filters, which is the page the home list is compared
        // with.
        VideoBean first = ServerRule.<BaseBean<VideoBean>>await(
                s -> HttpMethods.getHttpMethods().getVideoList(s, null, null, null, 1, 20)).getData();
        assertEquals(first.getList().size(), videos.getAdapter().getItemCount());
        assertTrue(Screens.visibleText(row(videos, 0)).contains(first.getList().get(0).getFileName()));

        // Banner → its page, flipper → notices, "more" → the demonstration tab, a video → its screen.
        banner.performClick();
        // The banner click is checked through the Intent it started, including the url extra of
        // banner 1.
        Intent web = Screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("page/banner?id=1"));
        assertEquals(NoticeActivity.class.getName(), tap(notices));
        click(home.findViewById(R.id.tv_home_more));
        Intent more = Screens.nextStarted();
        // "more" starts MainTeaActivity itself rather than a new screen.
        assertEquals(MainTeaActivity.class.getName(), more.getComponent().getClassName());
        // The main screen is singleTask: the running one gets the Intent and turns to the demonstration tab.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager()
                .getActivityInfo(more.getComponent(), 0).launchMode);
        // newIntent hands the Intent to the running activity, as a singleTask launch does, so the
        // tab switch can be observed on the same instance.
        screen.newIntent(more);
        // Pager index 1 together with the checked history button marks the demonstration tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_main_main)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.btn_main_history)).isChecked());
        row(videos, 0).performClick();
        Intent video = Screens.nextStarted();
        assertEquals(VideoInfoActivity.class.getName(), video.getComponent().getClassName());
        // The video screen receives the tapped row as the Parcelable extra "video", matched here
        // by its id.
        assertEquals(first.getList().get(0).getId(), ((VideoBean.ListBean) video.getParcelableExtra("video")).getId());

        // The five teacher shortcuts.
        RecyclerView shortcuts = home.findViewById(R.id.recycler_home_type_view);
        // The screens are in the shortcut list's row order, so row i must open screens[i].
        Class<?>[] screens = {RankingActivity.class, OperationRecordTeaActivity.class, AssessRecordTeaActivity.class,
                EvaluationStatisticsTeaActivity.class, ExamineJobTeaActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tap(row(shortcuts, i)));
        }
    }

    @Test
    public void mineShowsTheTeacherAndEachEntryOpensItsScreen() {
        ServerRule.login("teacher");
        MainTeaActivity main = Screens.open(MainTeaActivity.class);
        // The mine tab is opened by its bottom button before its fragment is looked up.
        click(main.findViewById(R.id.btn_main_mine));
        MineTeaFragment mine = fragment(main, MineTeaFragment.class);
        View view = mine.getView();
        TextView points = view.findViewById(R.id.tv_mine_3);
        // Holds until both the nickname and the points line are filled, since they arrive from the
        // server.
        ServerRule.idleUntil(() -> "王老师".equals(text(view, R.id.tv_mine_nickname))
                && points.getText().toString().startsWith("积分\n"));
        assertEquals("老师", text(view, R.id.tv_mine_identity));
        assertEquals("成绩\n0", text(view, R.id.tv_mine_1));
        assertEquals("经验值\n120", text(view, R.id.tv_mine_2));
        assertEquals("积分\n30", points.getText().toString());

        // entries and screens are parallel arrays of nine items each. The ids' names do not follow
        // the screens they open; for example, tv_mine_job opens EvaluationStatisticsTeaActivity.
        int[] entries = {R.id.constraint_mine_layout, R.id.tv_mine_test, R.id.tv_mine_experimental, R.id.tv_mine_job,
                R.id.tv_mine_operation, R.id.tv_mine_assess, R.id.tv_mine_evaluation, R.id.tv_mine_collect,
                R.id.toolbar_menu};
        Class<?>[] screens = {MineInfoActivity.class, RankingActivity.class, ExamineJobTeaActivity.class,
                EvaluationStatisticsTeaActivity.class, AssessRecordTeaActivity.class, OperationRecordTeaActivity.class,
                TestAssessRecordTeaActivity.class, VideoCollectActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), tap(view.findViewById(entries[i])));
        }
    }
}
