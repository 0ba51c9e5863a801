/*
 * Carries the SDK name and observation flag used to build a platform topics request.
 */
package topics

data class TopicsRequest(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean,
) {
    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation
    }
}
