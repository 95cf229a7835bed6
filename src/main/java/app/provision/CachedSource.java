/*
 * Double-checked lazy holder: the volatile read skips the lock once a value is stored, and the
 * second read under the lock keeps two threads from both calling source.get().
 */
package app.provision;

/**
 * Builds the wrapped source's instance once, on the first get(), and returns it from then on.
 */
public final class CachedSource implements InstanceSource {
    /**
     * A private sentinel rather than null, so a source that returns null has that null stored and
     * is never asked again.
     */
    private static final Object UNSET = new Object();

    private final InstanceSource source;

    private volatile Object instance = UNSET;

    private CachedSource(InstanceSource source) {
        this.source = source;
    }

    public static InstanceSource of(InstanceSource source) {
        return source instanceof CachedSource ? source : new CachedSource(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
