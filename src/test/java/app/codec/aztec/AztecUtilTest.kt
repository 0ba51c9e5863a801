/*
 * Checks the Aztec encoding helpers against hand-traced bit strings, reading each BitArray as text
 * of 0s and 1s.
 */
package app.codec.aztec

import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import org.junit.Assert.assertEquals
import org.junit.Test

class AztecUtilTest {
    private fun bits(s: String) = BitArray().apply { s.forEach { appendBit(it == '1') } }
    private fun str(b: BitArray) = (0 until b.size).joinToString("") { if (b[it]) "1" else "0" }

    @Test
    fun stuffBitsBreaksAllZeroWordsAndPadsWithOnes() {
        // The word 0000 is all zero, so a 1 is appended to make 0001 and its last bit is reread.
        // That gives 0101, and the final 0 is padded with ones to 0111.
        assertEquals("000101010111", str(AztecUtil.stuffBits(bits("00001010"), 4)))
    }

    @Test
    fun bullseyeDrawsEveryOtherRingAndTheOrientationMarks() {
        val m = BitMatrix(15)
        AztecUtil.drawBullseye(m, 7, 5)
        // m[x, y] is column then row. Centre 7 with rings every 2 marks columns 3 through 11.
        val row7 = (0 until 15).joinToString("") { if (m[it, 7]) "X" else "." }
        assertEquals("...X.X.X.X.X...", row7)
        assertEquals(listOf(true, true, true, true, true, true, false),
            listOf(m[2, 2], m[3, 2], m[2, 3], m[12, 2], m[12, 3], m[12, 11], m[2, 12]))
    }

    @Test
    fun reedSolomonWordsCorrectAWrongWord() {
        val out = AztecUtil.appendReedSolomon(bits("00010010"), 30, 4)
        assertEquals(30, out.size)
        // The words start after 2 padding bits because 30 is not a multiple of 4. That leaves
        // seven 4-bit words: two data words and five check words.
        val words = IntArray(7) { w -> (0 until 4).fold(0) { v, b -> v * 2 + if (out[2 + w * 4 + b]) 1 else 0 } }
        words[1] = words[1] xor 7
        ReedSolomonDecoder(GenericGF.AZTEC_PARAM).decode(words, 5)
        assertEquals(listOf(1, 2), words.take(2))
        assertEquals("00" + "00010010", str(out).take(10))
    }

    @Test
    fun statesCountBitsAndTokensWriteThem() {
        val digit = HighLevelState.INITIAL_STATE.latchTo(2, 2)
        val punct = digit.shiftTo(4, 1)
        // digit is 5 latch bits plus 4 value bits, 9 in all. punct adds a 4-bit shift and a 5-bit
        // value for 18. binary adds a 4-bit latch, 5-bit shift, 5-bit length and 8-bit byte for
        // 40.
        val binary = punct.addByte(0).endBinaryShift(1)
        assertEquals(listOf(9, 2, 18, 40), listOf(digit.bitCount, digit.mode, punct.bitCount, binary.bitCount))
        // Follows previous links back to EMPTY, then reverses the list so tokens are written first
        // to last.
        val chain = generateSequence(binary.token) { it.previous }.takeWhile { it !== Token.EMPTY }.toList().asReversed()
        val out = BitArray()
        chain.forEach { it.appendTo(out, "a".toByteArray()) }
        assertEquals("11110" + "0010" + "0000" + "00001" + "1110" + "11111" + "00001" + "01100001", str(out))
        assertEquals(true, digit.isNotWorseThan(punct))
    }
}
