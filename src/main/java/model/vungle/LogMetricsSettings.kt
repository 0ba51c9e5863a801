package model.vungle

@kotlinx.serialization.Serializable
data class LogMetricsSettings(
        val errorLogLevel: Int,
        val metricsEnabled: Boolean,
) {
    companion object {
        /**
         * Writes errorLogLevel as element 0 and metricsEnabled as element 1.
         */
        internal fun writeSelf(
                self: LogMetricsSettings,
                output: qk.b_2,
                serialDesc: pk.g_2) {
            output.A(0, self.errorLogLevel, serialDesc)
            output.j(serialDesc, 1, self.metricsEnabled)
        }
    }
}
