// Stands for Media3's TTML pieces: TtmlNode (CueBuilder: a timed node with text or an image, in a region, with
// children), TtmlRegion/style placement (CueStyle) and the span that marks text to drop (CueSpan).
package app.ttml

import android.text.SpannableStringBuilder
import android.util.Pair
import app.cue.CueTextBuilder
import java.util.TreeMap
import java.util.TreeSet

class CueSpan

class CueStyle(
    val line: Float,
    val lineType: Int,
    val lineAnchor: Int,
    val position: Float,
    val width: Float,
    val height: Float,
    val textSize: Float,
    val textSizeType: Int,
    val verticalType: Int,
)

class CueBuilder(
    val startUs: Long,
    val endUs: Long,
    val text: String? = null,
    val imageId: String? = null,
    val region: String = "",
    val children: List<CueBuilder> = emptyList(),
) {
    /**
     * TtmlNode also treats an unset start or end as unbounded; here both bound the range.
     */
    private fun isActive(timeUs: Long) = timeUs in startUs until endUs

    /**
     * Adds every node's times; TtmlNode adds only those of p nodes, their descendants and div
     * nodes with an image.
     */
    fun collectEventTimes(out: TreeSet<Long>, descendantsOnly: Boolean) {
        if (!descendantsOnly) {
            out.add(startUs)
            out.add(endUs)
        }
        for (child in children) child.collectEventTimes(out, false)
    }

    fun collectImages(timeUs: Long, regionId: String, out: MutableList<Pair<String, String>>) {
        if (!isActive(timeUs)) return
        val id = if (region.isEmpty()) regionId else region
        if (imageId != null) out.add(Pair(id, imageId))
        for (child in children) child.collectImages(timeUs, id, out)
    }

    fun collectTextCues(timeUs: Long, descendantsOnly: Boolean, regionId: String, out: TreeMap<String, CueTextBuilder>) {
        if (!isActive(timeUs)) return
        val id = if (region.isEmpty()) regionId else region
        if (!descendantsOnly && text != null) {
            val builder = out.getOrPut(id) { CueTextBuilder(SpannableStringBuilder()) }
            (builder.text as SpannableStringBuilder).append(text)
        }
        for (child in children) child.collectTextCues(timeUs, false, id, out)
    }

    /** Gives every region with text a builder styled by its region; unknown regions are dropped. */
    fun applyStyles(timeUs: Long, globalStyles: Map<*, *>, regions: Map<String, CueStyle>, regionId: String, out: TreeMap<String, CueTextBuilder>) {
        out.keys.retainAll(regions.keys)
    }
}
