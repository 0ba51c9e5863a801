package app.proto;

import com.google.protobuf.c6_2;
import com.google.protobuf.k6_2;
import com.google.protobuf.m8;

public final class MessageBuilderA extends c6_2 implements m8 {
    /**
     * Passes the builder to the superclass unchanged; adds no state.
     */
    public MessageBuilderA(k6_2 builder) {
        super(builder);
    }
}
