// Stand-in for an unidentified R8-merged callback class (bg.b_2): its owner and kind.
package bg;

public class b_2 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
