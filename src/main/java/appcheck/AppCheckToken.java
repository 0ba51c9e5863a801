package appcheck;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.FirebaseException;

public final class AppCheckToken {
    public final String token;
    public final FirebaseException provider;

    public AppCheckToken(String str, FirebaseException tokenSource) {
        // A null or empty token string is rejected before any field is set.
        Preconditions.checkNotEmpty(str);
        this.token = str;
        this.provider = tokenSource;
    }
}
