/*
 * Immutable state for a search over Aztec encodings. Each state holds the token chain built so
 * far, the current mode, the number of pending binary-shift bytes and the total bit cost. latchTo,
 * shiftTo, addByte and endBinaryShift each return a new state with added tokens and updated cost,
 * and isNotWorseThan compares two states by cost.
 */
package app.codec.aztec;

public final class HighLevelState {
    public static final HighLevelState INITIAL_STATE = new HighLevelState(Token.EMPTY, 0, 0, 0);
    public final int binaryShiftByteCount;
    public final int bitCount;
    public final int mode;
    public final Token token;

    public HighLevelState(Token token, int mode, int binaryBytes, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftByteCount = binaryBytes;
        this.bitCount = bitCount;
    }

    public final HighLevelState addByte(int index) {
        Token token = this.token;
        int mode = this.mode;
        int bits = this.bitCount;
        if (mode == 4 || mode == 2) {
            // LATCH_TABLE entries are packed: the high 16 bits give the code length in bits and
            // the low 16 bits give the code.
            int latch = AztecTables.LATCH_TABLE[mode][0];
            int latchBits = latch >> 16;
            token = new SimpleToken(token, latch & 65535, latchBits);
            mode = 0;
            bits += latchBits;
        }
        int byteCount = this.binaryShiftByteCount;
        // A byte costs 18 bits when it opens a run (5 for the shift code, 5 for the length, 8 for
        // the data) or when it starts the second header at 31 bytes. It costs 9 bits at 62 bytes,
        // where two 10-bit headers give way to one 21-bit header, and 8 bits otherwise.
        int deltaBits = (byteCount == 0 || byteCount == 31) ? 18 : byteCount == 62 ? 9 : 8;
        HighLevelState state = new HighLevelState(token, mode, byteCount + 1, bits + deltaBits);
        // At 2078 bytes the run is closed, and its end is set just after this byte.
        return state.binaryShiftByteCount == 2078 ? state.endBinaryShift(index + 1) : state;
    }

    public final HighLevelState endBinaryShift(int index) {
        int byteCount = this.binaryShiftByteCount;
        if (byteCount == 0) {
            return this;
        }
        // The run covers the byteCount bytes that end just before index. bitCount stays the same
        // because addByte already charged for these bytes.
        return new HighLevelState(new BinaryShiftToken(this.token, index - byteCount, byteCount), this.mode, 0, this.bitCount);
    }

    public final boolean isNotWorseThan(HighLevelState other) {
        // This state wins if, after paying to latch into the other's mode, its cost is no higher.
        // When the other has a shift in progress and this one has none or a longer one, 10 bits
        // are added for a new shift header.
        int newBits = AztecTables.LATCH_TABLE[this.mode][other.mode] >> 16;
        int byteCount = this.binaryShiftByteCount;
        int otherByteCount = other.binaryShiftByteCount;
        if (otherByteCount > 0 && (byteCount == 0 || byteCount > otherByteCount)) {
            newBits += 10;
        }
        return newBits + this.bitCount <= other.bitCount;
    }

    public final HighLevelState latchTo(int newMode, int value) {
        Token token = this.token;
        int bits = this.bitCount;
        int currentMode = this.mode;
        if (newMode != currentMode) {
            int latch = AztecTables.LATCH_TABLE[currentMode][newMode];
            token = new SimpleToken(token, latch & 65535, latch >> 16);
            bits += latch >> 16;
        }
        // Mode 2 writes 4-bit codes, and every other mode writes 5-bit codes.
        int count = newMode == 2 ? 4 : 5;
        return new HighLevelState(new SimpleToken(token, value, count), newMode, 0, bits + count);
    }

    public final HighLevelState shiftTo(int newMode, int value) {
        int currentMode = this.mode;
        // A shift writes the shift code, sized by the current mode, then a 5-bit value, and stays
        // in the current mode. From mode 2 this costs 4 + 5 = 9 bits.
        int count = currentMode == 2 ? 4 : 5;
        return new HighLevelState(new SimpleToken(new SimpleToken(this.token, AztecTables.SHIFT_TABLE[currentMode][newMode], count), value, 5), currentMode, 0, this.bitCount + count + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", AztecTables.MODE_NAMES[this.mode], this.bitCount, this.binaryShiftByteCount);
    }
}
