/*
 * Covers the student's video screens: the demonstration tab's paged list and its two filter
 * pop-ups, the video screen with its like toggle, catalogue, comments and watch timer, and the
 * collected-videos list. Small static helpers call the API directly through HttpMethods and wait
 * with ServerRule.await. Each screen's content is thus compared with what the server answers to
 * the same request. The like on v1 is switched off and back on, and the watch record is sent again
 * with 45000 after the timer test. The collected test removes in a finally block every like it
 * added.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.fragment;
import static com.galdera.hpg.Screens.main;
import static com.galdera.hpg.Screens.loadMoreRefusedTwice;
import static com.galdera.hpg.Screens.popupList;
import static com.galdera.hpg.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.adapter.DemonstrationAdapter;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.LikeBody;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.bean.VideoCatalogueBean;
import com.galdera.hpg.bean.VideoCommentBean;
import com.galdera.hpg.bean.VideoInfoBean;
import com.galdera.hpg.bean.body.VideoSeeRecordBody;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.ui.fragment.DemonstrationFragment;
import com.galdera.hpg.ui.fragment.MineFragment;
import com.galdera.hpg.ui.fragment.VideoInfoOneFragment;
import com.galdera.hpg.ui.fragment.VideoInfoTwoFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Demonstration videos, the video screen and collected videos: the student's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudentVideoTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * The shared HttpMethods instance that every helper below calls.
     */
    private static HttpMethods api() {
        return HttpMethods.getHttpMethods();
    }

    /** The row's text; "" while the row is not laid out. */
    private static String rowText(RecyclerView list, int position) {
        // Runs pending main-looper work first, so that a layout pass just posted has placed the
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Returning "" instead of throwing lets callers poll this inside idleUntil until the row
        // is bound.
        return row == null ? "" : Screens.visibleText(row.itemView);
    }

    private static int icon(ImageView view) {
        // Icons are compared by the resource id the drawable was created from, since two Drawable
        // objects are not equal even when they show the same image.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static VideoInfoBean detail(String id) {
        // The server's current detail for one video, used to watch IsLike and PlayTime change.
        return ServerRule.<BaseBean<VideoInfoBean>>await(s -> api().getVideoDetail(s, id)).getData();
    }

    private static List<VideoBean.ListBean> liked() {
        // Asks for up to 100 liked videos in one page and takes that as the whole list for the
        // contains checks.
        return ServerRule.<BaseBean<VideoBean>>await(s -> api().getVideoLikeList(s, 1, 100, null, null)).getData().getList();
    }

    private static VideoBean.ListBean video(String id) {
        // Searches the first 100 videos of the unfiltered list for the id.
        for (VideoBean.ListBean v : ServerRule.<BaseBean<VideoBean>>await(s -> api().getVideoList(s, null, null, null, 1, 100))
                .getData().getList()) {
            if (v.getId().equals(id)) {
                return v;
            }
        }
        throw new AssertionError("no video " + id);
    }

    /** The demonstration tab lists the videos page by page, filters them through both pop-ups, opens one. */
    @Test
    public void demonstrationListFiltersAndOpensAVideo() {
        // Logs in as the student, then opens the main screen on the btn_main_history tab, which
        // hosts the demonstration fragment.
        ServerRule.login("student");
        View tab = fragment(main(R.id.btn_main_history), DemonstrationFragment.class).getView();
        RecyclerView list = tab.findViewById(R.id.recycler_demonstration_view);
        SmartRefreshLayout refresh = tab.findViewById(R.id.smart_demonstration_layout);
        TextView type = tab.findViewById(R.id.tv_demonstration_type);
        TextView name = tab.findViewById(R.id.tv_demonstration_name);
        View empty = tab.findViewById(R.id.tv_demonstration_bg);
        // The same unfiltered first-page request the tab makes; it gives the expected first title
        // and the total across pages.
        VideoBean all = ServerRule.<BaseBean<VideoBean>>await(s -> api().getVideoList(s, null, null, null, 1, 20)).getData();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(rowText(list, 0).contains(all.getList().get(0).getFileName()));
        refresh.autoLoadMore();
        // getDataTotal counts across all pages, so a single load-more is expected to bring the
        // list up to it.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == all.getDataTotal());
        refresh.autoRefresh();
        // Refresh goes back to page one and replaces the rows, so the count falls back to 20.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20);

        // A name needs a type first.
        click(name);
        assertEquals("请选择实验类型", ShadowToast.getTextOfLatestToast());
        click(type);
        // The pop-up list exists only after the click, so popupList() may be null at first; two
        // experiment types are expected.
        ServerRule.idleUntil(() -> popupList() != null && popupList().getAdapter().getItemCount() == 2);
        row(popupList(), 0).performClick();
        assertEquals("药理学实验", type.getText().toString());
        // Page one filtered by the type ty1 that the first pop-up row selects; ofType < 20 proves
        // the filter narrowed the list.
        int ofType = ServerRule.<BaseBean<VideoBean>>await(s -> api().getVideoList(s, null, "ty1", null, 1, 20)).getData()
                .getList().size();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == ofType && ofType < 20);
        click(name);
        // The name pop-up now lists the three experiments of the chosen type.
        ServerRule.idleUntil(() -> popupList().getAdapter().getItemCount() == 3);
        row(popupList(), 2).performClick();
        assertEquals("有机磷酸酯类中毒及解救", name.getText().toString());
        // e13 together with ty1 matches the third name and the first type the test picked.
        List<VideoBean.ListBean> ofName = ServerRule.<BaseBean<VideoBean>>await(s -> api().getVideoList(s, "e13", "ty1", null,
                1, 20)).getData().getList();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == ofName.size());
        List<VideoBean.ListBean> shown = ((DemonstrationAdapter) list.getAdapter()).getData();
        // Ids are compared in order, so the screen must keep the server's ordering.
        for (int i = 0; i < ofName.size(); i++) {
            assertEquals(ofName.get(i).getId(), shown.get(i).getId());
        }
        assertTrue(rowText(list, 0).contains("有机磷酸酯类中毒及解救"));
        row(list, 1).performClick();
        // Only the started intent's target class and its video extra are checked; the video screen
        // is not opened here.
        Intent open = Screens.nextStarted();
        assertEquals(VideoInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ofName.get(1).getId(), open.<VideoBean.ListBean>getParcelableExtra("video").getId());

        // An experiment with no videos: the empty view.
        click(type);
        row(popupList(), 1).performClick();
        // Choosing the second type reloads the list with that type's videos, and 蛙心灌流 on the first
        // row shows it has loaded.
        ServerRule.idleUntil(() -> rowText(list, 0).contains("蛙心灌流"));
        click(name);
        // The second type offers two names; the one containing 凝固 has no videos.
        ServerRule.idleUntil(() -> popupList().getAdapter().getItemCount() == 2 && rowText(popupList(), 1).contains("凝固"));
        row(popupList(), 1).performClick();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE);
    }

    /** The video screen plays, likes and un-likes (= collect), shows catalogue and comments, sends the watch record. */
    @Test
    public void videoScreenLikesCommentsAndRecordsWatching() throws Exception {
        ServerRule.login("student");
        // v1 is fetched first so the intent carries the same parcelable that a list row would
        // pass.
        VideoBean.ListBean v1 = video("v1");
        // 45000 is v1's play position before the test; the watch-record call at the end writes it
        // back.
        assertEquals(45000, detail("v1").getPlayTime());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class).putExtra("video", v1);
        // setup() takes the activity through create, start and resume, and the controller is kept
        // so it can be paused and resumed later.
        ActivityController<VideoInfoActivity> controller = Robolectric.buildActivity(VideoInfoActivity.class, intent).setup();
        VideoInfoActivity screen = controller.get();
        ImageView like = screen.findViewById(R.id.iv_video_info_like);
        // v1 starts liked, so the filled like icon shows that the detail has loaded.
        ServerRule.idleUntil(() -> icon(like) == R.drawable.ic_video_info_like);
        assertTrue(Screens.visibleText(screen).contains(v1.getFileName()));
        GSYVideoPlayer player = screen.findViewById(R.id.video_info_player);
        assertEquals(v1.getUrl(), player.getUrl());

        // Catalogue: the experiment's videos; comments: the experiment's comments, and a new one.
        RecyclerView catalogue = fragment(screen, VideoInfoOneFragment.class).getView()
                .findViewById(R.id.recycler_video_info_one_view);
        // getHuaXuList with v1 and "0" gives the catalogue that the first fragment should show.
        List<VideoCatalogueBean> parts = ServerRule.<BaseBean<List<VideoCatalogueBean>>>await(s -> api().getHuaXuList(s,
                "v1", "0")).getData();
        ServerRule.idleUntil(() -> catalogue.getAdapter().getItemCount() == parts.size());
        assertEquals(parts.get(1).getFileName(), rowText(catalogue, 1).trim());
        View comments = fragment(screen, VideoInfoTwoFragment.class).getView();
        RecyclerView commentList = comments.findViewById(R.id.recycler_video_info_two_view);
        // Comments are listed by the experiment id e12, not by the video id.
        int before = ServerRule.<BaseBean<VideoCommentBean>>await(s -> api().getVideoComment(s, "e12", 1, 20)).getData()
                .getList().size();
        ServerRule.idleUntil(() -> commentList.getAdapter().getItemCount() == before);
        loadMoreRefusedTwice(comments.findViewById(R.id.smart_video_info_two_layout));
        click(comments.findViewById(R.id.tv_video_info_two_confirm));
        // An empty comment is refused with a toast at once, with no server reply to wait for.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.et_video_info_two_content)).setText("血压曲线看得很清楚");
        click(comments.findViewById(R.id.tv_video_info_two_confirm));
        // The new comment comes first, at position 0 both in the list and in the server's first
        // page.
        ServerRule.idleUntil(() -> commentList.getAdapter().getItemCount() == before + 1);
        assertTrue(rowText(commentList, 0).contains("血压曲线看得很清楚"));
        assertEquals("血压曲线看得很清楚", ServerRule.<BaseBean<VideoCommentBean>>await(s -> api().getVideoComment(s, "e12",
                1, 20)).getData().getList().get(0).getConetent());

        // Un-like, then like again: the icon, the video's IsLike and the collected list follow.
        click(like);
        ServerRule.idleUntil(() -> icon(like) == R.drawable.ic_video_info_like_un);
        // IsLike is the string "0" or "1"; un-liking also drops v1 from the liked list that the
        // collected screen shows.
        assertEquals("0", detail("v1").getIsLike());
        assertTrue(liked().stream().noneMatch(v -> v.getId().equals("v1")));
        click(like);
        ServerRule.idleUntil(() -> icon(like) == R.drawable.ic_video_info_like);
        assertEquals("1", detail("v1").getIsLike());
        assertTrue(liked().stream().anyMatch(v -> v.getId().equals("v1")));

        // Playing for 30 s sends a watch record; the stand-in player stays at position 0, which the server now answers.
        player.getStartButton().performClick();
        // Advancing the looper clock by 30 seconds runs the screen's timer with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Polls the server until the record with position 0 has landed.
        ServerRule.idleUntil(() -> detail("v1").getPlayTime() == 0);
        // Sends 45000 back as v1's position, so the check at the top holds on the next run; the
        // other arguments are passed as they stand.
        ServerRule.<BaseBean>await(s -> api().addVideoSeeRecord(s, new VideoSeeRecordBody("v1", "e12", "restore", 90, 45000)));

        // Away from the screen no watch time is counted; back on it, the count goes on.
        Field count = VideoInfoActivity.class.getDeclaredField("mCount");
        count.setAccessible(true);
        int counted = count.getInt(screen);
        // While paused the counter must not move: 60 seconds of looper time leave it at the value
        // read before.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(counted, count.getInt(screen));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After resume, five seconds of looper time must give at least one more count.
        assertTrue(count.getInt(screen) > counted);
    }

    /** The collected videos (from the mine tab): empty view, first page, load-more, refresh, a video opens. */
    @Test
    public void collectedVideosListPagesAndOpensAVideo() {
        // student8 starts with no liked videos, so the collected screen first shows its empty
        // view.
        ServerRule.login("student8");
        View mine = fragment(main(R.id.btn_main_mine), MineFragment.class).getView();
        click(mine.findViewById(R.id.tv_mine_collect));
        Activity screen = Screens.open(Screens.nextStarted());
        RecyclerView list = screen.findViewById(R.id.recycler_video_collect_view);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_video_collect_layout);
        View empty = screen.findViewById(R.id.tv_video_collect_bg);
        ServerRule.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        // All videos, up to 100, are liked so that the collected list fills more than one page.
        List<VideoBean.ListBean> all = ServerRule.<BaseBean<VideoBean>>await(s -> api().getVideoList(s, null, null, null, 1,
                100)).getData().getList();
        // The finally block un-likes every video even if an assertion fails, so student8 starts
        // the next run with nothing collected.
        try {
            for (VideoBean.ListBean v : all) {
                ServerRule.<BaseBean>await(s -> api().addLikeList(s, new LikeBody(v.getId(), v.getExperimentId(), 1)));
            }
            // Refresh picks up the likes that were added directly through the API.
            refresh.autoRefresh();
            ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 20 && empty.getVisibility() == View.GONE);
            loadMoreRefusedTwice(refresh);
            refresh.autoLoadMore();
            // After load-more the list holds exactly as many videos as were liked.
            ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == all.size());
            // The first collected row is expected to be the first video of the plain list, so both
            // lists share the same order.
            assertTrue(rowText(list, 0).contains(all.get(0).getFileName()));
            row(list, 0).performClick();
            Intent open = Screens.nextStarted();
            assertEquals(VideoInfoActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(all.get(0).getId(), open.<VideoBean.ListBean>getParcelableExtra("video").getId());
        } finally {
            for (VideoBean.ListBean v : all) {
                // A third argument of 0 removes the like that 1 added.
                ServerRule.<BaseBean>await(s -> api().addLikeList(s, new LikeBody(v.getId(), v.getExperimentId(), 0)));
            }
        }
    }
}
