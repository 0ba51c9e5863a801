/*
 * Constant lookup tables for moving between Aztec text modes, indexed by mode number.
 */
package app.codec.aztec;

import java.util.Arrays;

/**
 * Aztec mode switches. Modes: 0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED, 4 PUNCT (5 is binary shift).
 * A latch entry holds (bit count << 16) | code bits; a shift entry is the shift code, -1 if none.
 */
public final class AztecTables {
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * Row and column are the two modes, and the diagonal is 0. For example, (10 << 16) + (29 << 5)
     * + 30 means 10 bits: code 29 followed by code 30, at 5 bits each.
     */
    public static final int[][] LATCH_TABLE = {
        {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
        {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
        {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };

    /**
     * Six by six so that mode 5, binary shift, has its own row and column. Every cell stays -1
     * unless set below.
     */
    public static final int[][] SHIFT_TABLE = new int[6][6];

    static {
        for (int[] row : SHIFT_TABLE) {
            Arrays.fill(row, -1);
        }
        // The shift to PUNCT is code 0 from UPPER, LOWER, DIGIT and MIXED.
        SHIFT_TABLE[0][4] = 0;
        SHIFT_TABLE[1][4] = 0;
        SHIFT_TABLE[1][0] = 28;
        SHIFT_TABLE[3][4] = 0;
        SHIFT_TABLE[2][4] = 0;
        SHIFT_TABLE[2][0] = 15;
    }

    private AztecTables() {}
}
