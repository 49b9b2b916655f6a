package callbacks;

/**
 * Marks an object that holds an activity for a callback.
 */
public interface ActivityCallback {
}
