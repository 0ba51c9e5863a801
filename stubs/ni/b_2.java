// Stand-in for an unidentified library internal (R8 name ni.b_2): a(self) runs its action once.
package ni;

public class b_2 {
    private final Runnable action;
    private boolean ran;

    public b_2(Runnable action) {
        this.action = action;
    }

    public static void a(b_2 self) {
        synchronized (self) {
            if (self.ran) return;
            self.ran = true;
        }
        self.action.run();
    }
}
