package com.example.hubvpn;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.webkit.JavascriptInterface;
import org.json.JSONObject;

/**
 * The page's bridge "HubApp": app selector, keyboard and paste. Its methods run on the WebView's
 * bridge thread, so UI work is posted to the main thread.
 */
public final class HubAppBridge {
    final MainActivity activity;

    HubAppBridge(MainActivity activity) {
        this.activity = activity;
    }

    // json: the page's chosen package names, a JSON array.
    @JavascriptInterface
    public void openAppSelector(String json) {
        activity.main.post(new MainActivityRunnable(this, json, 2));
    }

    @JavascriptInterface
    public void showKeyboard() {
        activity.main.post(new MainActivityTask(activity, 5));
    }

    // Hands the clipboard's text to the page's terminal, quoted as a JS string.
    @JavascriptInterface
    public void pasteToTerminal() {
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return;
        String text = clip.getItemAt(0).coerceToText(activity).toString();
        String script = String.format(MainActivity.PASTE_SCRIPT, JSONObject.quote(text));
        activity.main.post(new MainActivityRunnable(activity, script, 1));
    }

    static void forwardAppSelector(HubAppBridge bridge, String json) {
        bridge.activity.showAppSelector(json);
    }
}
