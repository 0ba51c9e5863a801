// Stands for the ironSource SDK's pausable countdown: the time left, counted only while the app is in the foreground.
package com.ironsource.lifecycle.a;

public class b_2 {
    private long left;
    private long resumedAt;

    public b_2(long duration) {
        left = duration;
        resumedAt = System.currentTimeMillis();
    }

    /** Back in the foreground at {@code now}. */
    public void c(long now) {
        resumedAt = now;
    }

    /** Into the background at {@code now}: the time spent since the resume is used up. */
    public void b(long now) {
        left = Math.max(0, left - (now - resumedAt));
    }

    public long b() {
        return left;
    }

    public void c() {
        left = 0;
    }
}
