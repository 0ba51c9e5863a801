// Stands for ExoPlayer's Subtitle: cues by time and the times at which they change.
package subtitle

interface CueTimeline {
    fun getCues(timeUs: Long): List<Any?>
    fun getEventTime(index: Int): Long
    fun getNextEventTimeIndex(timeUs: Long): Int
    fun getEventTimeCount(): Int
}
