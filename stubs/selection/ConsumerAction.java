// Stand-in for ExoPlayer MediaCodecUtil.ScoreProvider.
package selection;

public interface ConsumerAction {
    int score(Object item);
}
