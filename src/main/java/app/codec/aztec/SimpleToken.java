/*
 * Token holding one fixed code that appendTo writes as its low bitCount bits. value and bitCount
 * are narrowed to short when stored.
 */
package app.codec.aztec;

import com.google.zxing.common.BitArray;

public final class SimpleToken extends Token {
    public final short bitCount;
    public final short value;

    public SimpleToken(Token previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override // app.codec.aztec.Token
    public final void appendTo(BitArray bitArray, byte[] text) {
        bitArray.appendBits(this.value, this.bitCount);
    }

    @Override // app.codec.aztec.Token
    public final String toString() {
        short value = this.value;
        short bitCount = this.bitCount;
        // Setting bit bitCount keeps the leading zeros, and substring(1) then drops that marker
        // bit. For example, value 3 with 5 bits prints <00011>.
        return "<" + Integer.toBinaryString((value & ((1 << bitCount) - 1)) | (1 << bitCount)).substring(1) + ">";
    }
}
