/*
 * Holds an error log level and a metrics flag and writes them as elements 0 and 1 of an already
 * opened structure.
 */
package model.vungle

@kotlinx.serialization.Serializable
data class LogMetricsSettings(
        val errorLogLevel: Int,
        val metricsEnabled: Boolean,
) {
    companion object {
        internal fun writeSelf(
                self: LogMetricsSettings,
                output: kotlinx.serialization.encoding.CompositeEncoder,
                serialDesc: kotlinx.serialization.descriptors.SerialDescriptor) {
            // The indices 0 and 1 refer to element positions in serialDesc, so they must follow
            // its element order.
            output.encodeIntElement(serialDesc, 0, self.errorLogLevel)
            output.encodeBooleanElement(serialDesc, 1, self.metricsEnabled)
        }
    }
}
