/*
 * Turns each bidding data outcome into a result object and adds it to the shared blocking queue,
 * so a thread waiting on the queue receives successes and failures alike. A success carries the
 * data map and a null message, and a failure carries a null map and the message.
 */
package app.bidding;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.j;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

import org.jetbrains.annotations.NotNull;

public final class BiddingResultCallback implements BiddingDataCallback {

    public BlockingQueue resultQueue;
    public com.ironsource.mediationsdk.bidding.a_2 bidRequest;
    public d_2 sessionManager;

    @Override
    public void onSuccess(@NotNull Map<String, Object> map) {
        j result = new j(this.bidRequest.b, this.bidRequest.c, map, d_2.a(this.sessionManager), null);
        resultQueue.add(result);
    }

    @Override
    public void onFailure(@NotNull String s) {
        j result = new j(this.bidRequest.b, this.bidRequest.c, null, d_2.a(this.sessionManager), s);
        resultQueue.add(result);
    }
}
