// Stand-in for ExoPlayer player holder whose session carries the current media metadata.
package playback;

import model.Metadata;

public final class ViewHost {
    public Session session = new Session();

    public static final class Session {
        public Metadata metadata;
    }
}
