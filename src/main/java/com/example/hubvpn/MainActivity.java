/*
 * Hosts the console page in one full-screen WebView and connects it to the rest of the app. It
 * adds two JavaScript bridges, answers the page's alert and confirm through JsResult, and gates a
 * folder picker on all-files access. Its app selector saves the checked packages to shared
 * preferences for MyVpnService. onCreate reads the target URL, starts a background thread and asks
 * for VPN consent; the service starts at once when no consent screen is needed, otherwise from
 * onActivityResult. Work that starts on bridge or background threads reaches the WebView only
 * through tasks posted to the main handler.
 */
package com.example.hubvpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The one screen: a WebView showing the console page, with the page's bridges, dialogs and
 * folder picker, and the VPN consent that starts MyVpnService.
 */
public class MainActivity extends Activity implements View.OnApplyWindowInsetsListener {
    // The app's preferences; MyVpnService reads the chosen apps from them.
    public static final String PREFS = "settings";
    /**
     * Holds a string set of package names: confirmAppSelection writes it, and
     * MyVpnService.startVpn adds each name as an allowed application.
     */
    public static final String KEY_ALLOWED_APPS = "allowed_apps";
    // Overrides the string resource target_url when set.
    public static final String KEY_TARGET_URL = "target_url";

    /**
     * onActivityResult tells the VPN consent answer from the folder picker answer by these two
     * codes, so they must differ.
     */
    static final int REQUEST_VPN = 1;
    static final int REQUEST_FOLDER = 2;
    /**
     * A server probe whose connect and read both time out, plus the pause after it, takes about
     * 2000 + 2000 + 500 = 4500 ms before the next probe starts.
     */
    static final long SERVER_RETRY_MS = 500;
    static final long INSETS_RETRY_MS = 100;
    static final int SERVER_TIMEOUT_MS = 2000;
    // Hands the insets (CSS px) to the page as CSS variables.
    static final String INSETS_SCRIPT = "document.documentElement.style.setProperty('--hub-inset-top','%dpx');"
            + "document.documentElement.style.setProperty('--hub-inset-bottom','%dpx')";
    // Hands text (a quoted JS string) to the page's terminal.
    static final String PASTE_SCRIPT = "window.hubTerminalPaste && window.hubTerminalPaste(%s)";

    /**
     * Bound to the main looper, so a task posted here runs on the UI thread whichever thread posts
     * it; the bridges, the server check and the insets retry all reach the WebView this way.
     */
    final Handler main = new Handler(Looper.getMainLooper());
    WebView webView;
    /**
     * Set in onCreate before the background thread is started, so that thread sees the value
     * without further synchronisation.
     */
    String targetUrl;
    // Set in onDestroy; ends the server check loop.
    volatile boolean destroyed;
    // The page's file chooser callback, answered once.
    ValueCallback<Uri[]> pendingFolderPicker;

    /** The app selector's rows: one check box per launchable app, checked as `checked` says. */
    public static final class AppListAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * packages and labels are filled in the same order from one map, so index i of each list
         * belongs to the same app.
         */
        final List<String> packages = new ArrayList<>();
        final List<CharSequence> labels = new ArrayList<>();
        // Package names checked now; ListDialogClickListener keeps this very list.
        final ArrayList<String> checked = new ArrayList<>();

        @Override public int getCount() { return packages.size(); }
        @Override public Object getItem(int position) { return packages.get(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is a CheckBox made here, so the cast holds; every property is set
            // again below because a recycled box still shows its previous app.
            CheckBox box = convertView != null ? (CheckBox) convertView : new CheckBox(parent.getContext());
            String pkg = packages.get(position);
            box.setTag(pkg);
            box.setText(labels.get(position));
            // contains is a linear search, so drawing a row costs time in proportion to the number
            // of checked names.
            box.setChecked(checked.contains(pkg));
            box.setOnClickListener(this);
            return box;
        }

        // A row's check box was clicked (it has already toggled itself).
        @Override
        public void onClick(View view) {
            // The tag is the row's package name. Removing before adding keeps one copy: with
            // checked [a, b], unticking b leaves [a]; ticking b again removes nothing and adds it,
            // giving [a, b].
            Object pkg = view.getTag();
            checked.remove(pkg);
            if (((CheckBox) view).isChecked()) checked.add((String) pkg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored target_url preference wins over the resource; AppLauncher's target.url property
        // arrives this way.
        targetUrl = getSharedPreferences(PREFS, MODE_PRIVATE)
                .getString(KEY_TARGET_URL, getString(R.string.target_url));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript must be enabled for the page to reach these objects, under the names HubApp
        // and SecureInput.
        webView.addJavascriptInterface(new HubAppBridge(this), "HubApp");
        webView.addJavascriptInterface(new SecureInputBridge(this), "SecureInput");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, reloads included, and posts the same task code
                // that onApplyWindowInsets posts.
                main.post(new MainActivityTask(MainActivity.this, 1));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true tells the WebView the app will answer the JsResult itself; the
                // dialog's OK and cancel listeners answer it.
                jsDialog(message, result, 0, 0).show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Only confirm gets a Cancel button; alert and confirm pass different codes to the
                // same listener classes.
                jsDialog(message, result, 2, 1)
                        .setNegativeButton(R.string.cancel, new JsResultClickListener(result, 1)).show();
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
                    FileChooserParams params) {
                // pickFolder keeps the callback; returning true makes the app responsible for
                // answering it, which answerFolderPicker does.
                pickFolder(callback);
                return true;
            }
        });
        webView.setOnApplyWindowInsetsListener(this);
        setContentView(webView);
        // Started before the consent check below, so the thread runs whether or not VPN consent is
        // granted.
        new Thread(new MainActivityTask(this, 2)).start();

