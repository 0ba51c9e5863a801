// Stand-in for kotlinx.coroutines' ChannelResult.Closed (internal class): a failed receive on a closed channel,
// with the close cause.
package channel;

public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
