// Stand-in for the string-concatenation helper R8 put in Firebase Crashlytics' logging (not served).
package util;

public final class StringUtils {
    public static String concat(String a, String b) {
        return a + b;
    }
}
