// Stands for an androidx.fragment internal (a special-effects controller's transition step, field f with e()):
// the effect is started on the container with the given transition info.
package androidx.fragment.app

import android.view.ViewGroup

class q_2(@JvmField val f: Effect) {
    fun interface Effect {
        fun e(container: ViewGroup, info: Any)
    }
}
