/*
 * Holds one device-info value and writes it as element 0 of a structure through DeviceSerializer;
 * the caller must open and close that structure.
 */
package model.vungle

@kotlinx.serialization.Serializable
data class DeviceExt(
        val vungle: DeviceInfo,
) {
    companion object {
        internal fun writeSelf(
                self: DeviceExt,
                output: kotlinx.serialization.encoding.CompositeEncoder,
                serialDesc: kotlinx.serialization.descriptors.SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, DeviceSerializer, self.vungle)
        }
    }
}
