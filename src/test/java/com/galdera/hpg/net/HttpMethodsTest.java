/*
 * Checks the app's network calls against the server that ServerRule runs. Each test makes an
 * HttpMethods call through ServerRule.await, which runs the main looper until the subscriber gets
 * an answer, and then checks the code and data of the returned BaseBean. ServerRule.login stores
 * the account's token and user type in MainApplication, and the calls that follow are expected to
 * answer for that account. The tests cover a wrong password, an unknown token, paging and
 * filtering, and changes that show up in later answers.
 */
package com.galdera.hpg.net;

import static com.galdera.hpg.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galdera.hpg.ServerRule;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AccountBean;
import com.galdera.hpg.bean.HeaderBean;
import com.galdera.hpg.bean.LoginBean;
import com.galdera.hpg.bean.MineBean;
import com.galdera.hpg.bean.NoticeBean;
import com.galdera.hpg.bean.VideoBean;
import com.galdera.hpg.bean.body.LoginBody;
import com.galdera.hpg.net.rxjava.HttpMethods;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The app's net layer (HttpMethods, APIService, beans) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {

    /**
     * Before each test, the rule points HttpMethods at the server again and resets it. This undoes
     * any base url a test changed.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private static HttpMethods api() {
        return HttpMethods.getHttpMethods();
    }

    @Test
    public void logInChecksThePassword() {
        // A wrong password still arrives through onNext as an answer carrying a code other than
        // "100". await would fail the test if it came as onError instead.
        BaseBean<LoginBean> wrong = await(s -> api().login(s, new LoginBody("teacher", "654321")));
        assertNotEquals("100", wrong.getCode());
        assertFalse(wrong.getMessage().isEmpty());
        ServerRule.login("teacher");
        assertEquals("2", MainApplication.getInstance().getUserType());
        BaseBean<MineBean> me = await(s -> api().getUserMessage(s));
        assertEquals("2", me.getData().getUserType());
    }

    @Test
    public void unknownTokenIsAnsweredWith102() {
        // A token the server never issued must be answered with code "102" rather than an error.
        MainApplication.getInstance().setToken("no-such-token");
        BaseBean<AccountBean> bean = await(s -> api().getAccountInfo(s));
        assertEquals("102", bean.getCode());
    }

    @Test
    public void listsPageAndFilter() {
        ServerRule.login("student");
        // With 25 notices at 20 per page there are 2 pages, and page 2 holds the remaining 25 - 20
        // = 5.
        BaseBean<NoticeBean> second = await(s -> api().getNoticeList(s, 2, 20));
        assertEquals(25, second.getData().getDataTotal());
        assertEquals(2, second.getData().getPageTotal());
        assertEquals(5, second.getData().getList().size());
        // The list is filtered by experiment id "e21" with the other two filters left null. Every
        // returned video must carry that id.
        BaseBean<VideoBean> videos = await(s -> api().getVideoList(s, "e21", null, null, 1, 20));
        assertFalse(videos.getData().getList().isEmpty());
        videos.getData().getList().forEach(v -> assertEquals("e21", v.getExperimentId()));
    }

    @Test
    public void changesShowInLaterAnswers() {
        // Uses account student2 because the server keeps changes for the whole JVM. The mobile
        // number changed here does not reach tests that log in as student.
        ServerRule.login("student2");
        BaseBean changed = await(s -> api().modifyMobile(s, "13912345678"));
        assertEquals("100", changed.getCode());
        // The header picture goes as SetHeaderActivity sends it: a part "img" with a base64 data URI.
        Map<String, RequestBody> parts = new HashMap<>();
        // The key closes the quoted name in the part's form-data header, so the server sees a part
        // named img.
        parts.put("img\"; ", RequestBody.create(MediaType.parse("multipart/form-data"),
                "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(new byte[]{1, 2, 3})));
        BaseBean<HeaderBean> header = await(s -> api().UpdateLoad(s, parts));
        BaseBean<MineBean> me = await(s -> api().getUserMessage(s));
        assertEquals("13912345678", me.getData().getMobile());
        // Only the end is compared, so anything the server puts in front of the returned url in
        // headIcon still passes.
        assertTrue(me.getData().getHeadIcon().endsWith(header.getData().getUrl()));
    }
}
