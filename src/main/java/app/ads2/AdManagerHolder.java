package app.ads2;

import app.admanager.BaseAdManager;

public final class AdManagerHolder extends BaseAdManager {
    public static AdManagerHolder instance;
}
