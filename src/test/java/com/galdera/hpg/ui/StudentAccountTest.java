/*
 * Robolectric tests that drive the student's account screens through the app's UI. Each test first
 * logs a user in through ServerRule, then opens MainActivity or another screen. What the views
 * show is checked against data fetched directly from HttpMethods through ServerRule.await. The
 * private helpers at the end find the showing update dialog, fetch the current user's MineBean and
 * type into EditText fields. The password test changes student7's password, then sets it back with
 * a direct submitResetPassword call before logging out, so student7 ends the test with the
 * password it started with.
 */
package com.galdera.hpg.ui;

import static com.galdera.hpg.Screens.awaitStarted;
import static com.galdera.hpg.Screens.click;
import static com.galdera.hpg.Screens.enter;
import static com.galdera.hpg.Screens.fragment;
import static com.galdera.hpg.Screens.startedBy;
import static com.galdera.hpg.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.base.BaseBean;
import com.galdera.hpg.bean.AccountBean;
import com.galdera.hpg.bean.MineBean;
import com.galdera.hpg.bean.body.ResetPasswordBody;
import com.galdera.hpg.net.rxjava.HttpMethods;
import com.galdera.hpg.ui.fragment.MineFragment;
import com.galdera.hpg.update.DownloadService;
import com.galdera.hpg.update.WarningDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The student's account jobs against the stand-in server: update, settings, my info, mine tab.
 * Changes are made on student7 (password put back at the end).
 */
@RunWith(RobolectricTestRunner.class)
public class StudentAccountTest {

