package com.example.hubvpn;

import android.view.WindowManager;
import android.webkit.JavascriptInterface;

/**
 * The page's bridge "SecureInput": while a secret field has focus, FLAG_SECURE keeps the window
 * out of screenshots and the recents preview.
 */
public final class SecureInputBridge {
    final MainActivity activity;

    SecureInputBridge(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void focus() {
        activity.main.post(new SecureInputBridgeTask(this, 1));
    }

    @JavascriptInterface
    public void blur() {
        activity.main.post(new SecureInputBridgeTask(this, 0));
    }

    static void forwardBlurSecureInput(SecureInputBridge bridge) {
        bridge.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    static void forwardFocusSecureInput(SecureInputBridge bridge) {
        bridge.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
