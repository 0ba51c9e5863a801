// Stand-in for an ad SDK's internal ad-load request (unidentified SDK): its cache (data), placement parameters and
// event logger.
package adcache;

public class AdLoadTask {
    public final Object data;
    public final Object baseInstrumentParams;
    public final Object adEventLogger;

    public AdLoadTask(Object data, Object baseInstrumentParams, Object adEventLogger) {
        this.data = data;
        this.baseInstrumentParams = baseInstrumentParams;
        this.adEventLogger = adEventLogger;
    }
}
