// Stand-in for Media3's SphericalGLSurfaceView state that its detach step clears: the surface, its texture, and
// the listeners whose players get the video output.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSurfaceView {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final List<SurfaceListener> surfaceListeners = new CopyOnWriteArrayList<>();

    /** Stands for Media3's player output (Player.setVideoOutput). */
    public interface VideoPlayer {
        void setVideoOutput(Object output);
    }

    /** A listener bound to a player, as Media3's ExoPlayer component listener is. */
    public static class SurfaceListener {
        public final VideoPlayer player;

        public SurfaceListener(VideoPlayer player) {
            this.player = player;
        }
    }
}
