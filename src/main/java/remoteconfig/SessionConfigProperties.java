package remoteconfig;

import uj.r_2;
import uj.y_2;

public final class SessionConfigProperties {
    /**
     * This single-entry array is built once, when the class first loads.
     */
    public static final ak.c_2[] properties;

    static {
        r_2 reference = new r_2(SessionConfigProperties.class);
        y_2.a.getClass();
        properties = new ak.c_2[]{reference};
    }
}
