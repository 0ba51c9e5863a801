// Stand-in for Vungle SDK banner ad (whether its impression was logged).
package com.vungle.ads;

public class a0_2 {
    public boolean impressionLogged;
}
