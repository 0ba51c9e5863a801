// Stand-in for an AppLovin SDK internal ad-view controller (obfuscated in its AAR) that the merged listener passes on.
package com.applovin.impl.adview;

public class b_2 {}
