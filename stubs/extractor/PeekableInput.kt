// Stands for ExoPlayer's ExtractorInput peek side: bytes read ahead without consuming them.
package extractor

import java.io.EOFException

interface PeekableInput {
    var peekPosition: Int

    @Throws(EOFException::class)
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    @Throws(EOFException::class)
    fun advancePeek(length: Int, allowEndOfInput: Boolean): Boolean
}
