// Stand-in for the Facebook SDK's LoginFragment and its LoginClient (facebook-login, not in the pom): sign-in
// is an outside service, so the client holds no pending login and handles no result.
package com.facebook.login;

import android.content.Intent;

public final class w_2 {
    private final Client client = new Client();

    /** The fragment's login client. */
    public Client c() {
        return client;
    }

    public static final class Client {
        /** Handles an activity result for the login request code; with no login pending there is none. */
        public boolean k(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
