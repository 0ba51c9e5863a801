package model.vungle

@kotlinx.serialization.Serializable
data class DeviceExt(
        val vungle: DeviceInfo,
) {
    companion object {
        internal fun writeSelf(
                self: DeviceExt,
                output: qk.b_2,
                serialDesc: pk.g_2) {
            // Writes vungle as element 0, encoded with DeviceSerializer.
            output.B(serialDesc, 0, DeviceSerializer, self.vungle)
        }
    }
}
