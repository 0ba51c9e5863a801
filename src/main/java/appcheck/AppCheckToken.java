/*
 * Immutable pair of a token string and a FirebaseException; the constructor throws on a null or
 * empty token, while error is not checked and may be null.
 */
package appcheck;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.FirebaseException;

public final class AppCheckToken {
    public final String token;
    public final FirebaseException error;

    public AppCheckToken(String token, FirebaseException error) {
        Preconditions.checkNotEmpty(token);
        this.token = token;
        this.error = error;
    }
}
