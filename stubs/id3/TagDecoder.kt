// Stands for ExoPlayer's Id3Decoder: walks the frames of an ID3v2.3/2.4 tag (10-byte tag header, then frames
// of a 4-character id, a 4-byte size and 2 flag bytes) and keeps those the filter accepts.
package id3

import meta.FrameFilter
import metadata.TagMetadata

class TagDecoder(private val filter: FrameFilter?) {
    fun decode(size: Int, bytes: ByteArray): TagMetadata? {
        if (size < 10 || bytes[0] != 'I'.code.toByte() || bytes[1] != 'D'.code.toByte() || bytes[2] != '3'.code.toByte()) return null
        // Any version but 4 is read with the 2.3 layout here; ExoPlayer also reads 2.2's shorter
        // frames and skips unsupported versions.
        val synchSafe = bytes[3].toInt() == 4
        val frames = mutableListOf<Pair<String, ByteArray>>()
        var pos = 10
        while (pos + 10 <= size && bytes[pos].toInt() != 0) {
            val id = String(bytes, pos, 4, Charsets.ISO_8859_1)
            var frameSize = 0
            for (i in 4..7) frameSize = if (synchSafe) (frameSize shl 7) or (bytes[pos + i].toInt() and 0x7f)
                else (frameSize shl 8) or (bytes[pos + i].toInt() and 0xff)
            val start = pos + 10
            if (frameSize < 0 || start + frameSize > size) break
            if (filter == null || filter.accept(id)) frames.add(id to bytes.copyOfRange(start, start + frameSize))
            pos = start + frameSize
        }
        return TagMetadata(frames)
    }
}
