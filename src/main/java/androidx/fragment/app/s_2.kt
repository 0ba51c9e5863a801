/*
 * A one-argument action chosen by kind. Kind 7 adds the type and value elements to a descriptor
 * builder. Every other kind treats target as IntroActivity and moves its pager forward.
 */
package androidx.fragment.app

import app.net.DispatchLambda
import com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.intro.IntroActivity
import descriptors.DescriptorBuilder
import kotlin.jvm.internal.Lambda

/**
 * One-argument action chosen by [kind]: 7 builds the polymorphic descriptor's elements (kotlinx.serialization's
 * PolymorphicSerializer), 15 is the intro's Next click (next page; on the last page the intro goes on to the guide).
 */
class s_2(private val target: Any, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            7 -> {
                val builder = arg as DescriptorBuilder
                builder.element("type")
                builder.element("value")
            }
            else -> {
                val activity = target as IntroActivity
                val pager = activity.binding.vp2Intro
                val count = pager.adapter?.itemCount ?: 0
                // With 3 pages, items 0 and 1 step forward, and on item 2 DispatchLambda kind 16
                // runs. A pager with no adapter counts 0 pages, so it always dispatches.
                if (pager.currentItem < count - 1) pager.currentItem = pager.currentItem + 1
                else DispatchLambda(activity, 16).invoke()
            }
        }
    }
}
