/*
 * Tests MainActivity under Robolectric against a real loopback HTTP server whose address is saved
 * in shared preferences as the target URL before each test. Each test calls launch, then drives
 * the WebView's chrome client, its JavaScript bridges or the dialogs they open. It idles the main
 * looper so posted work has run before asserting. The server counts every request in hits, and the
 * answering flag lets it drop connections, so a test can watch retries before the page loads. stop
 * tears down the activity and the server after each test, so every test must call launch first.
 */
package com.example.hubvpn;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    /**
     * Counts every request the server gets, answered or dropped. Only the startup test reads it.
     */
    private final AtomicInteger hits = new AtomicInteger();
    // While false the server closes each connection without an answer.
    private volatile boolean answering = true;
    private String url;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView web;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build url. A backlog of 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            // A length of -1 sends a 200 with no body. While not answering, the exchange is closed
            // with nothing sent, so the client sees a failed request.
            if (answering) exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // commit writes at once, so the URL is stored before launch builds the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS, 0).edit()
                .putString(MainActivity.KEY_TARGET_URL, url).commit();
    }

    @After
    public void stop() {
        // controller is only set by launch, so a test that never launches would fail here.
        controller.pause().stop().destroy();
        server.stop(0);
    }

    private void launch(boolean attach) {
        controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        // visible() attaches the window. The insets test skips it to see the activity before
        // insets exist.
        if (attach) controller.visible();
        activity = controller.get();
        // Takes the first child of the content view to be the WebView; any other layout fails the
        // cast.
        web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitPage() throws InterruptedException {
        // Polls up to 200 times at 20 ms, about 4 seconds, idling the looper each round so work
        // posted from background threads reaches the WebView. On timeout it returns quietly and
        // the following assertion fails.
        for (int i = 0; i < 200 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private String lastScript() {
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void start_loadsPageOnceServerAnswers_andStartsVpnOnConsent() throws Exception {
        answering = false;
        launch(true);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Waits up to about 4 seconds for three requests without idling the looper, so no page
        // load can be delivered meanwhile.
        for (int i = 0; i < 200 && hits.get() < 3; i++) Thread.sleep(20);
        idle();
        assertTrue(hits.get() >= 3); // more than one try (HttpURLConnection itself retries once)
        assertNull(shadowOf(web).getLastLoadedUrl());
        answering = true;
        awaitPage();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // No service yet: the VPN consent activity started for a result must be answered first.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // Only an OK result for the consent intent starts MyVpnService.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyVpnService.class.getName(), service.getComponent().getClassName());
    }

    // Opens a page alert or confirm, answers it with a button (0: cancels it); true if confirmed.
    private boolean answerPageDialog(boolean confirm, int button) {
        List<Boolean> answers = new ArrayList<>();
        // The receiver only sees results that reach it, so answers holds confirmations while
        // cancellations are read from the shadow.
        JsResult result = new JsResult(r -> answers.add(r.getResult()));
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        assertTrue(confirm ? chrome.onJsConfirm(web, url, "Sure?", result) : chrome.onJsAlert(web, url, "Hi", result));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (button == 0) dialog.cancel(); else dialog.getButton(button).performClick();
        idle();
        // Robolectric's JsResult.cancel() only records itself; confirm() reaches the receiver.
        boolean cancelled = shadowOf(result).wasCancelled();
        // Each dialog must end in exactly one outcome, one confirmation or one cancellation, never
        // both or neither.
        assertEquals(1, answers.size() + (cancelled ? 1 : 0));
        return !cancelled;
    }

    @Test
    public void pageDialogs_answerOkCancelAndCancelling() {
        launch(true);
        // An alert's OK confirms. Cancelling the alert, the confirm's negative button and
        // cancelling the confirm all report a cancellation.
        assertTrue(answerPageDialog(false, BUTTON_POSITIVE));
        assertFalse(answerPageDialog(false, 0));
        assertTrue(answerPageDialog(true, BUTTON_POSITIVE));
        assertFalse(answerPageDialog(true, BUTTON_NEGATIVE));
        assertFalse(answerPageDialog(true, 0));
    }

    /**
     * Builds every row view anew with no view to reuse, so a row's checked state must come from
     * the adapter's data.
     */
    private static List<Object> checkedRows(ListView list) {
        List<Object> checked = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CheckBox) list.getAdapter().getView(i, null, list)).isChecked()) checked.add(list.getAdapter().getItem(i));
        }
        return checked;
    }

    @Test
    public void appSelector_showsPageChoice_selectsAllNoneAndSaves() {
        launch(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (String pkg : new String[] {"com.a", "com.b"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Main";
            info.nonLocalizedLabel = "App " + pkg;
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        ((HubAppBridge) shadowOf(web).getJavascriptInterface("HubApp")).openAppSelector("[\"com.b\"]");
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup content = (ViewGroup) shadowOf(dialog).getView();
        // The dialog's own view holds the select-all and select-none buttons first and the app
        // list second; the test relies on that order.
        ViewGroup buttons = (ViewGroup) content.getChildAt(0);
        ListView list = (ListView) content.getChildAt(1);
        assertEquals("App com.a", ((CheckBox) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals(Arrays.asList("com.b"), checkedRows(list));

        buttons.getChildAt(0).performClick();
        // Select all checks every row, and select none then clears them all, without closing the
        // dialog.
        assertEquals(list.getAdapter().getCount(), checkedRows(list).size());
        buttons.getChildAt(1).performClick();
        assertEquals(List.of(), checkedRows(list));
        assertTrue(dialog.isShowing());

        // With nothing checked, clicking the first row (com.a) checks only it, so saving stores
        // just com.a.
        list.getAdapter().getView(0, null, list).performClick();
        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Set.of("com.a"), activity.getSharedPreferences(MainActivity.PREFS, 0)
                .getStringSet(MainActivity.KEY_ALLOWED_APPS, null));
    }

    /**
     * The app-op behind all-files access. MODE_IGNORED makes the app lack that access, and
     * MODE_ALLOWED grants it.
     */
    private static final String ALL_FILES_OP = "android:manage_external_storage";

    @Test
    public void folderPicker_withoutAccessOffersSettings_withAccessOpensSystemPicker() {
        ShadowEnvironment.addExternalDir("storage"); // isExternalStorageManager() reads the first one
        launch(true);
        ShadowAppOpsManager appOps = shadowOf(activity.getSystemService(AppOpsManager.class));
        int uid = activity.getApplicationInfo().uid;
        appOps.setMode(ALL_FILES_OP, uid, activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        shadowOf(activity).clearNextStartedActivities(); // the VPN consent
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> callback = answers::add;
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Without access, OK, the negative button and cancelling must each answer the page's
        // callback with null so its chooser is released. Only OK opens the settings screen, which
        // the single started activity confirms.
        for (int button : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE, 0}) {
            assertTrue(chrome.onShowFileChooser(web, callback, null));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (button == 0) dialog.cancel(); else dialog.getButton(button).performClick();
            idle();
        }
        assertEquals(Arrays.asList(null, null, null), answers);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The settings intent names this app's own package.
        assertEquals("package:com.example.hubvpn", settings.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        appOps.setMode(ALL_FILES_OP, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocs");
        // With access, the chooser goes straight to the system folder picker: one pick returns a
        // folder, the next is cancelled.
        for (Uri chosen : new Uri[] {folder, null}) {
            chrome.onShowFileChooser(web, callback, null);
            IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
            shadowOf(activity).receiveResult(pick.intent, chosen == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    chosen == null ? null : new Intent().setData(chosen));
        }
        // The three nulls from the dialog rounds come first, so the chosen folder is at index 3
        // and the cancelled pick's null at 4.
        assertEquals(5, answers.size());
        assertArrayEquals(new Uri[] {folder}, answers.get(3));
        assertNull(answers.get(4));
    }

    @Test
    public void insets_retriedUntilKnown_thenHandedToPage() {
        launch(false); // no window yet: insets not known
        idle();
        assertNull(lastScript());
        // A task still scheduled after idling shows a retry was posted rather than the attempt
        // dropped.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()); // a retry
        controller.visible();
        // Advancing by exactly the retry delay runs the pending retry, which now finds the
        // attached window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.INSETS_RETRY_MS));
        assertEquals(String.format(MainActivity.INSETS_SCRIPT, 0, 0), lastScript()); // Robolectric's bars: 0 px

        // Another script makes the insets script no longer the last one, so its return after
        // onPageFinished shows each finished page gets the insets again.
        web.evaluateJavascript("other()", null);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idle();
        assertEquals(String.format(MainActivity.INSETS_SCRIPT, 0, 0), lastScript());
    }

    @Test
    public void terminal_showsKeyboardAndPastesClipboard() {
        launch(true);
        HubAppBridge hub = (HubAppBridge) shadowOf(web).getJavascriptInterface("HubApp");
        hub.showKeyboard();
        idle();
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        // The quote and newline check escaping: they must reach the page as \" and \n inside a
        // JavaScript string.
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "echo \"hi\"\n"));
        hub.pasteToTerminal();
        idle();
        // The leading check makes the call do nothing on a page that has not defined
        // hubTerminalPaste.
        assertEquals("window.hubTerminalPaste && window.hubTerminalPaste(\"echo \\\"hi\\\"\\n\")", lastScript());
    }

    @Test
    public void secretFields_secureWhileFocused() {
        launch(true);
        SecureInputBridge secure = (SecureInputBridge) shadowOf(web).getJavascriptInterface("SecureInput");
        secure.focus();
        idle();
        // Idling lets any work the bridge posts to the main thread run before the window flags are
        // read.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        secure.blur();
        idle();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
