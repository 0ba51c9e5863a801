// Stands for the AdMob Vungle adapter's legacy interstitial adapter: the AdMob listener it reports to.
package com.vungle.mediation

import com.google.android.gms.ads.mediation.MediationInterstitialListener

class VungleInterstitialAdapter(var mediationInterstitialListener: MediationInterstitialListener? = null)
