// Not an ad manager: stands for the Facebook SDK's GraphRequest.newPostRequest, under the name the merged pieces
// call; the request is the served library's.
package network;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.d0_2;

import org.json.JSONObject;

public final class AdManager {
    private AdManager() {}

    public static d0_2 newRequest(AccessToken token, String graphPath, JSONObject graphObject,
            GraphRequest.Callback callback) {
        return new d0_2(GraphRequest.newPostRequest(token, graphPath, graphObject, callback));
    }
}
