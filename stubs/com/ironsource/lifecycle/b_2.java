// Stands for the ironSource SDK's app lifecycle tracker, which holds the lifecycle listeners.
package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    public final CopyOnWriteArrayList<c_2> listeners = new CopyOnWriteArrayList<>();

    public void b(c_2 listener) {
        listeners.remove(listener);
    }
}
