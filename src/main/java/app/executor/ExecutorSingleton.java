/*
 * Lazily builds one process-wide holder of a ThreadPool, using double-checked locking.
 */
package app.executor;

import androidx.activity.TaskExecutor;

/**
 * Lazily created, process-wide holder of a shared {@link ThreadPool}.
 */

public final class ExecutorSingleton extends TaskExecutor {
    public static volatile ExecutorSingleton instance;
    public final ThreadPool executor;

    public ExecutorSingleton() {
        this.executor = new ThreadPool();
    }

    public static ExecutorSingleton getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (ExecutorSingleton.class) {
            // This check is repeated under the lock so threads that race past the first check
            // create only one instance; volatile makes the finished object visible to them.
            if (instance == null) {
                instance = new ExecutorSingleton();
            }
        }

        return instance;
    }
}
