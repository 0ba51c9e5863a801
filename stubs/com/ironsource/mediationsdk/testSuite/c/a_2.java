// Stand-in for ironSource's test-suite JS interface, as R8 named it: onUIReady tells its controller.
package com.ironsource.mediationsdk.testSuite.c;

import com.ironsource.mediationsdk.testSuite.e.b_2;

public class a_2 {
    private final b_2 controller;

    public a_2(b_2 controller) {
        this.controller = controller;
    }

    public void onUIReady() {
        controller.f = true;
    }
}
