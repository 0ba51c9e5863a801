package app.topics

import adservices.AdServicesVersion
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import topics.ObservingTopicsRequestBuilder
import topics.TopicsFetcher
import topics.TopicsRequest
import topics.Topics

/**
 * Wrapper around [TopicsFetcher] that exposes a future-based API.
 *
 * Use [fromContext] to obtain an instance when a supported AdServices extension
 * version is available on the device, and [fetchTopics] to execute the
 * request asynchronously.
 */
class TopicsProvider(
  private val mTopicsManager: TopicsFetcher
) {

  companion object {
    @JvmStatic
    fun fromContext(context: Context): TopicsProvider? {
      val sdkInt = Build.VERSION.SDK_INT
      // Below SDK 30 (R) the extension version counts as 0, so neither branch below matches and null
      // is returned.
      val extensionVersion = if (sdkInt >= Build.VERSION_CODES.R) AdServicesVersion.extensionVersion() else 0
      // The second argument selects the implementation variant for the extension version.
      val fetcher: TopicsFetcher? =
        when {
          // Extension versions 5 and above take variant 1.
          extensionVersion >= 5 ->
            ObservingTopicsRequestBuilder(
              context.getSystemService(TopicsManager::class.java)!!, 1
            )

          // Only exactly version 4 takes variant 0; versions 1 to 3 fall through to null.
          sdkInt >= Build.VERSION_CODES.R && AdServicesVersion.extensionVersion() == 4 -> {
            val impl = context.getSystemService(TopicsManager::class.java)!!
            ObservingTopicsRequestBuilder(impl, 0)
          }

          else -> null
        }
      // Null when no fetcher was chosen, so callers must handle an unsupported device.
      return fetcher?.let { TopicsProvider(it) }
    }
  }

  /**
   * Perform a topics request on the main dispatcher.
   *
   * @param request Parameters that define how the topics are retrieved.
   * @return A future holding the result of the request.
   */
  fun fetchTopics(request: TopicsRequest): ListenableFuture<Topics> =
    android.support.v4.media.session.b_2.a(
      CoroutineScope(Dispatchers.Main).async { mTopicsManager.fetchTopics(request) }
    )
}
