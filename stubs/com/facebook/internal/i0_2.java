// Stands for the Facebook SDK's Utility (B = isDataProcessingRestricted, h = convertJSONObjectToHashMap,
// g = convertJSONArrayToList); each call goes to the served one.
package com.facebook.internal;


import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class i0_2 {
    private i0_2() {}

    public static boolean B() {
        return Utility.isDataProcessingRestricted();
    }

    public static Map<String, Object> h(JSONObject json) {
        return Utility.convertJSONObjectToHashMap(json);
    }

    public static List<String> g(JSONArray array) {
        return Utility.convertJSONArrayToList(array);
    }
}
