// Stand-in for Firebase App Check interop: InteropAppCheckTokenProvider.
package tokens;

public interface AppCheckTokenProvider {
}
