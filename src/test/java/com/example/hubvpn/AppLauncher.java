/*
 * Runs the app under Robolectric as a launcher would. It can store a target URL preference, grants
 * VPN consent in advance and starts the launch activity. For a set number of seconds it starts
 * each service the app asks for and advances the main looper. It then walks the view trees of the
 * activity window and of the latest dialog, printing the loaded URL, window flags, dialog title,
 * message, buttons and list rows.
 */
package com.example.hubvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Does the host's part in starting the app, then prints what the screen shows:
 * mvn -q test -Dtest=AppLauncher [-Dlaunch.seconds=N] [-Dtarget.url=URL].
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = System.getProperty("target.url");
        if (url != null) {
            // commit writes at once, so the URL is stored before MainActivity reads it in
            // onCreate.
            app.getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(MainActivity.KEY_TARGET_URL, url).commit();
        }
        // VPN consent, granted as the system would.
        ShadowVpnService.setPrepareResult(null);
        // The activity class comes from the launch intent, so the launcher starts whichever
        // activity the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // Runs for five seconds unless launch.seconds gives another count.
        long end = System.currentTimeMillis() + 1000L * Long.getLong("launch.seconds", 5);
        while (System.currentTimeMillis() < end) {
            // Drains every service started since the last pass; each is created and given one
            // start command with flags 0 and start id 1.
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
                System.out.println("service started: " + s.getComponent().getClassName());
                Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s)
                        .create().startCommand(0, 1);
            }
            // idleFor moves the paused main looper on by 100 ms and runs what falls due,
            // postDelayed retries included; the sleep gives real background threads, such as the
            // server probe, wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        print(activity);
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        List<View> views = views(activity.getWindow().getDecorView());
        for (View v : views) {
            if (v instanceof WebView) {
                System.out.println("  web view: " + shadowOf((WebView) v).getLastLoadedUrl());
            }
        }
        int flags = activity.getWindow().getAttributes().flags;
        System.out.println("  window flags: 0x" + Integer.toHexString(flags)
                + ((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0 ? " (FLAG_SECURE)" : ""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog showing, the printout ends after the window flags.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (dialog instanceof AlertDialog) {
            System.out.println("  dialog: " + shadowOf((AlertDialog) dialog).getTitle());
            System.out.println("    message: " + shadowOf((AlertDialog) dialog).getMessage());
        }
        for (View v : views(dialog.getWindow().getDecorView())) {
            // Hidden buttons and buttons with empty text are skipped, such as an AlertDialog
            // button that was never set.
            if (v instanceof Button && v.getVisibility() == View.VISIBLE && ((Button) v).getText().length() > 0) {
                System.out.println("    button: " + ((Button) v).getText());
            } else if (v instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v;
                // Rows come from the adapter with a null convertView, so every row prints, not
                // just those laid out on screen.
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    System.out.println("    item: " + row(list.getAdapter().getView(i, null, list)));
                }
            }
        }
    }

    // A list row as its texts, a check box shown as [x] or [ ].
    private static String row(View row) {
        StringBuilder b = new StringBuilder();
        for (View v : views(row)) {
            if (v instanceof CompoundButton) {
                b.append(((CompoundButton) v).isChecked() ? "[x] " : "[ ] ");
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                b.append(((TextView) v).getText()).append(' ');
            }
        }
        return b.toString().trim();
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // Breadth-first: the list grows while it is read. An AdapterView's children are not
        // walked, since its rows are printed from the adapter.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup && !(all.get(i) instanceof AdapterView)) {
                ViewGroup g = (ViewGroup) all.get(i);
                for (int j = 0; j < g.getChildCount(); j++) {
                    all.add(g.getChildAt(j));
                }
            }
        }
        return all;
    }
}
