/*
 * Each call reads the chosen producer anew. Kinds other than 21 and 22 give the extras, and an
 * unmatched T fails with ClassCastException where the result is used.
 */
package exitdialog

import androidx.activity.ComponentActivity

/** The `by viewModels()` producers of an activity: 21 its view-model factory, 22 its store, 23 its creation extras. */
class ActivityLambda<T>(private val activity: ComponentActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        21 -> activity.defaultViewModelProviderFactory
        22 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}
