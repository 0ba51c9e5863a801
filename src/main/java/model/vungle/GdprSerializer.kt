package model.vungle

object GdprSerializer: rk.e0_2 {
    /**
     * The serial name and element names set the encoded keys, so renaming them changes the encoded
     * format.
     */
    override val descriptor: pk.g_2 =
            rk.y0_2("com.vungle.ads.internal.model.RtbTokens.GDPR", this, 4).apply {
                l("status", false)
                l("source", false)
                l("message_version", false)
                l("timestamp", false)
            }

    /**
     * Entries follow element indices 0 to 3, the same order as the descriptor.
     */
    override fun childSerializers(): kotlin.Array<nk.a_2> = arrayOf(
            rk.k1_2.a,
            rk.k1_2.a,
            rk.k1_2.a,
            rk.p0_2.a,
    )

    override fun deserialize(decoder: qk.c_2): GdprPayload {
        val descriptor = this.descriptor
        // One bit per element that was read
        var bitMask = 0
        var status: String? = null
        var source: String? = null
        var messageVersion: String? = null
        // An absent timestamp stays 0; only bit 8 shows it was read.
        var timestamp = 0L
        val compositeDecoder = decoder.a(descriptor)
        var continueLoop = true
        while (continueLoop) {
            // -1 ends the loop; any index other than 0 to 3 throws.
            when (val i = compositeDecoder.n(descriptor)) {
                -1 -> continueLoop = false
                // Bits are status 1, source 2, messageVersion 4 and timestamp 8, so reading all
                // four gives 15.
                0 -> {
                    status = compositeDecoder.e(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    source = compositeDecoder.e(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    messageVersion = compositeDecoder.e(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    timestamp = compositeDecoder.z(descriptor, 3)
                    bitMask = bitMask or 8
                }
                else -> throw nk.j(i)
            }
        }
        compositeDecoder.d(descriptor)
        return GdprPayload(
                bitMask,
                status,
                source,
                messageVersion,
                timestamp,
                null,
        )
    }

    override fun serialize(
            encoder: qk.d_2,
            value: GdprPayload) {
        val serialDesc = descriptor
        val localOutput = encoder.a(serialDesc)
        // GdprPayload.writeSelf must use the indices this descriptor declares.
        GdprPayload.writeSelf(value, localOutput, serialDesc)
        localOutput.d(serialDesc)
    }

    override fun typeParametersSerializers(): kotlin.Array<nk.a_2> =
            rk.w0_2.b
}
