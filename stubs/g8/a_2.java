// Stands for androidx.emoji2's MetadataListReader.read, as R8 named it (m): here it hands the font's buffer on,
// rewound, for MetadataRepo.create to read.
package g8;

import java.nio.ByteBuffer;

public final class a_2 {
    private a_2() {}

    /**
     * Parses nothing, unlike emoji2's read.
     */
    public static ByteBuffer m(ByteBuffer buffer) {
        buffer.rewind();
        return buffer;
    }
}
