// Stand-in for AdMob (Google Mobile Ads SDK): AbstractAdViewAdapter, the AdMob mediation adapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