        // VpnService.prepare returns null when this app already holds VPN consent; otherwise its
        // intent shows the system consent screen, and the answer comes to onActivityResult under
        // REQUEST_VPN.
        Intent consent = VpnService.prepare(this);
        if (consent != null) {
            startActivityForResult(consent, REQUEST_VPN);
        } else {
            startService(new Intent(this, MyVpnService.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted rather than run inline, so the task runs only after onResume has returned.
        main.post(new MainActivityTask(this, 0));
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Set before the WebView is destroyed; the background loop reads this volatile flag on
        // each pass and stops at its next check.
        destroyed = true;
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent starts nothing, so the service stays stopped until consent is asked
        // again in a later onCreate.
        if (requestCode == REQUEST_VPN && resultCode == RESULT_OK) {
            startService(new Intent(this, MyVpnService.class));
        } else if (requestCode == REQUEST_FOLDER) {
            // A cancelled picker or a missing intent answers the page with null; otherwise the one
            // chosen tree URI is sent.
            answerFolderPicker(resultCode == RESULT_OK && data != null ? new Uri[] {data.getData()} : null);
        }
    }

    // The window's insets changed: tell the page again.
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // The insets are returned unconsumed; the page learns of them only through the posted
        // task.
        main.post(new MainActivityTask(this, 1));
        return insets;
    }

    // A page dialog with OK (okWhich) that answers the JsResult when cancelled (cancelWhich).
    AlertDialog.Builder jsDialog(String message, JsResult result, int okWhich, int cancelWhich) {
        // The caller must still call show(). Both the OK button and a cancel answer the JsResult,
        // so the page is not left waiting.
        return new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(R.string.ok, new JsResultClickListener(result, okWhich))
                .setOnCancelListener(new DialogCancelListener(cancelWhich, result));
    }

    // Without all-files access, offers its Settings page; with it, opens the system folder picker.
    void pickFolder(ValueCallback<Uri[]> callback) {
        // Stored before either branch, so both the picker's result and the dialog's handlers reach
        // it through answerFolderPicker.
        pendingFolderPicker = callback;
        // Environment.isExternalStorageManager exists from API level 30, so this path needs that
        // level.
        if (Environment.isExternalStorageManager()) {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_FOLDER);
            return;
        }
        // While this dialog shows, the page's picker is still waiting; the static folder-picker
        // handlers further down each answer it with null.
        new AlertDialog.Builder(this)
                .setTitle(R.string.folder_access_title)
                .setMessage(R.string.folder_access_message)
                .setPositiveButton(R.string.settings, new MainDialogClickListener(this, 0))
                .setNegativeButton(R.string.cancel, new MainDialogClickListener(this, 1))
                .setOnCancelListener(new DialogCancelListener(2, this))
                .show();
    }

    // Answers the pending folder picker once.
    void answerFolderPicker(Uri[] folders) {
        // Cleared after answering, so a second call does nothing and the callback is answered only
        // once.
        if (pendingFolderPicker != null) pendingFolderPicker.onReceiveValue(folders);
        pendingFolderPicker = null;
    }

    // Lists the launchable apps, checked as the page's JSON array of package names says.
    void showAppSelector(String json) {
        AppListAdapter adapter = new AppListAdapter();
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // One row per package, though a package may have several launcher activities.
        Map<String, CharSequence> apps = new LinkedHashMap<>();
        // The LinkedHashMap keeps query order, and putIfAbsent keeps the first label: a package
        // with launcher activities labelled Foo and Foo Tools gives one row, Foo.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            apps.putIfAbsent(info.activityInfo.packageName, info.loadLabel(pm));
        }
        adapter.packages.addAll(apps.keySet());
        adapter.labels.addAll(apps.values());
        try {
            // A parse error before the loop leaves nothing checked. Names missing from apps, such
            // as uninstalled packages, are dropped, so pressing OK saves a set without them.
            JSONArray chosen = new JSONArray(json);
            for (int i = 0; i < chosen.length(); i++) {
                String pkg = chosen.getString(i);
                if (apps.containsKey(pkg)) adapter.checked.add(pkg);
            }
        } catch (JSONException e) {
            // Not a list: start with nothing checked.
        }

        Button selectAll = new Button(this);
        selectAll.setText(R.string.select_all);
        selectAll.setOnClickListener(new AppListClickListener(adapter, 0));
        Button deselectAll = new Button(this);
        deselectAll.setText(R.string.deselect_all);
        deselectAll.setOnClickListener(new AppListClickListener(adapter, 1));
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(selectAll);
        buttons.addView(deselectAll);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(buttons);
        content.addView(list);

