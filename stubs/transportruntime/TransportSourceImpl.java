// Stand-in for Google datatransport's TransportRuntime (a service, not rebuilt): its transports encode each event
// with the given transformer, then report to the schedule callback that there is no backend to send it to.
package transportruntime;

import callbacks.ScheduleCallback;
import sessions.PayloadTransformer;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportSource;

public class TransportSourceImpl implements TransportSource {
    public Channel getTransport(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
        return new Channel(name, encoding, transformer);
    }

    public static final class Channel {
        public final String name;
        public final PayloadEncoding encoding;
        private final PayloadTransformer transformer;

        Channel(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public void send(TransportEvent event, ScheduleCallback callback) {
            byte[] bytes = transformer.apply(event.payload);
            // Never schedules anything: the callback always gets an exception, where datatransport
            // schedules the event and reports null on success.
            callback.onSchedule(new IllegalStateException(
                    "No transport backend for " + name + " (" + bytes.length + " bytes)"));
        }
    }
}
