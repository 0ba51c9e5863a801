// Stands for androidx.privacysandbox.ads' Topic (one topic of a topics response).
package topics

data class TopicItem(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
