/*
 * Plants a Timber tree that records each call as its tag and message joined by a space, then
 * drives the service's two callbacks directly. A full message followed by a token gives four lines
 * in order. A message with empty data and no notification gives only the sender line.
 */
package com.jalvivik.wheel.random.decider.spin.thewheel.presentaition

import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/** A received message (from, data, notification) and a new token are logged under the service's tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyFirebaseMessagingServiceTest {
    /**
     * Shared by both halves of the test; it is cleared before the second message so the last
     * assertion sees only that message's lines.
     */
    private val lines = mutableListOf<String>()

    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun messageAndTokenAreLogged() {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { lines += "$tag $message" }
        })
        val service = MyFirebaseMessagingService()
        service.onMessageReceived(RemoteMessage("sender", mapOf("k" to "v"), RemoteMessage.Notification("t", "body")))
        service.onNewToken("tok")
        assertEquals(listOf("MyFirebaseMsgService From: sender", "MyFirebaseMsgService Message data payload: {k=v}",
            "MyFirebaseMsgService Message notification body: body", "MyFirebaseMsgService Refreshed token: tok"), lines)

        lines.clear()
        service.onMessageReceived(RemoteMessage("other", emptyMap(), null))
        assertEquals(listOf("MyFirebaseMsgService From: other"), lines)
    }
}
