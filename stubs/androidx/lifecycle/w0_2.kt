// Stands for androidx.lifecycle's SavedStateHandleSupport.savedStateHandlesVM (h): the owner's view model that
// keeps one SavedStateHandle per key.
package androidx.lifecycle

object w0_2 {
    class SavedStateHandlesVM : ViewModel() {
        val handles = mutableMapOf<String, SavedStateHandle>()
    }

    @JvmStatic
    fun h(owner: ViewModelStoreOwner): SavedStateHandlesVM =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())[SavedStateHandlesVM::class.java]
}
