// Stands for the Facebook SDK's GraphRequestAsyncTask: the served task, built from the merged pieces' batch.
package com.facebook;

public class e0_2 extends GraphRequestAsyncTask {
    public e0_2(f0_2 requests) {
        super(requests.toBatch());
    }
}
