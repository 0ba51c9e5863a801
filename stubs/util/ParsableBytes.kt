// Stands for ExoPlayer's ParsableByteArray: big-endian reads from a byte array at a moving position.
package util

class ParsableBytes(size: Int) {
    val data = ByteArray(size)
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    fun skipBytes(count: Int) {
        position += count
    }

    private fun next(): Int = data[position++].toInt() and 0xff

    fun readUnsignedInt24(): Int = (next() shl 16) or (next() shl 8) or next()

    /** Four bytes with 7 bits used in each (ID3 sizes). */
    fun readSynchSafeInt(): Int =
        ((next() and 0x7f) shl 21) or ((next() and 0x7f) shl 14) or ((next() and 0x7f) shl 7) or (next() and 0x7f)
}
