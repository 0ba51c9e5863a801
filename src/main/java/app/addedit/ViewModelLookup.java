/*
 * Acts as a no-argument supplier that resolves either a ViewModelStore or default creation extras
 * from a lazily created ViewModelStoreOwner. The owner is taken from lazyOwner only when invoke
 * runs, so the first call triggers its creation.
 */
package app.addedit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelLookup extends kotlin.jvm.internal.Lambda implements Function0 {

  /**
   * 0 selects the ViewModelStore; any other value selects the creation extras.
   */
  public final int kind;

  public final kotlin.Lazy lazyOwner;

  public ViewModelLookup(kotlin.Lazy lazyOwner, int kind) {
    super(0);
    this.kind = kind;
    this.lazyOwner = lazyOwner;
  }

  @Override public final Object invoke() {
    switch (kind) {
      case 0:
        return ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
      default:
        // The owner must be a ViewModelStoreOwner or this cast throws ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
            storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner
                : null;
        // An owner without a default provider factory yields the empty extras rather than null.
        return hasDefaultViewModelProviderFactory != null
            ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()
            : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
  }
}
