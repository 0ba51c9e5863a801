// Stands for the Facebook SDK's GraphRequest (b = graph path, c = graph object, e = tag, c() = executeAndWait):
// holds the request and runs it through the served library's GraphRequest.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class d0_2 {
    public final String b;
    public final JSONObject c;
    public final Object e;
    private final GraphRequest request;

    public d0_2(AccessToken token, String graphPath, Bundle parameters, HttpMethod method,
            GraphRequest.Callback callback) {
        this(new GraphRequest(token, graphPath, parameters, method, callback));
    }

    public d0_2(GraphRequest request) {
        this.request = request;
        this.b = request.getGraphPath();
        this.c = request.getGraphObject();
        this.e = request.getTag();
    }

    public GraphRequest request() {
        return request;
    }

    /** Runs the request on this thread and returns its response. */
    public g0_2 c() {
        return new g0_2(request.executeAndWait());
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
