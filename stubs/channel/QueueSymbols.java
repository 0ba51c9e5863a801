// Stand-in for the markers of kotlinx.coroutines' BufferedChannel (internal API): distinct objects compared by
// identity, and the number of cells per segment.
package channel;

public final class QueueSymbols {
    /**
     * Plain objects: their toString lacks kotlinx's Symbol names.
     */
    public static final Object NO_CLOSE_CAUSE = new Object();
    public static final Object CLOSE_HANDLER_CLOSED = new Object();
    public static final Object CLOSE_HANDLER_INVOKED = new Object();
    public static final Object NO_RECEIVE_WAITER = new Object();
    public static final Object SUSPEND = new Object();
    public static final Object SUSPEND_NO_WAITER = new Object();
    public static final Object FAILED = new Object();
    public static final int SEGMENT_SIZE = 32;
}
