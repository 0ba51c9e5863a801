// Stand-in for kotlinx.coroutines' ChannelSegment (internal API): a run of cells with its id and a link to the
// one before it.
package channel;

public final class QueueSegment {
    public final long id;
    public int cleanedSlots;
    public QueueSegment prev;

    public QueueSegment(long id) {
        this.id = id;
    }

    /**
     * Only counts here; kotlinx unlinks a fully cleaned segment.
     */
    public void onSlotCleaned() {
        cleanedSlots++;
    }

    public void cleanPrev() {
        prev = null;
    }
}
