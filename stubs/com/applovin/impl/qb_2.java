// Stand-in for an AppLovin SDK internal (obfuscated in its AAR): its listener interface b_2.
package com.applovin.impl;

public final class qb_2 {
    private qb_2() {}

    public interface b_2 {
        void a(Object value);
    }
}
