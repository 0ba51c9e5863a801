/*
 * Provides low-level Aztec barcode helpers built on ZXing types. drawBullseye marks concentric
 * square rings and corner orientation modules in a BitMatrix. stuffBits splits a bit stream into
 * words and avoids words whose upper bits are all ones or all zeros. appendReedSolomon packs bits
 * into words, appends Reed-Solomon check words, and pads the front with zeros to an exact total
 * length.
 */
package app.codec.aztec;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public abstract class AztecUtil {
    public static final int[] EMPTY_INTS = {};

    public static void drawBullseye(BitMatrix bitMatrix, int center, int size) {
        // A ring is drawn at each even offset from the center. For size 5 that is offsets 0, 2 and
        // 4: the center module plus rings at distance 2 and 4, with unset rings at 1 and 3 between
        // them.
        for (int offset = 0; offset < size; offset += 2) {
            int low = center - offset;
            int high = center + offset;
            for (int k = low; k <= high; k++) {
                bitMatrix.set(k, low);
                bitMatrix.set(k, high);
                bitMatrix.set(low, k);
                bitMatrix.set(high, k);
            }
        }
        // The orientation marks sit at distance size from the center: three modules at the
        // top-left corner, two at the top-right and one beside the bottom-right.
        int corner = center - size;
        bitMatrix.set(corner, corner);
        int next = corner + 1;
        bitMatrix.set(next, corner);
        bitMatrix.set(corner, next);
        int far = center + size;
        bitMatrix.set(far, corner);
        bitMatrix.set(far, next);
        bitMatrix.set(far, far - 1);
    }

    public static BitArray appendReedSolomon(BitArray bitArray, int totalBits, int wordSize) {
        GenericGF field;
        // Only whole words are message words, so trailing bits short of a full word are ignored.
        int messageWords = bitArray.getSize() / wordSize;
        // The word size selects the Galois field. 4-bit words use the parameter field, and 6 to 12
        // bits use the data fields.
        if (wordSize == 4) {
            field = GenericGF.AZTEC_PARAM;
        } else if (wordSize == 6) {
            field = GenericGF.AZTEC_DATA_6;
        } else if (wordSize == 8) {
            field = GenericGF.AZTEC_DATA_8;
        } else if (wordSize == 10) {
            field = GenericGF.AZTEC_DATA_10;
        } else if (wordSize == 12) {
            field = GenericGF.AZTEC_DATA_12;
        } else {
            throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);
        int totalWords = totalBits / wordSize;
        int[] words = new int[totalWords];
        for (int w = 0; w < messageWords; w++) {
            int value = 0;
            for (int bit = 0; bit < wordSize; bit++) {
                // Bits are packed most significant first. With wordSize 6, bit 0 of a word sets
                // value bit 5, which is 32.
                value = bitArray.get((w * wordSize) + bit) ? (1 << ((wordSize - bit) - 1)) | value : value;
            }
            words[w] = value;
        }
        int ecWords = totalWords - messageWords;
        // encode fills the last ecWords entries with check words. For example, totalBits 120 with
        // wordSize 6 and 12 message bits gives 20 words: 2 data words and 18 check words.
        encoder.encode(words, ecWords);
        // Leading zeros make the output exactly totalBits long. For example, 100 bits with
        // wordSize 6 gives 4 zero bits followed by 16 words of 6 bits.
        int startPad = totalBits % wordSize;
        BitArray result = new BitArray();
        result.appendBits(0, startPad);
        for (int w = 0; w < totalWords; w++) {
            result.appendBits(words[w], wordSize);
        }
        return result;
    }

    public static BitArray stuffBits(BitArray bitArray, int wordSize) {
        BitArray result = new BitArray();
        int size = bitArray.getSize();
        // The mask covers every bit except the lowest. For wordSize 6 it is 62, binary 111110.
        int mask = (1 << wordSize) - 2;
        for (int i = 0; i < size; i += wordSize) {
            int word = 0;
            for (int j = 0; j < wordSize; j++) {
                int pos = i + j;
                // Bits fill the word from the top, and positions past the end count as 1, so a
                // final partial word is padded with ones.
                word = (pos >= size || bitArray.get(pos)) ? word | (1 << (wordSize - 1)) >>> j : word;
            }
            int masked = word & mask;
            // When the upper bits are all ones, the word goes out with a 0 low bit. i-- makes the
            // next word start at this word's last bit, so that bit is read again instead of lost.
            // For example, with wordSize 4, the bits 1111 emit 1110 and the next word starts at
            // the fourth bit.
            if (masked == mask) {
                result.appendBits(masked, wordSize);
                i--;
            } else if (masked == 0) {
                // When the upper bits are all zero, a 1 low bit is forced, and the displaced bit
                // again carries into the next word.
                result.appendBits(word | 1, wordSize);
                i--;
            } else {
                result.appendBits(word, wordSize);
            }
        }
        return result;
    }
}
