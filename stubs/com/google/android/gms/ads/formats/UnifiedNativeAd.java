// Stand-in for AdMob (Google Mobile Ads SDK): the legacy UnifiedNativeAd as its obfuscated getters read it.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {
    /** Extras. */
    public abstract Object zza();

    /** Icon. */
    public abstract Object zzb();

    /** Star rating. */
    public abstract Double zzc();

    /** Video controller. */
    public abstract Object zzd();

    /** Advertiser. */
    public abstract String zze();

    /** Body. */
    public abstract String zzf();

    /** Call to action. */
    public abstract String zzg();

    /** Headline. */
    public abstract String zzh();

    /** Price. */
    public abstract String zzi();

    /** Store. */
    public abstract String zzj();

    /** Images. */
    public abstract List<?> zzk();
}
