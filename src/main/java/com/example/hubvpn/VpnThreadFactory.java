/*
 * Hands every thread request to MyVpnService.newStartCommandThread and returns its result
 * unchanged.
 */
package com.example.hubvpn;

public final class VpnThreadFactory implements java.util.concurrent.ThreadFactory {
    @Override public final Thread newThread(Runnable runnable) {
        return MyVpnService.newStartCommandThread(runnable);
    }
}
