package callbacks

import android.app.Activity

/** The spin-play area's listener: the screen told when a spin has ended. */
class SpinViewCallback(@JvmField val activity: Activity)
