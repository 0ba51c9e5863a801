// Stand-in for an ad SDK's internal placement parameters (unidentified SDK): the placement id.
package adconfig;

public class AdPlacement {
    public final String id;

    public AdPlacement(String id) {
        this.id = id;
    }
}
