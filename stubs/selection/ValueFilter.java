// Stand-in for ExoPlayer MediaCodecInfo as MediaCodecUtil scores it: the codec's mime type and whether it is secure.
package selection;

import model.PendingMessage;

public final class ValueFilter {
    public final String key;
    public final boolean secure;

    public ValueFilter(String key, boolean secure) {
        this.key = key;
        this.secure = secure;
    }

    /** The codec handles the format; a secure codec is required when asked for. */
    public boolean matches(PendingMessage message, boolean requireSecure) {
        return message != null && (!requireSecure || secure);
    }
}
