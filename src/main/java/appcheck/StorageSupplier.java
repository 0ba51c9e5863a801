package appcheck;

import android.content.Context;

public final class StorageSupplier implements xc.b_2 {

    public final int kind;
    public final String fileName;
    public final Context context;

    public StorageSupplier(Context context, String str, int i) {
        this.kind = i;
        this.context = context;
        this.fileName = str;
    }

    @Override
    public final Object get() {
        // Kind 0 opens a private SharedPreferences file by name; any other kind builds a vc.g_2
        // over that name.
        switch (this.kind) {
            case 0:
                return this.context.getSharedPreferences(this.fileName, 0);
            default:
                return new vc.g_2(this.context, this.fileName);
        }
    }
}
