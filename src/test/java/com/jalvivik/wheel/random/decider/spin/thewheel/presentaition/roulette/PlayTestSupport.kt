/*
 * Helpers shared by the roulette screen tests under Robolectric. spinAndCheck is the main path: it
 * clicks spin, advances the main looper five seconds, works out the stopped segment from the pie's
 * rotation with landedIndex, and compares that option's content with the winner text.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition.roulette

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.wheel.model.OptionWheel
import component.ViewModelComponentBuilder
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rubikstudio.library.LuckyWheelView

/** The app's component, its DAOs run off the main thread (Room refuses it), and the looper run for some time. */
object PlayTestSupport {
    val app get() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ViewModelComponentBuilder

    /**
     * Each call makes a new one-thread executor, and get() blocks until the block finishes,
     * rethrowing any failure wrapped in ExecutionException.
     */
    fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the looper until [done] (work on Dispatchers.IO lands there). */
    fun idleUntil(done: () -> Boolean) {
        // Sleeping lets background work progress, and idling runs what it posted to the main
        // thread; 200 rounds give about 2 s of looper time.
        repeat(200) { if (done()) return; Thread.sleep(10); idle(10) }
        error("timed out")
    }

    /** The segment under the pointer, read from the turned pie: its rotation is 360 - (index + 0.5) * sweep. */
    fun landedIndex(wheel: LuckyWheelView, count: Int): Int {
        val sweep = 360f / count
        val rotation = ((wheel as ViewGroup).getChildAt(0).rotation % 360f + 360f) % 360f
        // For example, with 4 segments and a rotation of 45: (360 - 45) / 90 - 0.5 = 3, so the
        // index is 3; mod keeps the result between 0 and count - 1.
        return Math.round((360f - rotation) / sweep - 0.5f).mod(count)
    }

    /** Spins, lets the turn end, and checks the shown winner is the landed segment's option. */
    fun spinAndCheck(spin: TextView, wheel: LuckyWheelView, winner: TextView, items: List<OptionWheel>) {
        spin.performClick()
        idle(5000)
        check(winner.text == items[landedIndex(wheel, items.size)].content) { "shown ${winner.text}" }
    }
}
