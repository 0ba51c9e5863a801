// Stand-in for androidx.datastore's SimpleActor (datastore-core internal class): its message queue, an
// unlimited channel, as field d.
package datastore;

import channel.MessageQueue;

public final class SimpleActor {
    public final MessageQueue d = new MessageQueue();
}
