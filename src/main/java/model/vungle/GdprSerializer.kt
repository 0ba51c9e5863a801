/*
 * Converts GDPR records to and from four elements: three strings, then a long timestamp. Decoding
 * takes elements in whatever order the decoder reports them and records each index it sees in a
 * bit mask that is passed into the payload. Encoding opens a structure and lets
 * GdprPayload.writeSelf fill it. Both directions share one descriptor, so its element order must
 * match the index numbers used when decoding.
 */
package model.vungle

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object GdprSerializer: GeneratedSerializer<GdprPayload> {
    /**
     * Element order here fixes indices 0 to 3, and childSerializers and the decode branches follow
     * the same order.
     */
    override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.vungle.ads.internal.model.RtbTokens.GDPR") {
                element<String>("status")
                element<String>("source")
                element<String>("message_version")
                element<Long>("timestamp")
            }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): GdprPayload {
        val descriptor = this.descriptor
        // One bit per element that was read
        var bitMask = 0
        var status: String? = null
        var source: String? = null
        var messageVersion: String? = null
        // Unread fields stay null and timestamp stays 0L, so only the mask tells an absent
        // timestamp from a real zero.
        var timestamp = 0L
        val compositeDecoder = decoder.beginStructure(descriptor)
        var continueLoop = true
        while (continueLoop) {
            // DECODE_DONE ends the loop; any index other than 0 to 3 throws.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueLoop = false
                0 -> {
                    status = compositeDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    source = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    messageVersion = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    timestamp = compositeDecoder.decodeLongElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                else -> throw SerializationException("An unknown field for index $i")
            }
        }
        // endStructure is reached only after DECODE_DONE, because an unknown index throws before
        // it.
        compositeDecoder.endStructure(descriptor)
        // For example, input that holds only status and timestamp ends with bitMask 1 or 8, which
        // is 9, while source and messageVersion stay null.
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
            encoder: Encoder,
            value: GdprPayload) {
        val serialDesc = descriptor
        val localOutput = encoder.beginStructure(serialDesc)
        // writeSelf only fills in elements, so beginStructure must run before it and endStructure
        // after it.
        GdprPayload.writeSelf(value, localOutput, serialDesc)
        localOutput.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> =
            emptyArray()
}
