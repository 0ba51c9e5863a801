// Stand-in for ExoPlayer MediaLoadData (the load's data type).
package loading;

public final class Flags {
    public int value;
}
