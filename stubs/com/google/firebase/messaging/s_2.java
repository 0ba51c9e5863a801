// Not Firebase: stands for ViewPager2's PageAwareAccessibilityProvider as a merged accessibility command reads it
// (f = the ViewPager2 it serves).
package com.google.firebase.messaging;

public class s_2 {
    public Object f;

    public s_2(Object pager) {
        this.f = pager;
    }
}
