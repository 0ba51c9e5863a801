// Stand-in for kotlinx.coroutines' ChannelResult companion (internal API): the shared failed result.
package channel;

public final class ResultMarkers {
    public static final FailedResult failed = new FailedResult();
}
