package com.example.hubvpn;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.JsResult;

// SKELETON: handlers to be written (issue 5).
public class MainActivity extends Activity {
    public static final String PREFS = "settings";
    public static final String KEY_ALLOWED_APPS = "allowed_apps";
    public static final String KEY_TARGET_URL = "target_url";
    public static final class AppListAdapter extends android.widget.BaseAdapter {
        @Override public int getCount() { return 0; }
        @Override public Object getItem(int position) { return null; }
        @Override public long getItemId(int position) { return position; }
        @Override public View getView(int position, View convertView, android.view.ViewGroup parent) { return null; }
    }

    static void selectAllClick(AppListAdapter adapter, View view) {}
    static void deselectAllClick(AppListAdapter adapter, View view) {}
    static void cancelJsDialog(JsResult result, DialogInterface dialog) {}
    static void cancelJsDialogOnDismiss(JsResult result, DialogInterface dialog) {}
    static void onFolderPickerCancel(MainActivity activity, DialogInterface dialog) {}
    static void confirmJsDialog(JsResult result, DialogInterface dialog, int which) {}
    static void cancelJsResult(JsResult result, DialogInterface dialog, int which) {}
    static void confirmJsDialogPositive(JsResult result, DialogInterface dialog, int which) {}
    static void confirmAppSelection(MainActivity activity, java.util.List items, DialogInterface dialog, int which) {}
    static void evaluateInsetsScript(MainActivity activity, String script) {}
    static void evaluateTerminalScript(MainActivity activity, String script) {}
    static void refreshWebState(MainActivity activity) {}
    static void runHostInsetsSync(MainActivity activity) {}
    static void runServerCheckLoop(MainActivity activity) {}
    static void retryWebLayoutSync(MainActivity activity) {}
    static void loadTargetUrl(MainActivity activity) {}
    static void showTerminalSoftInput(MainActivity activity) {}
    static void onFolderPickerSettings(MainActivity activity, DialogInterface dialog, int which) {}
    static void clearPendingFolderPicker(MainActivity activity, DialogInterface dialog, int which) {}
}
