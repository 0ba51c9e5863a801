// Stands for the Facebook SDK's Conversions API retry callback (the lambda R8 named ej.c_2): a response outside the
// accepted codes hands the sent events back to the served web-request queue for retry.
package ej;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import java.util.List;
import java.util.Map;

public final class c_2 {
    private final List<Map<String, Object>> events;
    public final int kind;

    public c_2(List<Map<String, Object>> events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    public void invoke(String response, int responseCode) {
        if (!n7.j.a.contains(responseCode)) {
            AppEventsConversionsAPITransformerWebRequests.INSTANCE.handleError$facebook_core_release(
                    responseCode, events, 5);
        }
    }
}
