/*
 * Steps through the app's screens using two pieces of loop state: the current intent and a screen
 * count. Each pass builds the activity through setup, lets the main looper run five seconds of
 * posted and delayed work, and saves the window. It then takes the next started intent from the
 * application's shadow. createProviders sits in the companion so other tests can create the same
 * providers before building their own activities.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): Robolectric plays the host. It creates the manifest's application, launches the launcher
 * activity from its launcher intent (after the manifest's content providers, as a device creates them at process
 * start), then starts each activity that the app starts, printing each screen and
 * saving a PNG of it under target/screens/. Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        createProviders(app)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var shown = 0
        // The walk ends when nothing more was started, because nextStartedActivity gives null, or
        // after twelve screens, which bounds screens that keep starting one another.
        while (intent != null && shown < 12) {
            val name = intent.component!!.className
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                // A class that cannot be loaded ends the whole run with a message, not a failure.
                println("stops: $name is not built yet"); return
            }
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shown++
            println("screen $shown: $name")
            // Five seconds of looper time lets delayed work run, so a screen that moves on after a
            // timer has started its next activity before it is read below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            save(activity, File(screens, "$shown-${type.simpleName}.png"))
            intent = shadowOf(app).nextStartedActivity
        }
        println("the app waits on its last screen")
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        // A window that was never laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so such a screen is printed but not saved.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The host's part at process start: creates each content provider that the manifest declares. */
        @Suppress("UNCHECKED_CAST")
        fun createProviders(app: Application) {
            // providers is null when the manifest declares none, and the ?. then skips the loop.
            val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        }
    }
}
