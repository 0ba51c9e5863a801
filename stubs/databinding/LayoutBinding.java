// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served), under the app's name
// for it: the base of the generated bindings (root, view mapping by tag and id, pending-binding bookkeeping,
// lifecycle owner).
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class LayoutBinding implements ViewBinding {
    private final View root;
    public LifecycleOwner lifecycleOwner;
    public StartListener startListener;
    /** Observers of the binding's observable fields: the generated bindings here have none. */
    public final Object[] fieldListeners = new Object[0];

    protected LayoutBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Writes the variables to the views; the generated subclasses override it when they have variables. */
    protected void executeBindings() {
    }

    public void executePendingBindings() {
        // Nothing guards a call made while bindings run, whereas data binding defers such a call
        // through requestRebind.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings on the next frame, or when the lifecycle owner starts. */
    public void requestRebind() {
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        // Posts on every call, whereas data binding sets a pending flag so repeated requests share
        // one rebind.
        root.post(this::executePendingBindings);
    }

    /**
     * Fills bindings[] from the tree under view: the root tagged "layout/..." goes to slot 0, a view tagged
     * "binding_N" to slot N, a view whose id is in viewsWithIds to the slot given there. A filled slot is kept.
     */
    public static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
