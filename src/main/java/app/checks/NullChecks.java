/*
 * Returns its argument unchanged, or throws NullPointerException with one fixed message for any
 * null, whatever the caller.
 */
package app.checks;

/**
 * Guards the values the components provide.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
