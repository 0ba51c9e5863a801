// Stand-in for Firebase Auth: FirebaseAuth with its API client (e) and tenant id (i). There is no server here,
// so asking for the reCAPTCHA configuration fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    public static final class ApiClient {
        public Task<String> zza(String tenantId, String recaptchaVersion) {
            return Tasks.forException(new IllegalStateException("No reCAPTCHA config for " + recaptchaVersion));
        }
    }

    public final ApiClient e = new ApiClient();
    public final String i;

    public FirebaseAuth(String tenantId) {
        this.i = tenantId;
    }
}
