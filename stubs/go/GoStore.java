package go;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

// Stands in for the Go side of the Go core library (outside code: the Go objects behind the
// gomobile proxies in package core). gojni.c passes every native call here with the proxy's refnum.
public final class GoStore {
    // One Go object: its fields by name, and the bytes written to it and not yet read.
    private static final class GoObject {
        final Map<String, Object> fields = new HashMap<>();
        byte[] queued = new byte[0];
    }

    private static final Map<Integer, GoObject> objects = new HashMap<>();
    private static int lastRefnum;

    private GoStore() {
    }

    // A refnum wrapped by a proxy but never allocated here is an object with zero values.
    private static GoObject object(int refnum) {
        return objects.computeIfAbsent(refnum, r -> new GoObject());
    }

    // __New: a fresh positive refnum.
    static synchronized int newRef() {
        objects.put(++lastRefnum, new GoObject());
        return lastRefnum;
    }

    // Fields: an unset field holds Go's zero value ("" for a string, 0, false, null for a struct
    // or byte slice); a struct field gives back the very proxy that was set.
    static synchronized Object get(int refnum, String field) {
        return object(refnum).fields.get(field);
    }

    static synchronized void set(int refnum, String field, Object value) {
        object(refnum).fields.put(field, value);
    }

    static String getString(int refnum, String field) {
        Object v = get(refnum, field);
        return v == null ? "" : (String) v;
    }

    // A Go string cannot be nil: null is stored as "".
    static void setString(int refnum, String field, String value) {
        set(refnum, field, value == null ? "" : value);
    }

    static long getLong(int refnum, String field) {
        Object v = get(refnum, field);
        return v == null ? 0 : (Long) v;
    }

    static void setLong(int refnum, String field, long value) {
        set(refnum, field, value);
    }

    static boolean getBool(int refnum, String field) {
        return Boolean.TRUE.equals(get(refnum, field));
    }

    static void setBool(int refnum, String field, boolean value) {
        set(refnum, field, value);
    }

    // Connections, tun devices and the log writer: write queues a copy of p.
    static synchronized long write(int refnum, byte[] p) {
        GoObject o = object(refnum);
        byte[] all = Arrays.copyOf(o.queued, o.queued.length + p.length);
        System.arraycopy(p, 0, all, o.queued.length, p.length);
        o.queued = all;
        return p.length;
    }

    // Fills buf from what is queued; a PeekedConn first hands out its Peeked bytes, as in Go.
    static synchronized long read(int refnum, byte[] buf) {
        GoObject o = object(refnum);
        byte[] peeked = (byte[]) o.fields.get("Peeked");
        if (peeked != null && peeked.length > 0) {
            int n = Math.min(buf.length, peeked.length);
            System.arraycopy(peeked, 0, buf, 0, n);
            o.fields.put("Peeked", Arrays.copyOfRange(peeked, n, peeked.length));
            return n;
        }
        int n = Math.min(buf.length, o.queued.length);
        System.arraycopy(o.queued, 0, buf, 0, n);
        o.queued = Arrays.copyOfRange(o.queued, n, o.queued.length);
        return n;
    }

    // close drops what is queued (for the log writer: ends the log).
    static synchronized void close(int refnum) {
        object(refnum).queued = new byte[0];
    }

    // ProgressWriter.write: counts p into its Progress's Current.
    static synchronized long progressWrite(int refnum, byte[] p) {
        Object progress = get(refnum, "Progress");
        if (progress != null) {
            int progressRef = ((Seq.Proxy) progress).incRefnum();
            setLong(progressRef, "Current", getLong(progressRef, "Current") + p.length);
        }
        return p.length;
    }

    // ObfuscatedCrypt: XOR in place with the nonce repeated, so decrypt undoes encrypt.
    static void xor(byte[] packet, byte[] nonce) {
        for (int i = 0; i < packet.length && nonce.length > 0; i++) {
            packet[i] ^= nonce[i % nonce.length];
        }
    }

    // VPNApp.getSyncedTime: this machine's clock plus TimeOffset.
    static long syncedTime(int refnum) {
        return System.currentTimeMillis() + getLong(refnum, "TimeOffset");
    }

    // Calls with no result (VPNApp's bridge, loop, proxy, route and peer calls, the sender's send
    // and close, HybridPacketConn.close): kept on the object under "Class.method" and printed on
    // standard error, so a run shows they were reached.
    static synchronized void call(int refnum, String what, Object[] args) {
        set(refnum, what, args);
        String list = Arrays.deepToString(args);
        System.err.println("go core: " + what + "(" + list.substring(1, list.length() - 1) + ")");
    }
}
