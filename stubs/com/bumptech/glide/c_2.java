// Not Glide: stands for the Facebook SDK's InstrumentData (o = InstrumentData.Builder.load of a report file,
// isValid, clear, toString as the report's JSON), under the short name the merged pieces use; each call goes to
// the served one.
package com.bumptech.glide;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;

public final class c_2 {
    private final InstrumentData data;

    private c_2(InstrumentData data) {
        this.data = data;
    }

    public static c_2 o(File file) {
        return new c_2(InstrumentData.Builder.load(file));
    }

    public boolean isValid() {
        return data.isValid();
    }

    /** Deletes the report's file. */
    public void clear() {
        data.clear();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
