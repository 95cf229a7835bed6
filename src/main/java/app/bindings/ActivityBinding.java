package app.bindings;

/**
 * Marks the activity component for activity bindings; it declares nothing.
 */
public interface ActivityBinding {
}
