// Stands for the Facebook SDK cloudbridge (Conversions API) piece AppEventsConversionsAPITransformerWebRequests, as
// R8 named it: a = the HTTP codes whose body is read, b()/d = the queued transformed events, c = the credentials
// (read from the served class).
package n7;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class j {
    public static final Set<Integer> a = new HashSet<>(Arrays.asList(200, 202));
    public static List<Map<String, Object>> d = new ArrayList<>();
    public static Credentials c = readCredentials();

    private j() {}

    public static List<Map<String, Object>> b() {
        return d;
    }

    private static Credentials readCredentials() {
        AppEventsConversionsAPITransformerWebRequests.CloudBridgeCredentials served =
                AppEventsConversionsAPITransformerWebRequests.credentials;
        return served == null ? null
                : new Credentials(served.getDatasetID(), served.getCloudBridgeURL(), served.getAccessKey());
    }

    /** a = dataset id, b = cloud bridge URL, c = access key. */
    public static final class Credentials {
        public final String a;
        public final String b;
        public final String c;

        public Credentials(String datasetId, String url, String accessKey) {
            this.a = datasetId;
            this.b = url;
            this.c = accessKey;
        }
    }
}
