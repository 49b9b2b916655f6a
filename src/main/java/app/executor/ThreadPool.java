package app.executor;

import androidx.activity.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool extends TaskExecutor {
    /**
     * Thread count for the fixed pool built in the constructor.
     */
    private static final int MAX_CONCURRENT_THREADS = 4;

    public Object lock;

    /**
     * The fixed pool that runs the work submitted to this holder.
     */
    public final ExecutorService pool;

    public ThreadPool() {
        pool = Executors.newFixedThreadPool(MAX_CONCURRENT_THREADS, new WorkerThreadFactory());
    }

}
