// Stands for the ironSource SDK's lifecycle-aware timer: it runs b after the countdown c, paused while the app is in
// the background (its listener f), and leaves the lifecycle tracker a when it fires.
package com.ironsource.lifecycle.a;

import com.ironsource.lifecycle.c_2;

import java.util.Timer;

import ironsource.lifecycle.DelayedCheckTask;

public class a_2 {
    public com.ironsource.lifecycle.b_2 a;
    public Runnable b;
    public b_2 c;
    public c_2 f;
    private Timer timer;

    /** Schedules the run after {@code delay} ms, replacing a pending one. */
    public synchronized void c(long delay) {
        b();
        timer = new Timer();
        timer.schedule(new DelayedCheckTask(this), delay);
    }

    public synchronized void b() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
