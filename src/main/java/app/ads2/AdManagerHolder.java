/*
 * Gives global access to an AdManager subclass through a mutable static field that is null until
 * something assigns it.
 */
package app.ads2;

import admanager.AdManager;

public final class AdManagerHolder extends AdManager {
    public static AdManagerHolder instance;
}
