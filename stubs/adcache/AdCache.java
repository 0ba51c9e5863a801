// Stand-in for an ad SDK's internal ad cache (unidentified SDK): the event logger kept per placement id.
package adcache;

import java.util.HashMap;
import java.util.Map;

import adlogging.AdEventLogger;

public class AdCache {
    public final Map<String, AdEventLogger> loggers = new HashMap<>();
}
