// Stand-in for Play Billing's internal helper zze: zzf reads the billing response code from a result intent
// (a = the code; 6 = error when none is given), zzl logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zze {
    private zze() {}

    public static Result zzf(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            zzl(tag, "Got null intent or no extras.");
            return new Result(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        return new Result(code instanceof Integer ? (Integer) code : code == null ? 0 : 6);
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static final class Result {
        public final int a;

        Result(int responseCode) {
            this.a = responseCode;
        }
    }
}
