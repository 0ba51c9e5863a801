// Stands for the ironSource mediation SDK's public BiddingDataCallback (bidding data of one network adapter).
package com.ironsource.mediationsdk.bidding;

import java.util.Map;

public interface BiddingDataCallback {
    void onSuccess(Map<String, Object> biddingData);

    void onFailure(String error);
}
