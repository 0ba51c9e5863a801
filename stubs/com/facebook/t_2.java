// Stands for the Facebook SDK's login request code under the short name the merged pieces read: i is 0xface + 0.
package com.facebook;

public final class t_2 {
    public static final int i = 0xface;

    private t_2() {}
}
