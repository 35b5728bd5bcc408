/*
 * Drives the splash, log-in and notice screens under Robolectric against the server that
 * ServerRule runs, and checks which screen each step starts. Splash tests grant or refuse the
 * camera and storage permissions, advance the main looper's clock around a 3 s delay and read the
 * next started Intent. Log-in tests type into both fields, tap the button and read the hint line.
 * The last test checks where an unknown token leads and which toast a missing server path gives.
 * Token, user type and device mark live in MainApplication, so they carry over between the steps
 * of one test.
 */
package com.galdera.hpg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galdera.hpg.R;
import com.galdera.hpg.Screens;
import com.galdera.hpg.ServerRule;
import com.galdera.hpg.application.MainApplication;
import com.galdera.hpg.net.rxjava.HttpMethods;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Start, log-in, session end and HTTP errors. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    /**
     * The permissions the splash screen asks for. startAndWait grants them, and the refusal test
     * answers each one as denied.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Rule
    public final ServerRule server = new ServerRule();

    /** Starts the launcher with the permissions granted and returns the screen it opened after 3 s. */
    private static String startAndWait() {
        // Granting first means the splash can go straight on to its timed start rather than
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Screens.open(SplashScreenActivity.class);
        // After 2.9 s nothing may have started yet. The assertNull takes nothing off the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(Screens.nextStarted());
        // At 3.1 s in total the next screen must have been started, so the splash waits between
        // 2.9 and 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return Screens.nextStarted().getComponent().getClassName();
    }

    @Test
    public void startOpensLoginOrTheStoredUsersMainScreenAndKeepsTheDeviceMark() {
        // With no token stored yet, the splash leads to log-in.
        assertEquals(LoginActivity.class.getName(), startAndWait());
        String mark = MainApplication.getInstance().getDeviceMark();
        assertFalse(mark.isEmpty());

        // The splash picks the screen from the stored values. A token the server never issued,
        // "stored", is enough here, and user type "2" leads to the teacher screen.
        MainApplication.getInstance().setToken("stored");
        MainApplication.getInstance().setUserType("2");
        assertEquals(MainTeaActivity.class.getName(), startAndWait());
        MainApplication.getInstance().setUserType("1");
        assertEquals(MainActivity.class.getName(), startAndWait());
        // After three starts the device mark is unchanged, so it is made once and then kept.
        assertEquals(mark, MainApplication.getInstance().getDeviceMark());
    }

    @Test
    public void refusedPermissionsCloseTheSplash() {
        // The permissions are not granted here, so opening the splash makes it request them.
        Activity splash = Screens.open(SplashScreenActivity.class);
        int[] refused = new int[PERMISSIONS.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // The results array is cut to exactly as many entries as were asked for, and every one is
        // PERMISSION_DENIED.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked,
                java.util.Arrays.copyOf(refused, asked.length));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        // The only Intent started is the permission request itself. The following assertNull shows
        // that no further screen was started once the splash finished.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Screens.nextStarted().getAction());
        assertNull(Screens.nextStarted());
    }

    /**
     * Reads the hint right after the tap, before any server answer has been handled. This suits
     * the local empty-field checks.
     */
    private static String logIn(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_login_number)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        Screens.click(login.findViewById(R.id.btn_login_login));
        return Screens.text(login, R.id.tv_login_hint);
    }

    @Test
    public void logInChecksBothFieldsShowsTheServersRefusalAndOpensTheUsersMainScreen() {
        LoginActivity login = Screens.open(LoginActivity.class);
        // Each empty field is reported at once, without a server call: the account first, then the
        // password.
        assertEquals("请输入账号", logIn(login, "", "123456"));
        assertEquals("请输入密码", logIn(login, "student", ""));
        logIn(login, "student", "wrong");
        TextView hint = login.findViewById(R.id.tv_login_hint);
        // Waits until the hint no longer shows the previous message, which means the server's
        // refusal has arrived. The hint must then match the latest toast.
        ServerRule.idleUntil(() -> !"请输入密码".equals(hint.getText().toString()));
        assertEquals(ShadowToast.getTextOfLatestToast(), hint.getText().toString());
        assertFalse(hint.getText().toString().isEmpty());
        // A refused log-in starts no screen.
        assertNull(Screens.nextStarted());

        logIn(login, "student", "123456");
        // A successful log-in finishes the log-in screen. User type "1" leads to MainActivity.
        ServerRule.idleUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("1", MainApplication.getInstance().getUserType());

        // Opens a new log-in screen because the previous one has finished.
        login = Screens.open(LoginActivity.class);
        logIn(login, "teacher", "123456");
        ServerRule.idleUntil(login::isFinishing);
        assertEquals(MainTeaActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertFalse(MainApplication.getInstance().getToken().isEmpty());
    }

    @Test
    public void anEndedSessionOpensLoginAndHttpErrorsShowTheirToast() {
        // The server answers an unknown token with "102", and NoticeActivity responds by starting
        // LoginActivity.
        MainApplication.getInstance().setToken("unknown");
        Screens.open(NoticeActivity.class);
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());

        ServerRule.login("student");
        // Moves every call under a path the server does not serve. HttpMethods.reset makes the new
        // base url take effect. The rule's before() restores it for the next test.
        System.setProperty("hpg.baseUrl", ServerRule.baseUrl() + "missing/");
        HttpMethods.reset();
        Screens.open(NoticeActivity.class);
        // Passes once the toast for the failed HTTP call shows "服务器内部错误". The wait fails after 10
        // s.
        ServerRule.idleUntil(() -> "服务器内部错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
