package a6;

/** String helpers the calendar's day cells share. */
public final class a_2 {
    private a_2() {
    }

    /** The number followed by suffix, e.g. 5 and "" give "5". */
    public static String g(int number, String suffix) {
        return number + suffix;
    }

    /** A builder that starts with text. */
    public static StringBuilder w(String text) {
        return new StringBuilder(text);
    }
}
