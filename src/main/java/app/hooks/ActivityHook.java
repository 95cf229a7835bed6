package app.hooks;

/**
 * Marks the activity component for activity hooks; it declares nothing.
 */
public interface ActivityHook {
}
