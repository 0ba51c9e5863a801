// Stand-in for androidx.datastore-preferences' updateData block wrapper: runs the caller's transform on the
// current preferences.
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")

package updatesupport

class UpdateBlock(
    transform: kotlin.jvm.functions.Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private val transform = transform as kotlin.jvm.functions.Function2<Any?, Any?, Any?>

    override fun invoke(preferences: Any?, continuation: Any?): Any? = transform.invoke(preferences, continuation)
}
