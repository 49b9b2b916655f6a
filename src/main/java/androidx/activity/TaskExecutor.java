package androidx.activity;

/**
 * Common base of the executor holders; it adds nothing of its own.
 */
public class TaskExecutor {
}
