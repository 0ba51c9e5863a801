package app.messaging.proto;

import app.encoding.NumberedEnum;

public enum MessageKind implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int number;

    MessageKind(int i) {
        this.number = i;
    }

    @Override // app.encoding.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
