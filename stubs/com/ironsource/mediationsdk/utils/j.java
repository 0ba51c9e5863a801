// Stands for the ironSource mediation SDK's bidding-data result of one instance (data or error, and the time taken).
package com.ironsource.mediationsdk.utils;

import java.util.Map;

public class j {
    public final String a;
    public final String b;
    public final Map<String, Object> c;
    public final long d;
    public final String e;

    public j(String instanceName, String providerName, Map<String, Object> data, long duration, String error) {
        a = instanceName;
        b = providerName;
        c = data;
        d = duration;
        e = error;
    }
}
