package app.util;

/**
 * State checks of the screens.
 */
public final class OrderDetailHelper {
    private OrderDetailHelper() {
    }

    public static void require(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
