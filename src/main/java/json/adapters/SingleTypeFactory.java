/*
 * Holds one class, one Gson TypeAdapter and a mode that only changes the label toString prints.
 */
package json.adapters;

import com.google.gson.TypeAdapter;

public final class SingleTypeFactory {
    public final int mode;
    public final TypeAdapter adapter;
    public final Class type;

    public SingleTypeFactory(Class cls, TypeAdapter adapter, int mode) {
        this.mode = mode;
        this.type = cls;
        this.adapter = adapter;
    }

    @Override
    public final String toString() {
        // Mode 0 prints type=; any other mode prints typeHierarchy=, e.g. InetAddress with mode 1
        // gives Factory[typeHierarchy=java.net.InetAddress,adapter=...].
        switch (this.mode) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
