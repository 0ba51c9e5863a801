// Stand-in for Firebase Sessions' EventGDTLogger transformer: a session event as UTF-8 JSON bytes.
package sessions;

import java.nio.charset.StandardCharsets;

public class PayloadTransformer {
    public final Object owner;
    public final int kind;

    public PayloadTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public byte[] apply(Object event) {
        return String.valueOf(event).getBytes(StandardCharsets.UTF_8);
    }
}
