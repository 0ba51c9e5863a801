// Stand-in for Material's SideSheetBehavior.StateSettlingTracker, as R8 named it: e = the behavior, b = the target
// state, c = a continue-settling run is posted, a(state) = continue settling to that state.
package ja;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class e_2 {
    public final Object e;
    public int b;
    public boolean c;

    public e_2(SideSheetBehavior<?> behavior) {
        this.e = behavior;
    }

    public void a(int targetState) {
        b = targetState;
        // Material posts a settle step here and clears the flag when it runs; this sets the state
        // at once and never clears c.
        c = true;
        ((SideSheetBehavior<?>) e).setState(targetState);
    }
}
