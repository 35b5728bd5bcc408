package com.galdera.hpg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (README): starts the stand-in server, then the app under Robolectric, its Android host here. It
 * creates the application, starts the manifest's launcher activity, grants the permissions it asks for, lets time
 * pass, follows each screen that an activity starts, and prints the open screen and its visible text. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        ServerRule.baseUrl();
        System.exit(JUnitCore.runClasses(StartApp.class).getFailureCount());
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = null;
        for (Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()); next != null;
                next = Screens.nextStarted()) {
            screen = Screens.open(next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        System.out.println("Open screen: " + screen.getClass().getSimpleName() + "\n" + Screens.visibleText(screen));
    }
}
