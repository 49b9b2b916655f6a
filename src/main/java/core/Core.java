package core;

import go.Seq;

// Core is the Go package's own class: touching it loads the Go library before any proxy runs.
public abstract class Core {
    static {
        Seq.touch();
    }

    private Core() {
    }

    // Runs the class initialiser once; every proxy's static block calls it.
    public static void touch() {
    }
}
