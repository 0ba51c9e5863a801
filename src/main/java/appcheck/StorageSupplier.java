package appcheck;

import android.content.Context;

public final class StorageSupplier implements com.google.firebase.inject.Provider {

    public final int kind;
    public final String fileName;
    public final Context context;

    public StorageSupplier(Context context, String fileName, int kind) {
        this.kind = kind;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object get() {
        // Kind 0 opens a private SharedPreferences file by name; any other kind builds a HeartBeatInfoStorage
        // over that name.
        switch (this.kind) {
            case 0:
                return this.context.getSharedPreferences(this.fileName, Context.MODE_PRIVATE);
            default:
                return new com.google.firebase.heartbeatinfo.HeartBeatInfoStorage(this.context, this.fileName);
        }
    }
}
