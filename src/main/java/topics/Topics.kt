/*
 * Wraps a list of TopicItem results and compares instances by their contents regardless of order.
 */
package topics

import java.util.HashSet
import java.util.Objects

/**
 * Success Response from Topic API
 */
class Topics(val topics: List<TopicItem>) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Topics) {
            return false
        }
        // Equal sizes plus equal sets ignore order, e.g. [a, b] equals [b, a], and [a, a, b]
        // equals [a, b, b].
        if (this.topics.size != obj.topics.size) {
            return false
        }
        val inputSet: Set<TopicItem?> = HashSet(this.topics)
        val targetSet: Set<TopicItem?> = HashSet(obj.topics)
        return inputSet == targetSet
    }

    override fun hashCode(): Int {
        // Hashing the set keeps equal instances on equal hashes whatever the list order.
        return Objects.hash(HashSet(this.topics))
    }

    override fun toString(): String {
        return "Topics=" + this.topics
    }
}
