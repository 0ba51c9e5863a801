// Stand-in for AdMob (Google Mobile Ads SDK): InitializationStatus, handed to the init listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
