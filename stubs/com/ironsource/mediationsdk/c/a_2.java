// Stands for an ironSource mediation SDK internal timer callback (what CallbackTimerTask runs when its timer fires).
package com.ironsource.mediationsdk.c;

public interface a_2 {
    void a();
}
