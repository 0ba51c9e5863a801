// Stand-in for ExoPlayer ListenerSet event payload: a position shift.
package playback;

public final class LayoutDelta {
    public final int dx;
    public final int dy;

    public LayoutDelta(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
