/*
 * Token that writes a run of raw input bytes as an Aztec binary shift. The output is the 5-bit
 * shift code 31, then a length field, then each byte from text[start] onward as 8 bits.
 */
package app.codec.aztec;

import com.google.zxing.common.BitArray;

public final class BinaryShiftToken extends Token {
    public final short start;
    public final short length;

    public BinaryShiftToken(Token previous, int start, int length) {
        super(previous);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override // app.codec.aztec.Token
    public final void appendTo(BitArray bitArray, byte[] text) {
        int index = 0;
        while (true) {
            int count = this.length;
            if (index < count) {
                // A header is written at index 0, and again at index 31 when the run is 32 to 62
                // bytes long. For example, 40 bytes becomes a header with 31 and 31 bytes, then a
                // header with 9 and 9 bytes.
                if (index == 0 || (index == 31 && count <= 62)) {
                    bitArray.appendBits(31, 5);
                    // A run longer than 62 bytes gets a single header whose 16-bit field holds
                    // count-31. For example, 100 bytes writes 69.
                    if (count > 62) {
                        bitArray.appendBits(count - 31, 16);
                    } else if (index == 0) {
                        bitArray.appendBits(Math.min(count, 31), 5);
                    } else {
                        bitArray.appendBits(count - 31, 5);
                    }
                }
                bitArray.appendBits(text[this.start + index], 8);
                index++;
            } else {
                return;
            }
        }
    }

    @Override // app.codec.aztec.Token
    public final String toString() {
        int start = this.start;
        // Prints the inclusive byte range. For example, start 3 with length 4 prints <3::6>.
        return "<" + start + "::" + ((this.length + start) - 1) + ">";
    }
}
