// Stand-in for the Facebook SDK's login request code as R8 left it (facebook-login, not in the pom): the SDK's
// callback request-code offset (0xface) plus the login offset (0).
package com.facebook;

public final class t_2 {
    public static final int i = 0xface;
}
