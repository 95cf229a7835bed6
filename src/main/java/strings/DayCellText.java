/*
 * Static string helpers; the private constructor keeps the class from being instantiated.
 */
package strings;

/** String helpers the calendar's day cells share. */
public final class DayCellText {
    private DayCellText() {
    }

    /** The number followed by suffix, e.g. 5 and "" give "5". */
    public static String withSuffix(int number, String suffix) {
        // A null suffix is appended as the text null, so 5 and null give 5null.
        return number + suffix;
    }

    /** A builder that starts with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
