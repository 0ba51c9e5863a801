/*
 * Tokens form a backward-linked chain that ends at EMPTY. Each token appends its own bits for the
 * given text to a BitArray.
 */
package app.codec.aztec;

import com.google.zxing.common.BitArray;

/** One step of an Aztec high-level encoding; each token links back to the one before it. */
public abstract class Token {
    /**
     * The start of every chain: it has no predecessor and length 0.
     */
    public static final Token EMPTY = new SimpleToken(null, 0, 0);
    public final Token previous;

    public Token(Token previous) {
        this.previous = previous;
    }

    public abstract void appendTo(BitArray bitArray, byte[] text);
}
