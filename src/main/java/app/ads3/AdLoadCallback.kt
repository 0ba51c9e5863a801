/*
 * Stores a loaded native ad in the AdsHelper field chosen by kind; any kind other than 0 or 1 goes
 * to tertiaryNativeAd. Nothing is stored when no ad loads.
 */
package app.ads3

import com.google.android.gms.ads.nativead.NativeAd
import mg.AdCallback

/**
 * Preloads a native ad into one of AdsHelper's caches: kind 0 allNativeAd, 1 secondaryNativeAd (language
 * screen), 2 tertiaryNativeAd (language select). With no ad the cache stays empty and the screens load their own.
 */
class AdLoadCallback(private val kind: Int) : AdCallback() {
    override fun k(nativeAd: NativeAd) {
        when (kind) {
            0 -> AdsHelper.allNativeAd = nativeAd
            1 -> AdsHelper.secondaryNativeAd = nativeAd
            else -> AdsHelper.tertiaryNativeAd = nativeAd
        }
    }
}
