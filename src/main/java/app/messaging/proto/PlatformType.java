package app.messaging.proto;

import app.encoding.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int number;

    PlatformType(int i) {
        this.number = i;
    }

    @Override // app.encoding.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
