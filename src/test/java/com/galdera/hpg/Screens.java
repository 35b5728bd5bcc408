package com.galdera.hpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Screen steps shared by the tests and the start command: open the screen an Intent names, take the next Intent an
 * activity started, read the text a screen shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Creates, starts and resumes the activity that the intent names, as Android would. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a screen with no extras. */
    public static <T extends Activity> T open(Class<T> type) {
        return type.cast(open(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** The next Intent that any activity started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every visible text (or hint, where the text is empty) under the view, one per line. */
    public static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    /** Every visible text of the activity's window. */
    public static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
