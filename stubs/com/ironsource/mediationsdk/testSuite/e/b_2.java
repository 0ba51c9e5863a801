// Stand-in for ironSource's test-suite controller, as R8 named it: f = the UI is ready; b = its JS bridge.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {
    public boolean f;

    /** The bridge that tells the controller the UI is ready. */
    public static class b {
        private final b_2 controller;

        public b(b_2 controller) {
            this.controller = controller;
        }

        public void onUIReady() {
            controller.f = true;
        }
    }
}
