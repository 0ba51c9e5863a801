// Stands for the ironSource mediation SDK's duration clock: the time passed since it was started.
package com.ironsource.mediationsdk.utils;

public class d_2 {
    public final long b = System.currentTimeMillis();

    public static long a(d_2 clock) {
        return System.currentTimeMillis() - clock.b;
    }
}
