/*
 * Lists client platforms with fixed protobuf numbers from 0 to 3. getNumber gives the Firebase
 * proto encoder these numbers instead of the ordinals.
 */
package app.messaging.proto;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum PlatformType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int number;

    PlatformType(int i) {
        this.number = i;
    }

    @Override // com.google.firebase.encoders.proto.ProtoEnum
    public final int getNumber() {
        return this.number;
    }
}
