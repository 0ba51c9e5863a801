// Stand-in for ExoPlayer MediaCodecUtil.getAlternativeCodecMimeType.
package selection;

import model.PendingMessage;

public final class KeyUtils {
    private KeyUtils() {
    }

    public static String alternateKey(PendingMessage message) {
        // Reads a stored field rather than deriving it from the format.
        return message.alternateKey;
    }
}
