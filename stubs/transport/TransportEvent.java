// Stand-in for Google datatransport's Event: the payload, its priority and product data.
package transport;

public final class TransportEvent {
    public final Object payload;
    public final TransportPriority priority;
    public final Object productData;

    public TransportEvent(Object payload, TransportPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
