/*
 * Tests MyVpnService with the system VPN manager replaced by a dynamic proxy registered with
 * Robolectric's service manager. The proxy records each VpnConfig given to establishVpn and
 * answers with the test's tun. The service does its work on its executor, so each test waits
 * through drained before reading the service's fields. The cases cover a tun built with the
 * allowed apps, teardown on destroy followed by a second revoke, and a refused tun.
 */
package com.example.hubvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.IPackageManager;
import android.net.IVpnManager;
import android.os.ParcelFileDescriptor;

import com.android.internal.net.VpnConfig;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class MyVpnServiceTest {
    // What the system's VPN manager was asked to establish, and the tun it answers with.
    private final List<VpnConfig> configs = new ArrayList<>();
    /**
     * Stays null unless a test opens a file, and then establishVpn answers null, which is the
     * refused case.
     */
    private ParcelFileDescriptor tun;

    @Before
    public void setUp() {
        IVpnManager manager = (IVpnManager) Proxy.newProxyInstance(IVpnManager.class.getClassLoader(),
                new Class<?>[] {IVpnManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("establishVpn")) {
                        configs.add((VpnConfig) args[0]);
                        return tun;
                    }
                    // Any other manager method answers null.
                    return null;
                });
        ShadowServiceManager.addBinderService(Context.VPN_MANAGEMENT_SERVICE, IVpnManager.class, manager);
        // The Builder checks each allowed app with the system's package manager.
        ShadowServiceManager.addBinderService("package", IPackageManager.class, ActivityThread.getPackageManager());
    }

    /**
     * Blocks until an empty task has run on the service's executor, so work queued before it is
     * done when the executor runs tasks in order.
     */
    private static MyVpnService drained(ServiceController<MyVpnService> controller) throws Exception {
        controller.get().executor.submit(() -> { }).get();
        return controller.get();
    }

    @Test
    public void startBuildsTunWithChosenAppsAndStartsCore() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        context.getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet(MainActivity.KEY_ALLOWED_APPS, Set.of(context.getPackageName())).commit();
        // A temporary file serves as the tun, so the test can later see whether its descriptor was
        // closed.
        tun = ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);

        MyVpnService service = drained(Robolectric.buildService(MyVpnService.class).create().startCommand(0, 0));

        assertEquals(1, configs.size());
        // The allowed app saved in preferences reaches the builder, which checks it through the
        // registered package manager.
        assertEquals(List.of(context.getPackageName()), configs.get(0).allowedApplications);
        assertEquals("Hub VPN", configs.get(0).session);
        assertEquals(tun, service.tunInterface);
        assertNotNull(service.vpnApp);
        assertNotNull(service.vpnManager);
    }

    @Test
    public void stopDropsCoreClosesTunAndStopsServiceOnce() throws Exception {
        tun = ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        ServiceController<MyVpnService> controller = Robolectric.buildService(MyVpnService.class).create().startCommand(0, 0);
        drained(controller);

        MyVpnService service = drained(controller.destroy());

        assertNull(service.vpnApp);
        assertNull(service.vpnManager);
        assertNull(service.tunInterface);
        // Destroy must close the tun itself, not just drop the field.
        assertFalse(tun.getFileDescriptor().valid());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A second stop finds nothing left to stop.
        service.onRevoke();
        drained(controller);
        assertNull(service.tunInterface);
    }

    @Test
    public void refusedTunStillStartsCore() throws Exception {
        // tun is null here, so establishVpn refuses, yet the service still creates its VPNApp.
        MyVpnService service = drained(Robolectric.buildService(MyVpnService.class).create().startCommand(0, 0));

        assertEquals(1, configs.size());
        assertNull(service.tunInterface);
        assertNotNull(service.vpnApp);
    }
}
