/*
 * Forwards both callbacks to lifecycleState: each first hands its c field the current time in
 * milliseconds, then makes a follow-up call on lifecycleState, so the field must be set before
 * either callback runs or a NullPointerException follows.
 */
package ironsource.lifecycle;

import com.ironsource.lifecycle.c_2;

public final class AppLifecycleListener implements c_2 {
    public com.ironsource.lifecycle.a.a_2 lifecycleState;

    @Override
    public final void a() {
        com.ironsource.lifecycle.a.a_2 state = this.lifecycleState;
        state.c.c(System.currentTimeMillis());
        state.c(state.c.b());
    }

    @Override
    public final void b() {
        com.ironsource.lifecycle.a.a_2 state = this.lifecycleState;
        state.c.b(System.currentTimeMillis());
        state.b();
    }
}
