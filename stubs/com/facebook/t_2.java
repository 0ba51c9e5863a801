// Stands for the Facebook SDK's FacebookSdk (application context, id and executor), under the short name the
// merged pieces call; each call goes to the served library. i is the login request code (0xface + 0).
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

public final class t_2 {
    public static final int i = 0xface;

    private t_2() {}

    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    public static String b() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor c() {
        return FacebookSdk.getExecutor();
    }
}
