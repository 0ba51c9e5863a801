// Stand-in for kotlinx.coroutines' Waiter (internal API): a suspended receiver that learns when its cell is
// cancelled.
package concurrency;

import channel.QueueSegment;

public interface SlotWaiter {
    void attach(QueueSegment segment, int slot);
}
