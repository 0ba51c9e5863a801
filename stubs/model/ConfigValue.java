// Stand-in for ExoPlayer player state value (a config handed to listeners).
package model;

public final class ConfigValue {
    public final String value;

    public ConfigValue(String value) {
        this.value = value;
    }
}
