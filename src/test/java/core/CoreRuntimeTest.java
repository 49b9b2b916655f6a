/*
 * Exercises the core package's runtime objects: tun devices and connections that queue written
 * bytes for reading, the progress and log writers, the XOR crypt, the priority sender and VPNApp.
 * Calls with no result are checked by capturing standard error. startTrace swaps System.err for a
 * buffer, and endTrace restores it and returns the text. Each capture must end with endTrace, or
 * later output stays redirected.
 */
package core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Connections, writers and VPNApp through the Go stand-in.
@RunWith(RobolectricTestRunner.class)
public class CoreRuntimeTest {
    /**
     * The real standard error, put back by endTrace.
     */
    private PrintStream stderr;
    private ByteArrayOutputStream trace;

    // The stand-in prints one line on standard error for each call that has no result.
    private void startTrace() {
        stderr = System.err;
        trace = new ByteArrayOutputStream();
        // Autoflush sends each printed line into the buffer at once.
        System.setErr(new PrintStream(trace, true));
    }

    private String endTrace() {
        System.setErr(stderr);
        return trace.toString();
    }

    @Test
    public void devicesReadWhatWasWritten() {
        byte[] buf = new byte[8];
        for (TunDevice device : new TunDevice[] {new AndroidTun(), new CountingConn(), new PeekedConn()}) {
            // A fresh device has nothing queued, so a read returns 0.
            assertEquals(0, device.read(buf));
            assertEquals(3, device.write(new byte[] {1, 2, 3}));
            assertEquals(2, device.write(new byte[] {4, 5}));
            // Both writes were queued in order, so one read into the 8-byte buffer returns all 5
            // bytes.
            assertEquals(5, device.read(buf));
            assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, Arrays.copyOf(buf, 5));
            device.write(new byte[] {6});
            // close drops the unread byte 6, so the next read finds nothing.
            device.close();
            assertEquals(0, device.read(buf));
        }

        // A PeekedConn hands out its peeked bytes before what was written.
        PeekedConn conn = new PeekedConn();
        conn.setPeeked(new byte[] {9, 8});
        conn.write(new byte[] {7});
        byte[] one = new byte[1];
        // A one-byte buffer takes only 9. The next read returns just 8, since peeked bytes and
        // queued bytes never share a read, and only then does 7 come from the queue.
        assertEquals(1, conn.read(one));
        assertEquals(9, one[0]);
        assertEquals(1, conn.read(buf));
        assertEquals(8, buf[0]);
        assertEquals(1, conn.read(buf));
        assertEquals(7, buf[0]);
    }

    @Test
    public void writersCryptAndSender() {
        ProgressWriter writer = new ProgressWriter();
        // With no Progress set, a write still reports its full length.
        assertEquals(4, writer.write(new byte[4]));
        DownloadProgress progress = new DownloadProgress();
        progress.setCurrent(10);
        writer.setProgress(progress);
        assertEquals(5, writer.write(new byte[5]));
        // 10 + 5 = 15: the 4 bytes written before Progress was set are not counted.
        assertEquals(15, progress.getCurrent());

        ObfuscatedCrypt crypt = new ObfuscatedCrypt();
        byte[] packet = {10, 20, 30, 40, 50};
        byte[] nonce = {1, 2};
        crypt.encrypt(packet, nonce);
        // The nonce repeats 1, 2: 10^1=11, 20^2=22, 30^1=31, 40^2=42, 50^1=51.
        assertArrayEquals(new byte[] {11, 22, 31, 42, 51}, packet);
        crypt.decrypt(packet, nonce);
        assertArrayEquals(new byte[] {10, 20, 30, 40, 50}, packet);

        EncryptedLogWriter log = new EncryptedLogWriter();
        // The log writer reports all 6 bytes of "hello\n".
        assertEquals(6, log.write("hello\n".getBytes()));
        log.close();

        // Go hands a PrioritySender over by refnum; a fresh Go object's refnum stands in for it.
        PrioritySender sender = new PrioritySender(new PeerSession().incRefnum());
        startTrace();
        sender.send(new byte[] {1, 2}, true);
        sender.close();
        new HybridPacketConn().close();
        // Each call prints one line "go core: Class.method(args)", in call order.
        assertEquals("go core: PrioritySender.send([1, 2], true)\ngo core: PrioritySender.close()\n"
            + "go core: HybridPacketConn.close()\n", endTrace());
    }

    @Test
    public void vpnAppTimeSettingsPeersAndBridge() {
        VPNApp app = new VPNApp();
        long before = System.currentTimeMillis();
        // The synced time must fall between the clock before the call and the clock after it, both
        // plus 60 000 ms.
        app.setTimeOffset(60_000);
        long synced = app.getSyncedTime();
        assertTrue(synced >= before + 60_000 && synced <= System.currentTimeMillis() + 60_000);

        // Another proxy with the same refnum sees the same Go object.
        VPNApp same = new VPNApp(app.incRefnum());
        same.setActiveConnectionCode("abc");
        assertEquals("abc", app.getActiveConnectionCode());
        assertEquals(60_000, same.getTimeOffset());
        // Proxies sharing one refnum compare equal and see the same fields.
        assertEquals(app, same);

        VpnManager manager = new VpnManager();
        startTrace();
        app.setTargetProxyManual("10.8.0.5", true, 30_000);
        app.toggleTargetProxy("10.8.0.5", false, 0);
        app.setTargetRouteManual("10.8.0.0/24", true);
        app.kickPeer("10.8.0.9");
        // Object arguments print through their toString, hence VpnManager{} and PrioritySender{}.
        app.bridgeStart(manager);
        app.nodeReadLoop(new PrioritySender(new PeerSession().incRefnum()), manager);
        assertEquals("go core: VPNApp.setTargetProxyManual(10.8.0.5, true, 30000)\n"
            + "go core: VPNApp.toggleTargetProxy(10.8.0.5, false, 0)\n"
            + "go core: VPNApp.setTargetRouteManual(10.8.0.0/24, true)\n"
            + "go core: VPNApp.kickPeer(10.8.0.9)\n"
            + "go core: VPNApp.bridgeStart(VpnManager{})\n"
            + "go core: VPNApp.nodeReadLoop(PrioritySender{}, VpnManager{})\n", endTrace());
    }
}