    /**
     * JUnit applies this rule around each test method in the class.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** The server offers version 2; confirming downloads its file and opens the installer on it. */
    @Test
    public void updateIsDownloadedAndOfferedForInstall() throws Exception {
        ServerRule.login("student");
        Application app = RuntimeEnvironment.getApplication();
        Screens.open(MainActivity.class);
        // The update dialog is not there as soon as MainActivity opens, so the test waits until
        // updateDialog() returns a showing WarningDialog before reading it.
        ServerRule.idleUntil(() -> updateDialog() != null);
        WarningDialog dialog = updateDialog();
        assertTrue(Screens.visibleText(dialog.getWindow().getDecorView()).contains("发现新版本"));
        // Clicking dialog_warning_people is the confirm path: the dialog must close and a service
        // start must be recorded.
        click(dialog.findViewById(R.id.dialog_warning_people));
        assertTrue(!dialog.isShowing());

        // getNextStartedService returns the next service Intent Robolectric recorded for the
        // application; it must name DownloadService and carry the server's APK address in the
        // "url" extra.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        assertEquals(ServerRule.baseUrl() + "files/hpg.apk", start.getStringExtra("url"));
        // Robolectric does not run a started service by itself, so the test builds DownloadService
        // from the recorded Intent and calls startCommand with flags 0 and start id 1 to begin the
        // download.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Intent install = awaitStarted();
        // The installer Intent must be an ACTION_VIEW with the APK MIME type, and its data URI
        // must point at the downloaded file.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Comparing byte for byte with stubs/server/files/hpg.apk shows that the whole file was
        // saved at the path handed to the installer.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/hpg.apk")),
                Files.readAllBytes(Paths.get(install.getData().getPath())));
    }

    /** A changed password is needed at log-in afterwards (the old one is refused); log-out closes the main screens. */
    @Test
    public void passwordChangeAndLogOut() {
        // A teacher main screen is opened first, so the log-out at the end can be shown to finish
        // the main screens of both roles.
        ServerRule.login("teacher");
        Activity teacherMain = Screens.open(MainTeaActivity.class);
        // student7 is the account whose password is changed; it starts with 123456.
        ServerRule.login("student7");
        MainActivity main = Screens.open(MainActivity.class);
        click(main.findViewById(R.id.btn_main_mine));
        click(fragment(main, MineFragment.class).menu);
        // The SettingActivity reference is kept because its exit button is pressed only at the
        // end, after the whole log-in round.
        SettingActivity setting = (SettingActivity) Screens.open(Screens.nextStarted());
        click(setting.findViewById(R.id.tv_setting_chang));
        Activity change = Screens.open(Screens.nextStarted());
        type(change, R.id.et_change_password_old, "123456");
        type(change, R.id.et_change_password_new, "654321");
        type(change, R.id.et_change_password_confirm, "654321");
        // The Intent started by the confirm button must lead to LoginActivity once the change is
        // accepted.
        Intent toLogin = startedBy(change.findViewById(R.id.btn_change_password_confirm));
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        Activity login = Screens.open(toLogin);
        type(login, R.id.et_login_number, "student7");
        type(login, R.id.et_login_password, "123456");
        click(login.findViewById(R.id.btn_login_login));
        TextView hint = login.findViewById(R.id.tv_login_hint);
        // Logging in with the old password 123456 must fail; the wait ends when tv_login_hint
        // shows the error string, and only then is 654321 tried.
        ServerRule.idleUntil(() -> "账号或密码错误".equals(hint.getText().toString()));
        type(login, R.id.et_login_password, "654321");
        assertEquals(MainActivity.class.getName(), startedBy(login.findViewById(R.id.btn_login_login)).getComponent()
                .getClassName());
        // The password is put back directly through the API with 654321 and 123456, so student7
        // has 123456 again; the reply must carry code "100".
        BaseBean back = ServerRule.<BaseBean>await(s -> HttpMethods.getHttpMethods().submitResetPassword(s,
                new ResetPasswordBody("654321", "123456")));
        assertEquals("100", back.getCode());

        // The SettingActivity opened earlier is still alive; its exit button must finish the
        // student main screen, the teacher main screen and itself, and start LoginActivity.
        click(setting.findViewById(R.id.btn_setting_exit));
        assertTrue(main.isFinishing() && teacherMain.isFinishing() && setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    /** My info shows the user; phone, e-mail and header changes are stored by the server and shown. */
    @Test
    public void myInfoChangesPhoneEmailAndHeader() throws Exception {
        ServerRule.login("student7");
        MainActivity main = Screens.open(MainActivity.class);
        click(main.findViewById(R.id.btn_main_mine));
        // Tapping the header block of the mine tab opens MineInfoActivity.
        click(fragment(main, MineFragment.class).getView().findViewById(R.id.constraint_mine_layout));
        MineInfoActivity info = (MineInfoActivity) Screens.open(Screens.nextStarted());
        TextView name = info.findViewById(R.id.tv_mine_info_name);
        // The info screen fills its fields only after its request answers; a non-empty name marks
        // that point.
        ServerRule.idleUntil(() -> name.getText().length() > 0);
        String shown = Screens.visibleText(info);
        // The trailing newline on each expected value keeps a match from being only a prefix of a
        // longer value, such as a longer phone number.
        assertTrue(shown, shown.contains("郑洁\n") && shown.contains("示范医学院\n") && shown.contains("护理学\n")
                && shown.contains("护理1班\n") && shown.contains("13800000007\n") && shown.contains("s7@example.com\n"));

        // After enter, both the screen and the server's user record read through userMessage()
        // must hold the new phone and e-mail.
        enter(info, R.id.tv_mine_info_phone, "13912345678");
        enter(info, R.id.tv_mine_info_email, "new7@example.com");
        assertEquals("13912345678", text(info, R.id.tv_mine_info_phone));
        assertEquals("new7@example.com", text(info, R.id.tv_mine_info_email));
        MineBean mine = userMessage();
        assertEquals("13912345678", mine.getMobile());
        assertEquals("new7@example.com", mine.getEmail());

        click(info.findViewById(R.id.iv_mine_info_header));
        // The header tap starts SetHeaderActivity for a result; the request is kept so the result
        // can later be delivered back to the info screen with receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        SetHeaderActivity header = (SetHeaderActivity) Screens.open(asked.intent);
        // The gallery starts the library's picker for request 188; its pick then comes back as the result.
        click(header.findViewById(R.id.tv_set_header_choose));
        ShadowActivity.IntentForResult picker = shadowOf(header).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(188, picker.requestCode);
        // A copy of img.png in the cache directory is the picked image; its path is set as the
        // original, cut and compress path, so whichever one the screen reads points to that file.
        File picture = new File(header.getCacheDir(), "picked.png");
        Files.copy(Paths.get("stubs/server/files/img.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCutPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setMimeType("image/png");
        // The picker's reply is passed straight to onActivityResult with request 188 and
        // RESULT_OK; it carries the single LocalMedia in the form PictureSelector.putIntentResult
        // builds.
        header.onActivityResult(picker.requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The menu button sends the picture; the wait ends once the screen is finishing, and its
        // result Intent then holds the stored image path in the "img" extra.
        click(header.menu);
        ServerRule.idleUntil(header::isFinishing);
        Intent result = shadowOf(header).getResultIntent();
        ImageView shownHeader = info.findViewById(R.id.iv_mine_info_header);
        // The Glide request on the header ImageView is read before the result is delivered, so the
        // wait below can tell a new load from the old one.
        Request before = new DrawableImageViewTarget(shownHeader).getRequest();
        shadowOf(info).receiveResult(asked.intent, shadowOf(header).getResultCode(), result);
        // The wait ends when a different request is attached and has completed, that is, when the
        // info screen has loaded the new header.
        ServerRule.idleUntil(() -> {
            Request now = new DrawableImageViewTarget(shownHeader).getRequest();
            return now != before && now.isComplete();
        });

        String headIcon = userMessage().getHeadIcon();
        // The stored header address is baseUrl plus the "img" path; reading that URL must return
        // exactly the bytes of the picked file.
        assertEquals(ServerRule.baseUrl() + result.getStringExtra("img"), headIcon);
        try (InputStream in = new URL(headIcon).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    /** The mine tab shows the user's name, role and figures; each entry opens its screen. */
    @Test
    public void mineTabShowsUserAndOpensEachEntry() {
        ServerRule.login("student");
        MainActivity main = Screens.open(MainActivity.class);
        click(main.findViewById(R.id.btn_main_mine));
        MineFragment mine = fragment(main, MineFragment.class);
        View tab = mine.getView();
        TextView identity = tab.findViewById(R.id.tv_mine_identity);
        TextView score = tab.findViewById(R.id.tv_mine_1);
        // The tab is ready when the identity shows the student role string and the score view
        // holds its label, a newline and a value.
        ServerRule.idleUntil(() -> "学生".equals(identity.getText().toString()) && score.getText().toString().contains("\n"));
        // The figures are fetched directly so the expected texts come from the same data; for
        // example, a check fraction of 85 gives "成绩\n85".
        AccountBean account = ServerRule.<BaseBean<AccountBean>>await(s -> HttpMethods.getHttpMethods()
                .getAccountInfo(s)).getData();
        assertEquals("小明", text(tab, R.id.tv_mine_nickname));
        assertEquals("成绩\n" + account.getCheckFraction(), score.getText().toString());
        assertEquals("经验值\n" + account.getExperienCe(), text(tab, R.id.tv_mine_2));
        assertEquals("积分\n" + account.getIntegral(), text(tab, R.id.tv_mine_3));

        // entries and opens are parallel arrays: clicking the i-th view must start the i-th
        // activity, so both must keep the same length and order.
        int[] entries = {R.id.constraint_mine_layout, R.id.tv_mine_test, R.id.tv_mine_job, R.id.tv_mine_operation,
                R.id.tv_mine_assess, R.id.tv_mine_evaluation, R.id.tv_mine_collect};
        Class<?>[] opens = {MineInfoActivity.class, TestAssessActivity.class, ExamineJobActivity.class,
                OperationRecordActivity.class, AssessRecordActivity.class, EvaluationStatisticsActivity.class,
                VideoCollectActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(tab.findViewById(entries[i]));
            assertEquals(opens[i].getName(), Screens.nextStarted().getComponent().getClassName());
        }
        // The fragment's menu button leads to SettingActivity.
        click(mine.menu);
        assertEquals(SettingActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // The experimental entry starts no screen and only shows a toast.
        click(tab.findViewById(R.id.tv_mine_experimental));
        assertNull(Screens.nextStarted());
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fetches the logged-in user's record from the server; the info test uses it to confirm that
     * edits made on screen reached the server.
     */
    private static MineBean userMessage() {
        return ServerRule.<BaseBean<MineBean>>await(s -> HttpMethods.getHttpMethods().getUserMessage(s)).getData();
    }

    /**
     * Goes through the dialogs Robolectric recorded as shown and returns the first WarningDialog
     * still showing, or null when there is none, so it can serve as a wait condition.
     */
    private static WarningDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof WarningDialog && dialog.isShowing()) {
                return (WarningDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Sets the text directly on the EditText without key events; the cast fails if the id is not
     * an EditText.
     */
    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }
}
