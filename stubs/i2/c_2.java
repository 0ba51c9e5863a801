// Stand-in for an unidentified library internal (R8 name i2.c_2): a one-shot result (d = complete with a value).
package i2;

public class c_2 {
    public Object value;
    public boolean done;

    public synchronized void d(Object value) {
        if (done) return;
        this.value = value;
        done = true;
    }
}
