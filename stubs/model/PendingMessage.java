// Stand-in for ExoPlayer Format as MediaCodecUtil reads it: the mime type and its alternate.
package model;

public final class PendingMessage {
    public final String key;
    public final String alternateKey;

    public PendingMessage(String key, String alternateKey) {
        this.key = key;
        this.alternateKey = alternateKey;
    }
}
