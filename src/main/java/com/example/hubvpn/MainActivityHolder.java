/*
 * Wraps a MainActivity reference so it can be passed as an ActivityCallback.
 */
package com.example.hubvpn;

import callbacks.ActivityCallback;

public final class MainActivityHolder implements ActivityCallback {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
