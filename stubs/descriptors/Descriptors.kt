// Stands for kotlinx.serialization's descriptors: SerialDescriptor, the polymorphic kind, the descriptor built by
// buildSerialDescriptor (SerialDescriptorImpl) and ContextDescriptor (a descriptor tagged with its base class).
package descriptors

import kotlin.reflect.KClass

interface SerialDescriptor {
    val serialName: String
    val elementNames: List<String>
}

enum class PolymorphicKind { SEALED, OPEN }

class SerialDescriptorImpl(
    override val serialName: String,
    val kind: PolymorphicKind,
    override val elementNames: List<String>,
    val typeParameterDescriptors: Array<SerialDescriptor>,
) : SerialDescriptor

class ContextDescriptor(val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}

/** What a descriptor builder block adds: element names in order. */
class DescriptorBuilder(val serialName: String) {
    val elementNames = mutableListOf<String>()

    fun element(name: String) {
        elementNames.add(name)
    }
}
