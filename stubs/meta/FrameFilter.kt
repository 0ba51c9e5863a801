// Stands for ExoPlayer's Id3Decoder.FramePredicate: which ID3 frames to decode.
package meta

fun interface FrameFilter {
    fun accept(frameId: String): Boolean
}
