/*
 * Chooses how a Topics API request is built. Mode 1 also forwards the request's
 * shouldRecordObservation flag to GetTopicsRequest, while any other mode uses the base request
 * with only the SDK name.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class ObservingTopicsRequestBuilder(manager: TopicsManager, val mode: Int) : TopicsFetcher(manager) {

    override fun buildRequest(request: TopicsRequest): android.adservices.topics.GetTopicsRequest {
        return when (mode) {
            1 -> {
                // Build request with setShouldRecordObservation flag
                GetTopicsRequest.Builder()
                    .setAdsSdkName(request.adsSdkName)
                    .setShouldRecordObservation(request.shouldRecordObservation)
                    .build()
            }

            else -> {
                super.buildRequest(request)
            }
        }
    }
}
