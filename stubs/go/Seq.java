package go;

// Stand-in for gomobile's Java runtime class go.Seq (outside code): it loads the stand-in of the
// Go core library and keeps each proxy's refnum alive on the Go side.
public final class Seq {
    static {
        System.loadLibrary("gojni");
    }

    // Every Java object that stands for a Go object.
    public interface Proxy {
        int incRefnum();
    }

    // Loads the library, once, through this class's initialiser.
    public static void touch() {
    }

    public static void trackGoRef(int refnum, Proxy proxy) {
    }

    public static void incGoRef(int refnum, Proxy proxy) {
    }
}
