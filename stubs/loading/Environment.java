// Stand-in for ExoPlayer LoadEventInfo (where a load ran).
package loading;

public final class Environment {
}
