/*
 * Checks that Topics equality ignores order but not duplicates or length, and that
 * ObservingTopicsRequestBuilder keeps the SDK name while its second argument decides whether the
 * request's shouldRecordObservation is passed on.
 */
package topics

import android.adservices.topics.TopicsManager
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicsTest {
    /**
     * The two items differ only in their third field.
     */
    private val sport = TopicItem(1, 2, 10)
    private val music = TopicItem(1, 2, 20)

    @Test
    fun topicsMatchInAnyOrderButNotWithOtherItems() {
        assertEquals(Topics(listOf(sport, music)), Topics(listOf(music, sport)))
        // Both lists have two items, so the comparison must count each item and not just check
        // membership.
        assertNotEquals(Topics(listOf(sport, sport)), Topics(listOf(sport, music)))
        assertNotEquals(Topics(listOf(sport)), Topics(listOf(sport, music)))
    }

    @Test
    fun onlyTheObservingModeForwardsShouldRecordObservation() {
        val manager = TopicsManager(RuntimeEnvironment.getApplication())
        val request = TopicsRequest("spin-sdk", shouldRecordObservation = false)
        val observing = ObservingTopicsRequestBuilder(manager, 1).buildRequest(request)
        assertEquals("spin-sdk", observing.adsSdkName)
        // With 1, the request's false is passed on unchanged.
        assertFalse(observing.shouldRecordObservation())
        // With 0, the built request records observation even though the request asked not to.
        assertTrue(ObservingTopicsRequestBuilder(manager, 0).buildRequest(request).shouldRecordObservation())
    }
}
