/*
 * Fetches topics from the platform TopicsManager as a suspending call. buildRequest, which
 * subclasses can override, turns a TopicsRequest into a GetTopicsRequest. fetchTopics then awaits
 * the platform callback and converts each returned topic into a TopicItem.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver

import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val manager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): android.adservices.topics.GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }

    open suspend fun fetchTopics(request: TopicsRequest): Topics {
        val built = buildRequest(request)
        // Runnable::run delivers the result on whatever thread the manager calls back on; an error
        // passed to the receiver resumes the coroutine with that exception.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            manager.getTopics(
                built,
                Runnable::run,
                continuation.asOutcomeReceiver(),
            )
        }
        val topics = mutableListOf<TopicItem>()
        for (topic in response.topics) {
            topics.add(TopicItem(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return Topics(topics)
    }
}
