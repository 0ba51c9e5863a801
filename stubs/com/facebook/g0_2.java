// Stands for the Facebook SDK's GraphResponse as the merged pieces read it (b = the JSON body).
package com.facebook;

import org.json.JSONObject;

public final class g0_2 {
    public final JSONObject b;
    public final GraphResponse response;

    public g0_2(GraphResponse response) {
        this.response = response;
        this.b = response.getJSONObject();
    }
}
