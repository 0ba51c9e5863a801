// Stand-in for Firebase Auth's internal string check zzah.zzc: true for a null or blank string.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzah {
    private zzah() {
    }

    public static boolean zzc(String s) {
        return s == null || s.trim().isEmpty();
    }
}
