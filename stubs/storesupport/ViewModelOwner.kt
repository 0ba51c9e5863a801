// Not a view-model owner: stands for androidx.datastore's DataStore<Preferences> (data, updateData).
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package storesupport

import flowsupport.DataFlow
import kotlin.coroutines.Continuation

interface ViewModelOwner {
    fun getData(): DataFlow

    fun collectFlow(flowToCollect: kotlin.jvm.functions.Function2<*, *, *>, continuation: Continuation<Any?>): Any
}
