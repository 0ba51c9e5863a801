// Stands for kotlinx.serialization's buildSerialDescriptor: runs the builder block on a fresh builder.
package helpers

import descriptors.DescriptorBuilder
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl

fun buildDescriptor(
    serialName: String,
    kind: PolymorphicKind,
    typeParameters: Array<SerialDescriptor>,
    builder: Function1<*, *>,
): SerialDescriptor {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val descriptorBuilder = DescriptorBuilder(serialName)
    @Suppress("UNCHECKED_CAST")
    (builder as (DescriptorBuilder) -> Any?).invoke(descriptorBuilder)
    // Keeps only the element names; kotlinx.serialization also keeps each element's descriptor,
    // annotations and optionality.
    return SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.toList(), typeParameters)
}
