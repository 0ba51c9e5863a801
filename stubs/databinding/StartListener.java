// Stand-in for databinding-runtime's ViewDataBinding.OnStartListener (not served): runs a binding's pending
// bindings when its lifecycle owner starts.
package databinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class StartListener implements LifecycleEventObserver {
    /**
     * Strong reference here, whereas data binding's listener holds it weakly.
     */
    private final LayoutBinding binding;

    public StartListener(LayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            binding.executePendingBindings();
        }
    }
}
