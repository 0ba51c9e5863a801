// Stand-in for androidx.core's Preconditions.checkNotNull(object, message).
package utilsupport;

public final class Requirements {
    private Requirements() {}

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
