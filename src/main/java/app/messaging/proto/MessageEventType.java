package app.messaging.proto;

import app.encoding.NumberedEnum;

public enum MessageEventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int number;

    MessageEventType(int i) {
        this.number = i;
    }

    @Override // app.encoding.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
