// Stand-in for an unidentified library internal (R8 name k2.f_2): a countdown under the lock a; l = remaining,
// m = cancelled, n = the error stored when it goes below zero, a() = reached zero.
package k2;

public class f_2 {
    public final Object a = new Object();
    public long l;
    public boolean m;
    public Exception n;
    public boolean completed;

    public f_2(long count) {
        this.l = count;
    }

    public void a() {
        completed = true;
    }
}
