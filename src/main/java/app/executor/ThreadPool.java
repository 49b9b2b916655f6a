package app.executor;

import androidx.activity.k_2;

import java.util.concurrent.Executors;

public final class ThreadPool extends k_2 {
    /**
     * Thread count for the fixed pool built in the constructor.
     */
    private static final int MAX_CONCURRENT_THREADS = 4;

    public Object lock;

    public ThreadPool() {
        // the created pool is not kept
        Executors.newFixedThreadPool(MAX_CONCURRENT_THREADS, new WorkerThreadFactory());
    }

}
