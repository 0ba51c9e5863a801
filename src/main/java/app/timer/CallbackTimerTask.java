/*
 * TimerTask whose run, each time the timer fires it, calls a() on the callback object supplied at
 * construction.
 */
package app.timer;

import java.util.TimerTask;

public final class CallbackTimerTask extends TimerTask {
    public final com.ironsource.mediationsdk.c.a_2 callback;

    public CallbackTimerTask(com.ironsource.mediationsdk.c.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.a();
    }
}
