/*
 * Lists message kinds with fixed protobuf numbers from 0 to 3. getNumber gives the Firebase proto
 * encoder these numbers instead of the ordinals.
 */
package app.messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageKind implements ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int number;

    MessageKind(int i) {
        this.number = i;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public final int getNumber() {
        return this.number;
    }
}
