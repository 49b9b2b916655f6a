/*
 * Checks equals, hashCode and toString of the core package's records, whose fields are held on the
 * Go side and set here through setters on fresh objects. Each comparison is asserted both ways,
 * with matching hash codes. Nested structs compare through their own equals and byte slices by
 * their contents. Classes without fields are all equal, and toString prints Go field names, with
 * zero values for unset fields.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The core records' equals, hashCode and toString, on fields held by the Go stand-in.
@RunWith(RobolectricTestRunner.class)
public class CoreRecordsTest {
    /**
     * A lease carrying only a Signature, for building equal or unequal leases.
     */
    private static DeviceLease lease(String signature) {
        DeviceLease lease = new DeviceLease();
        lease.setSignature(signature);
        return lease;
    }

    @Test
    public void nestedStructsCompareByTheirOwnEquals() {
        HeartbeatReq a = new HeartbeatReq();
        HeartbeatReq b = new HeartbeatReq();
        a.setVip("10.8.0.2");
        b.setVip("10.8.0.2");
        a.setTunOK(true);
        b.setTunOK(true);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // A set lease against a null one: unequal both ways.
        DeviceLease mine = lease("sig");
        a.setDeviceLease(mine);
        // The getter hands back the very object that was set, not a copy.
        assertSame(mine, a.getDeviceLease());
        assertNotEquals(a, b);
        assertNotEquals(b, a);

        // Two lease objects with one Signature are equal through DeviceLease.equals.
        DeviceLease theirs = lease("sig");
        b.setDeviceLease(theirs);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // b holds the lease object itself, so changing its Signature afterwards makes a and b
        // unequal.
        theirs.setSignature("other");
        assertNotEquals(a, b);

        // Every RelayOffer equals every other, so only null against set tells responses apart.
        RelayAllocateResponse r1 = new RelayAllocateResponse();
        RelayAllocateResponse r2 = new RelayAllocateResponse();
        r1.setCode("ok");
        r2.setCode("ok");
        r1.setOffer(new RelayOffer());
        assertNotEquals(r1, r2);
        r2.setOffer(new RelayOffer());
        assertEquals(r1, r2);
        assertEquals(r1.hashCode(), r2.hashCode());
    }

    @Test
    public void peekedBytesCompareByContents() {
        PeekedConn a = new PeekedConn();
        PeekedConn b = new PeekedConn();
        assertEquals(a, b);
        byte[] bytes = {1, 2, 3};
        a.setPeeked(bytes);
        assertNotEquals(a, b);
        // A clone has equal contents in a separate array, so equality here rests on contents, not
        // identity.
        b.setPeeked(bytes.clone());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // toString prints the array's identity text, not its bytes, so the expected string is
        // built from the same array.
        assertEquals("PeekedConn{Peeked:" + bytes + ",}", a.toString());
    }

    @Test
    public void classesWithoutFieldsAreAllEqual() {
        Object[][] pairs = {
            {new RelayOffer(), new RelayOffer()}, {new VpnManager(), new VpnManager()},
            {new TrafficStats(), new TrafficStats()}, {new PeerSession(), new PeerSession()},
            {new AndroidTun(), new AndroidTun()}, {new CountingConn(), new CountingConn()},
            {new HybridPacketConn(), new HybridPacketConn()}, {new ObfuscatedCrypt(), new ObfuscatedCrypt()},
            {new EncryptedLogWriter(), new EncryptedLogWriter()},
            {new NATCheckDetector(1), new NATCheckDetector(2)}, {new PrioritySender(1), new PrioritySender(2)},
        };
        for (Object[] pair : pairs) {
            assertEquals(pair[0], pair[1]);
            // With no fields to fold in, every hash code stays at 1.
            assertEquals(1, pair[0].hashCode());
            assertEquals(pair[0].getClass().getSimpleName() + "{}", pair[0].toString());
            assertNotEquals(pair[0], null);
            // A string with the same text as toString is still unequal.
            assertNotEquals(pair[0], "{}");
        }
    }

    @Test
    public void toStringPrintsGoFieldsAndZeroValues() {
        DeviceLease unset = new DeviceLease();
        assertEquals("DeviceLease{Signature:,}", unset.toString());
        // Setting null stores an empty string, so unset, null and "" all print and compare the
        // same.
        unset.setSignature(null);
        assertEquals("DeviceLease{Signature:,}", unset.toString());
        assertEquals(lease(""), unset);

        // An unset struct field prints null and an unset string prints nothing.
        assertEquals("ProgressWriter{Progress:null,TransferID:,}", new ProgressWriter().toString());
        LockState lock = new LockState();
        lock.setFailCount(3);
        assertEquals("LockState{FailCount:3,LockLevel:0,}", lock.toString());

        SyncResp resp = new SyncResp();
        resp.setCode("ok");
        resp.setDeviceLease(lease("s1"));
        // The nested lease prints through its own toString, and fields appear in a fixed order
        // with zero values where unset.
        assertEquals("SyncResp{ServerTime:0,Code:ok,Message:,DeviceLease:DeviceLease{Signature:s1,},"
            + "LeaseIssuerPubKey:,SecurityNotice:null,ControlSecret:,ControlSecretKind:,"
            + "ControlSecretVersion:0,ControlSecretExpiry:0,}", resp.toString());
    }
}
