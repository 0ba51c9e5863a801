// Stand-in for an unidentified library internal (R8 name g9.j): a registry of callbacks (o = add one).
package g9;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class j {
    public final List<Object> callbacks = new CopyOnWriteArrayList<>();

    public void o(Object callback) {
        callbacks.add(callback);
    }
}
