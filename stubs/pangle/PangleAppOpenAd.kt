// Stands for the AdMob Pangle adapter's app-open ad: the AdMob callback it reports to once shown.
package pangle

import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback

class PangleAppOpenAd(var adCallback: MediationAppOpenAdCallback? = null)
