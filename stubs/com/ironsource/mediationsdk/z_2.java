// Stand-in for ironSource's IronSourceObject singleton (obfuscated in the SDK): b() = native ad manager,
// f.c.a = the native placements. The SDK is not rebuilt and is never initialized here, so there is no manager
// and no configuration: a native ad's load reports "init failed".
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z_2 {
    private static final z_2 INSTANCE = new z_2();

    public final Configurations f = new Configurations();

    private z_2() {}

    public static z_2 a() {
        return INSTANCE;
    }

    /** The native ad manager, made when the SDK is initialized; never here. */
    public NativeAdManager b() {
        return null;
    }

    public interface NativeAdManager {
        void a(LevelPlayNativeAd ad);

        void a(Placement placement);
    }

    public static final class Configurations {
        public final AdUnits c = new AdUnits();
    }

    public static final class AdUnits {
        /** The native placements; null until a configuration arrives. */
        public NativePlacements a;
    }

    public static final class NativePlacements {
        private final Map<String, Placement> byName = new LinkedHashMap<>();
        private final Placement defaultPlacement;

        public NativePlacements(Placement defaultPlacement) {
            this.defaultPlacement = defaultPlacement;
        }

        public Placement a(String name) {
            return byName.get(name);
        }

        public Placement b() {
            return defaultPlacement;
        }
    }
}
