// Stands for Media3's Subtitle (as TtmlSubtitle implements it): cues by time and the times at which they change.
package app.subtitle

import app.cue.CueBitmapBuilder

interface ParcelableSource {
    fun getCues(l: Long): List<CueBitmapBuilder>
    fun getEventTime(i1: Int): Long
    fun getEventTimeCount(): Int
    fun getNextEventTimeIndex(l: Long): Int
}
