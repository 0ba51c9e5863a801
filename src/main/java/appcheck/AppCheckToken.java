package appcheck;

import com.google.android.gms.common.internal.Preconditions;

import gb.i;

public final class AppCheckToken {
    public final String token;
    public final i provider;

    public AppCheckToken(String str, i tokenSource) {
        // A null or empty token string is rejected before any field is set.
        Preconditions.checkNotEmpty(str);
        this.token = str;
        this.provider = tokenSource;
    }
}
