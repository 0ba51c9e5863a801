// Stand-in for kotlinx.coroutines' BufferedChannel internals (internal API, not public), an unlimited channel
// as DataStore's actor uses it: counters with the close status in their top 4 bits, cells by index, segments.
package channel;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MessageQueue {
    private static final long COUNTER_MASK = 0xfffffffffffffffL;

    public volatile long sendCounter;
    public volatile long receiveCounter;
    public volatile Object closeCause = QueueSymbols.NO_CLOSE_CAUSE;
    public volatile Object closeHandler;
    public volatile Object receiveSegment = new QueueSegment(0);
    private final ConcurrentHashMap<Long, Object> cells = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Long, QueueSegment> segments = new ConcurrentHashMap<>();

    public static final AtomicLongFieldUpdater<MessageQueue> sendCounterUpdater =
            AtomicLongFieldUpdater.newUpdater(MessageQueue.class, "sendCounter");
    public static final AtomicLongFieldUpdater<MessageQueue> receiveCounterUpdater =
            AtomicLongFieldUpdater.newUpdater(MessageQueue.class, "receiveCounter");
    public static final AtomicReferenceFieldUpdater<MessageQueue, Object> closeCauseUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MessageQueue.class, Object.class, "closeCause");
    public static final AtomicReferenceFieldUpdater<MessageQueue, Object> closeHandlerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MessageQueue.class, Object.class, "closeHandler");
    public static final AtomicReferenceFieldUpdater<MessageQueue, Object> receiveSegmentUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MessageQueue.class, Object.class, "receiveSegment");

    /** Status 0 active, 1 cancelling, 2 closed, 3 cancelled. A cancelled channel drops what it holds. */
    public void finishClose() {
        if ((sendCounter >>> 60) == 3) cells.clear();
    }

    /** Closed for receive once closed and every sent element was received; cancelled is always closed. */
    public boolean isClosed(long sendersAndStatus, boolean forReceive) {
        int status = (int) (sendersAndStatus >>> 60);
        if (status < 2) return false;
        if (status == 3 || !forReceive) return true;
        return receiveCounter >= (sendersAndStatus & COUNTER_MASK);
    }

    public QueueSegment findSegment(long id, QueueSegment start) {
        // Ignores start and returns the segment with exactly this id; BufferedChannel walks on
        // from start and can return a later one.
        return segments.computeIfAbsent(id, QueueSegment::new);
    }

    /** The element of cell index, or SUSPEND when none was sent there yet; FAILED for a cell left empty. */
    public Object updateCellReceive(QueueSegment segment, int slot, long index, Object waiter) {
        // Never records waiter, so no send can resume it; BufferedChannel stores the waiter in the
        // cell before returning SUSPEND.
        Object element = cells.remove(index);
        if (element != null) return element;
        if (index < (sendCounter & COUNTER_MASK)) return QueueSymbols.FAILED;
        return waiter == null ? QueueSymbols.SUSPEND_NO_WAITER : QueueSymbols.SUSPEND;
    }

    /** The buffer is unlimited: there is nothing to expand. */
    public void expandBuffer(long index) {
    }

    public long bufferEnd() {
        return Long.MAX_VALUE;
    }
}
