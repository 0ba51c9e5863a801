// Stand-in for ironSource's model.Placement: a named placement, copied as the native ad loads it.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    public Placement(Placement other) {
        this(other == null ? null : other.name);
    }

    public String getPlacementName() {
        return name;
    }
}
