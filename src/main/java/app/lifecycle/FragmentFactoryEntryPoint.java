package app.lifecycle;

/**
 * Marks the fragment component; the factory setup itself comes from the activity component.
 */
public interface FragmentFactoryEntryPoint {
}
