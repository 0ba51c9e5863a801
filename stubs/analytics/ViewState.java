// Stand-in for ExoPlayer ListenerSet event target state (garbled by the decompiler): config, position, flag.
package analytics;

import model.ConfigValue;

public final class ViewState {
    public ConfigValue config;
    public int x;
    public int y;
    public int flagValue;
}
