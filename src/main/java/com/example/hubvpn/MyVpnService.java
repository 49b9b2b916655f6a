package com.example.hubvpn;

// SKELETON: issue 6.
public class MyVpnService extends android.net.VpnService {
    static Thread newStartCommandThread(Runnable runnable) { return new Thread(runnable); }
    static void closeTunInterface(MyVpnService service) {}
    static void stopCoreVpn(MyVpnService service) {}
    static void shutdownService(MyVpnService service) {}
}
