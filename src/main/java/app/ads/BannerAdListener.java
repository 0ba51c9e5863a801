package app.ads;

import com.google.android.gms.ads.AdListener;

/** The listener a banner keeps once its load has ended: it ignores further events. */
public final class BannerAdListener extends AdListener {
}
