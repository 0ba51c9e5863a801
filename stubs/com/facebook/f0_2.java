// Stands for the Facebook SDK's GraphRequestBatch: a list of requests, sent as one served GraphRequestBatch.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

public final class f0_2 extends ArrayList<d0_2> {
    public f0_2(Collection<d0_2> requests) {
        super(requests);
    }

    public GraphRequestBatch toBatch() {
        GraphRequestBatch batch = new GraphRequestBatch();
        for (d0_2 r : this) batch.add(r.request());
        return batch;
    }
}
