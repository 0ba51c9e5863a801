// Stands for kotlinx.serialization's descriptor hashCode: from the serial name, the element names and the type
// parameters' names.
package internals

import descriptors.SerialDescriptor

fun descriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
    var result = descriptor.serialName.hashCode()
    result = 31 * result + typeParams.map { it.serialName }.hashCode()
    // Hashes the element names; kotlinx.serialization hashes the element descriptors' serial names
    // and kinds instead.
    result = 31 * result + descriptor.elementNames.hashCode()
    return result
}