        // Only OK saves; closing the dialog any other way leaves the stored selection as it was.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_selector_title)
                .setView(content)
                .setPositiveButton(R.string.ok, new ListDialogClickListener(this, adapter.checked))
                .show();
    }

    /**
     * Clearing first and copying packages makes checked exactly the list of rows, with no
     * duplicates. notifyDataSetChanged redraws the shown boxes, which would otherwise keep their
     * old state.
     */
    static void selectAllClick(AppListAdapter adapter, View view) {
        adapter.checked.clear();
        adapter.checked.addAll(adapter.packages);
        adapter.notifyDataSetChanged();
    }

    static void deselectAllClick(AppListAdapter adapter, View view) {
        adapter.checked.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * JsResult.cancel makes a page's confirm() return false and ends an alert; confirm() makes it
     * return true.
     */
    static void cancelJsDialog(JsResult result, DialogInterface dialog) {
        result.cancel();
    }

    static void cancelJsDialogOnDismiss(JsResult result, DialogInterface dialog) {
        result.cancel();
    }

    static void onFolderPickerCancel(MainActivity activity, DialogInterface dialog) {
        activity.answerFolderPicker(null);
    }

    static void confirmJsDialog(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    static void cancelJsResult(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }

    static void confirmJsDialogPositive(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    // Saves the checked package names where MyVpnService reads them.
    @SuppressWarnings("unchecked")
    static void confirmAppSelection(MainActivity activity, java.util.List items, DialogInterface dialog, int which) {
        // The copy puts a new set into the preferences and drops any duplicate names; apply writes
        // to disk in the background.
        Set<String> apps = new HashSet<>(items);
        activity.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putStringSet(KEY_ALLOWED_APPS, apps).apply();
    }

    static void evaluateInsetsScript(MainActivity activity, String script) {
        // WebView methods belong on the UI thread, which is why scripts arrive here through posted
        // tasks; the null callback ignores the script's result.
        activity.webView.evaluateJavascript(script, null);
    }

    static void evaluateTerminalScript(MainActivity activity, String script) {
        activity.webView.evaluateJavascript(script, null);
    }

    static void refreshWebState(MainActivity activity) {
        // Resumes the WebView paused in onPause, then sends the insets again.
        activity.webView.onResume();
        runHostInsetsSync(activity);
    }

    // Tells the page the system bars' insets, or tries again shortly while they are not known.
    static void runHostInsetsSync(MainActivity activity) {
        // Insets are null until the view is attached, so this retries every INSETS_RETRY_MS until
        // they are known.
        WindowInsets insets = activity.webView.getRootWindowInsets();
        if (insets == null) {
            activity.main.postDelayed(new MainActivityTask(activity, 3), INSETS_RETRY_MS);
            return;
        }
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // Converts device pixels to CSS px: a top bar of 96 px at density 2.625 gives 36.57,
        // rounded to 37. Locale.ROOT keeps the digits ASCII, so the script parses.
        float density = activity.getResources().getDisplayMetrics().density;
        String script = String.format(java.util.Locale.ROOT, INSETS_SCRIPT,
                Math.round(bars.top / density), Math.round(bars.bottom / density));
        activity.main.post(new MainActivityRunnable(activity, script, 0));
    }

    // Background thread: waits for the console server to answer, then loads its page.
    static void runServerCheckLoop(MainActivity activity) {
        // A server that never answers keeps this probing until the activity is destroyed; a
        // success posts one task and ends the thread.
        while (!activity.destroyed) {
            if (serverAnswers(activity.targetUrl)) {
                activity.main.post(new MainActivityTask(activity, 4));
                return;
            }
            try {
                Thread.sleep(SERVER_RETRY_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // True once the server sends any HTTP response.
    static boolean serverAnswers(String url) {
        // Any status code counts, 404 or 500 included; a refused connection, a timeout or another
        // IOException gives false.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(SERVER_TIMEOUT_MS);
            connection.setReadTimeout(SERVER_TIMEOUT_MS);
            try {
                connection.getResponseCode();
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    static void retryWebLayoutSync(MainActivity activity) {
        runHostInsetsSync(activity);
    }

    static void loadTargetUrl(MainActivity activity) {
        activity.webView.loadUrl(activity.targetUrl);
    }

    static void showTerminalSoftInput(MainActivity activity) {
        // The input method shows the keyboard only for the focused view, so focus is requested
        // first.
        activity.webView.requestFocus();
        activity.getSystemService(InputMethodManager.class).showSoftInput(activity.webView, 0);
    }

    // Sends the user to the system page that grants all-files access; the page's picker gets nothing.
    static void onFolderPickerSettings(MainActivity activity, DialogInterface dialog, int which) {
        // The page's picker is answered with null at once, since the user leaves for Settings and
        // must pick again on return; the package: URI opens the page for this app.
        activity.answerFolderPicker(null);
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    static void clearPendingFolderPicker(MainActivity activity, DialogInterface dialog, int which) {
        activity.answerFolderPicker(null);
    }
}
