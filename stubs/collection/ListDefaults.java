// Stand-in for Guava's ImmutableList.of() as Media3 passes it: the empty list.
package collection;

import java.util.Collections;
import java.util.List;

public final class ListDefaults {
    public static final List<Object> empty = Collections.emptyList();

    private ListDefaults() {}
}
