/*
 * A TimerTask that, when the timer fires it, makes three calls in a fixed order on the owner
 * passed to its constructor, ending with owner.b.run().
 */
package ironsource.lifecycle;

import java.util.TimerTask;

public final class DelayedCheckTask extends TimerTask {
    public final com.ironsource.lifecycle.a.a_2 owner;

    public DelayedCheckTask(com.ironsource.lifecycle.a.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        com.ironsource.lifecycle.a.a_2 state = this.owner;
        state.a.b(state.f);
        state.c.c();
        state.b.run();
    }
}
