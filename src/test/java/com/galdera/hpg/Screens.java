package com.galdera.hpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdera.hpg.ui.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Screen steps shared by the tests and the start command: open the screen an Intent names, take the next Intent an
 * activity started, read the text a screen shows, tap, pick and choose as a user does.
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

    /** The student main screen with the bottom tab clicked. */
    public static MainActivity main(int tab) {
        MainActivity main = open(MainActivity.class);
        main.findViewById(tab).performClick();
        return main;
    }

    /** Logs the account in, opens its main screen, taps the home shortcut at the position and opens what it started. */
    public static Activity openFromHome(String account, Class<? extends Activity> mainScreen, int position) {
        ServerRule.login(account);
        Activity main = open(mainScreen);
        return open(startedBy(row(main.findViewById(R.id.recycler_home_type_view), position)));
    }

    /** Logs the account in, opens its main screen's mine tab, taps the entry and opens what it started. */
    public static Activity openFromMine(String account, Class<? extends Activity> mainScreen, int entry) {
        ServerRule.login(account);
        Activity main = open(mainScreen);
        click(main.findViewById(R.id.btn_main_mine));
        ServerRule.idleUntil(() -> main.findViewById(entry) != null);
        return open(startedBy(main.findViewById(entry)));
    }

    /**
     * Taps a field that opens the text screen (SetPhoneActivity) for a result, types the text there, confirms, waits
     * for that screen to close and hands its result back to the caller, as Android does.
     */
    public static void enter(Activity caller, int field, String text) {
        click(caller.findViewById(field));
        Intent request = nextStarted();
        Activity edit = open(request);
        ((EditText) edit.findViewById(R.id.et_set_phone_phone)).setText(text);
        click(edit.findViewById(R.id.toolbar_menu));
        ServerRule.idleUntil(edit::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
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

    /** Re-arms ButterKnife's one-tap-per-turn flag (a test may end with it off), taps the view, runs the main looper. */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until an activity starts another (at once or after a server answer); returns its Intent. */
    public static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        ServerRule.idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Taps the view and waits for the Intent of the screen it starts. */
    public static Intent startedBy(View view) {
        click(view);
        return awaitStarted();
    }

    /** The fragment of that type that the activity holds. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Runs the main looper until the list has laid out the row at the position; returns the row's view. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ServerRule.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out tall enough for every row and returns the rows' views. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The text of the view with the id in each row of the list (laid out as by rows). */
    public static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(text(row, id));
        }
        return out;
    }

    /** The text of the TextView with the id under the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with the id. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Waits for the picker dialog, sets its number columns left to right to the values and confirms. */
    public static void pick(int... values) {
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), columns);
        for (int i = 0; i < values.length; i++) {
            columns.get(i).setValue(values[i]);
        }
        click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The latest PopupWindow shown, or null. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Runs the main looper; the list of the latest (filter) pop-up, or null. */
    public static RecyclerView popupList() {
        shadowOf(Looper.getMainLooper()).idle();
        return popup() == null ? null : popup().getContentView().findViewById(R.id.recycler_experiment_type_view);
    }

    /** Waits for the filter pop-up, taps its row showing the text and checks that the pop-up closed. */
    public static void choose(String text) {
        ServerRule.idleUntil(() -> popup() != null && popup().isShowing());
        for (View row : rows(popupList())) {
            if (visibleText(row).contains(text)) {
                click(row);
                assertFalse(popup().isShowing());
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + visibleText(popupList()));
    }

    /** Runs the main looper until the refresh or load-more has ended. */
    public static void settle(SmartRefreshLayout refresh) {
        ServerRule.idleUntil(() -> refresh.getState() == RefreshState.None);
    }

    /** Loads more twice while the server refuses (ServerRule.refusing): the refused page is asked for again. */
    public static void loadMoreRefusedTwice(SmartRefreshLayout refresh) {
        List<String> asked = ServerRule.refusing(() -> {
            for (int i = 0; i < 2; i++) {
                refresh.autoLoadMore();
                settle(refresh);
            }
        });
        assertEquals(2, asked.size());
        assertEquals(asked.get(0), asked.get(1));
    }

    private static void pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
