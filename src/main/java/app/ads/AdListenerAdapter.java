/*
 * Routes ad events to receivers chosen by the kind fixed at construction, and each callback casts
 * listener and adapter to the objects that kind uses. Kind 0 drives a BannerAd: on load or failure
 * it installs a fresh BannerAdListener and runs the Runnable held in adapter. Kind 1 forwards
 * events to a MediationNativeListener together with the AbstractAdViewAdapter, and reports native
 * loads through zza. Kinds 2 and 3 call the superclass first, then notify a
 * CustomEventBannerListener held in adapter when it is not null.
 */
package app.ads;

import com.amazic.admobMeditationSdk.admob.banner;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventListener;
import com.google.android.gms.internal.ads.zzbgx;

public final class AdListenerAdapter extends AdListener implements zzi, zzg, zzf {
    /**
     * Selects the branch in every callback. Kind 3 shares the default branch of onAdLoaded and
     * onAdFailedToLoad, so any unlisted value takes that path there and elsewhere only reaches the
     * superclass.
     */
    public final int kind;
    /**
     * A BannerAd for 0, a MediationNativeListener for 1, and for 2 and 3 a banner whose field b is
     * passed on load.
     */
    public final Object listener;
    /**
     * A Runnable for 0, the AbstractAdViewAdapter returned with each native event for 1, and a
     * CustomEventBannerListener, possibly null, for 2 and 3.
     */
    public final Object adapter;

    private final void noOp() {}

    @Override
    public void onAdClicked() {
        // Kind 1 forwards without calling the superclass, kinds 2 and 3 call it before forwarding,
        // and kind 0 and other values only call it; onAdClosed and onAdOpened dispatch the same
        // way.
        switch (kind) {
            case 1:
                ((MediationNativeListener) listener).onAdClicked((AbstractAdViewAdapter) adapter);
                break;
            case 2:
            case 3: {
                super.onAdClicked();
                // The cast comes before the null check, so a null adapter just skips forwarding.
                CustomEventListener eventListener = (CustomEventBannerListener) adapter;
                if (eventListener != null) {
                    eventListener.onAdClicked();
                }
                break;
            }
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 1:
                ((MediationNativeListener) listener).onAdClosed((AbstractAdViewAdapter) adapter);
                break;
            case 2:
            case 3: {
                super.onAdClosed();
                CustomEventListener eventListener = (CustomEventBannerListener) adapter;
                if (eventListener != null) {
                    eventListener.onAdClosed();
                }
                break;
            }
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            // A failed banner load takes the same path as a loaded one, but attaches no paid event
            // callback.
            case 0:
                ((BannerAd) listener).adView.setAdListener(new BannerAdListener());
                ((Runnable) adapter).run();
                break;
            case 1:
                ((MediationNativeListener) listener).onAdFailedToLoad((AbstractAdViewAdapter) adapter, loadAdError);
                break;
            // Covers kinds 2, 3 and any unlisted value; the load error reaches the custom-event
            // listener unchanged.
            default: {
                super.onAdFailedToLoad(loadAdError);
                CustomEventListener eventListener = (CustomEventBannerListener) adapter;
                if (eventListener != null) {
                    eventListener.onAdFailedToLoad(loadAdError);
                }
                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        // Only kind 1 passes impressions on; every other kind just calls the superclass.
        switch (kind) {
            case 1:
                ((MediationNativeListener) listener).onAdImpression((AbstractAdViewAdapter) adapter);
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0: {
                BannerAd bannerAd = (BannerAd) listener;
                // Replacing the listener detaches this adapter from the view, and the paid event
                // callback keeps this adapter so it can read the BannerAd back for revenue
                // logging.
                bannerAd.adView.setAdListener(new BannerAdListener());
                ((Runnable) adapter).run();
                bannerAd.adView.setOnPaidEventListener(new GenericCallback(this, 0));
                break;
            }
            case 1:
                break;
            // Kind 2 takes b from the admob banner type, while the default branch, used by kind 3
            // and unlisted values, takes it from the adx banner type.
            case 2: {
                super.onAdLoaded();
                CustomEventBannerListener eventListener = (CustomEventBannerListener) adapter;
                if (eventListener != null) {
                    eventListener.onAdLoaded(((banner) listener).b);
                }
                break;
            }
            default: {
                super.onAdLoaded();
                CustomEventBannerListener eventListener = (CustomEventBannerListener) adapter;
                if (eventListener != null) {
                    eventListener.onAdLoaded(((com.amazic.admobMeditationSdk.adx.banner) listener).b);
                }
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 1:
                ((MediationNativeListener) listener).onAdOpened((AbstractAdViewAdapter) adapter);
                break;
            case 2:
            case 3: {
                super.onAdOpened();
                CustomEventListener eventListener = (CustomEventBannerListener) adapter;
                if (eventListener != null) {
                    eventListener.onAdOpened();
                }
                break;
            }
            default:
                super.onAdOpened();
                break;
        }
    }

    /**
     * Copies each field of the loaded native ad into a new mapper, then passes the mapper and the
     * adapter to the native listener as the load event.
     */
    @Override
    public void zza(UnifiedNativeAd unifiedNativeAd) {
        UnifiedNativeAdMapper mapper = new com.google.ads.mediation.a_2();
        mapper.setHeadline(unifiedNativeAd.zzh());
        mapper.setImages(unifiedNativeAd.zzk());
        mapper.setBody(unifiedNativeAd.zzf());
        mapper.setIcon(unifiedNativeAd.zzb());
        mapper.setCallToAction(unifiedNativeAd.zzg());
        mapper.setAdvertiser(unifiedNativeAd.zze());
        mapper.setStarRating(unifiedNativeAd.zzc());
        mapper.setStore(unifiedNativeAd.zzj());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzd(unifiedNativeAd.zzd());
        // Both override flags are set, so the mapper rather than the SDK is relied on to record
        // impressions and handle clicks.
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(unifiedNativeAd.zza());
        ((MediationNativeListener) listener).onAdLoaded((AbstractAdViewAdapter) adapter, mapper);
    }

    @Override
    public void zzb(zzbgx zzbgx, String str) {
        ((MediationNativeListener) listener).zze((AbstractAdViewAdapter) adapter, zzbgx, str);
    }

    @Override
    public void zzc(zzbgx zzbgx) {
        ((MediationNativeListener) listener).zzd((AbstractAdViewAdapter) adapter, zzbgx);
    }

    public AdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        super();
        kind = 1;
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationNativeListener;
    }

    /**
     * No type check is made here, so listener and adapter must match what the chosen kind casts
     * them to in each callback.
     */
    public AdListenerAdapter(int kind, Object listener, Object adapter) {
        super();
        this.kind = kind;
        this.listener = listener;
        this.adapter = adapter;
    }
}
