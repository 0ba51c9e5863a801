// Stand-in for an unidentified library internal (R8 name i2.e_2): a pending completion (c completed with b) held
// in its owner's list (f.n); d = already run.
package i2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class e_2 {
    public boolean d;
    public c_2 c;
    public Object b;
    public final Owner f;

    public e_2(Owner owner, c_2 completion, Object value) {
        this.f = owner;
        this.c = completion;
        this.b = value;
        owner.n.add(this);
    }

    public static class Owner {
        public final List<e_2> n = new CopyOnWriteArrayList<>();
    }
}
