// Stand-in for the ads library's step run before the splash interstitial is loaded (obfuscated, unidentified in
// the first commit); the AdMob stand-in keeps no state for it to reset.
package mg;

public final class c_2 {
    private c_2() {
    }

    public static void x() {
    }
}
