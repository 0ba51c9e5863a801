// Stand-in for Firebase Auth interop: InternalAuthProvider.
package auth;

public interface TokenResult {
}
