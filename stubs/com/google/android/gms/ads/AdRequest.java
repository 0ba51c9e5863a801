// Stand-in for AdMob (Google Mobile Ads SDK): AdRequest and its Builder.
package com.google.android.gms.ads;

/**
 * Keeps only the HTTP timeout; AdMob's builder also takes keywords.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int httpTimeoutMillis;

    private AdRequest(int httpTimeoutMillis) {
        this.httpTimeoutMillis = httpTimeoutMillis;
    }

    public static class Builder {
        private int httpTimeoutMillis = 60_000;

        public Builder setHttpTimeoutMillis(int millis) {
            httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(httpTimeoutMillis);
        }
    }
}
