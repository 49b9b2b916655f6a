/*
 * Runs the VPN on one executor thread: each start command queues a StartTask that builds the tun
 * from resources and the allowed-apps set saved by MainActivity, then creates the Go core objects
 * and calls bridgeStart. Revocation and destruction queue three tasks on the same executor, so
 * they run after any start already queued. The tun descriptor and the core objects live in fields
 * set by these static steps.
 */
package com.example.hubvpn;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import core.VPNApp;
import core.VpnManager;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds the tun for the apps chosen in the app selector and runs the Go core on it.
 */
public class MyVpnService extends VpnService {
    private static final String TAG = "MyVpnService";

    // One thread runs the start and the stop steps, in the order they were handed in.
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new VpnThreadFactory());
    public ParcelFileDescriptor tunInterface;
    public VPNApp vpnApp;
    public VpnManager vpnManager;

    static Thread newStartCommandThread(Runnable runnable) {
        return new Thread(runnable, "MyVpnService");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the system kills the service brings a null intent; the intent is
        // ignored, so that also queues a start, and each start builds a new tun.
        executor.execute(new StartTask(this));
        return START_STICKY;
    }

    @Override
    public void onRevoke() {
        // Called when the user disconnects the VPN or another VPN replaces it.
        stopVpn();
    }

    @Override
    public void onDestroy() {
        stopVpn();
        super.onDestroy();
    }

    // Core first, then the tun, then the service itself.
    private void stopVpn() {
        executor.execute(new VpnServiceTask(this, 1));
        executor.execute(new VpnServiceTask(this, 0));
        executor.execute(new VpnServiceTask(this, 2));
    }

    static void startVpn(MyVpnService service) {
        try {
            // The address and route come from resources; getByName on a literal address does no
            // DNS lookup.
            Builder builder = service.new Builder()
                    .setSession(service.getString(R.string.vpn_session))
                    .addAddress(InetAddress.getByName(service.getString(R.string.vpn_address)),
                            service.getResources().getInteger(R.integer.vpn_address_prefix))
                    .addRoute(InetAddress.getByName(service.getString(R.string.vpn_route)),
                            service.getResources().getInteger(R.integer.vpn_route_prefix));
            // With one or more allowed apps, only they use the tun; with an empty set no call is
            // made and every app is routed.
            for (String app : service.getSharedPreferences(MainActivity.PREFS, MODE_PRIVATE)
                    .getStringSet(MainActivity.KEY_ALLOWED_APPS, Collections.emptySet())) {
                try {
                    builder.addAllowedApplication(app);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w(TAG, "not installed: " + app);
                }
            }
            // Null when the system refuses the tun; the core still starts.
            service.tunInterface = builder.establish();
        } catch (IOException e) {
            // A bad address or route ends the tun settings early, leaving tunInterface as it was,
            // and the core is started anyway.
            Log.e(TAG, "tun settings", e);
        }
        service.vpnApp = new VPNApp();
        service.vpnManager = new VpnManager();
        service.vpnApp.bridgeStart(service.vpnManager);
    }

    static void stopCoreVpn(MyVpnService service) {
        service.vpnApp = null;
        service.vpnManager = null;
    }

    static void closeTunInterface(MyVpnService service) {
        // The null check makes a second close a no-op; the field is cleared even when close fails.
        if (service.tunInterface == null) {
            return;
        }
        try {
            service.tunInterface.close();
        } catch (IOException e) {
            Log.w(TAG, "tun close", e);
        }
        service.tunInterface = null;
    }

    static void shutdownService(MyVpnService service) {
        service.stopSelf();
    }

    // Runs startVpn on the service's executor.
    static final class StartTask implements Runnable {
        final MyVpnService service;

        StartTask(MyVpnService service) {
            this.service = service;
        }

        @Override
        public void run() {
            startVpn(service);
        }
    }
}
