/*
 * Final lite Builder subclass with no members of its own; the constructor only forwards its
 * message argument to Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderB extends Builder implements MessageLiteOrBuilder {
    public MessageBuilderB(GeneratedMessageLite builder) {
        super(builder);
    }
}
