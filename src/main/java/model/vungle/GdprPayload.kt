/*
 * Holds the four GDPR fields and moves them through kotlinx.serialization. The seen-mask
 * constructor builds an instance from decoded elements and rejects any missing one, and writeSelf
 * writes all four back in element order 0 to 3.
 */
package model.vungle

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor

/** The GDPR block of an RTB token: consent status, its source, the consent message version and when it was given. */
data class GdprPayload(val status: String, val source: String, val messageVersion: String, val timestamp: Long) {

    /** Used by GdprSerializer: bit i of [seen] is set when element i was read; all four are required. */
    constructor(seen: Int, status: String?, source: String?, messageVersion: String?, timestamp: Long, marker: Any?) :
        this(status.orEmpty(), source.orEmpty(), messageVersion.orEmpty(), timestamp) {
        // For seen 11 (binary 1011), 11 and 15 gives 11, not 15; bit 2 is clear, so the exception
        // names message_version. Nulls have already become empty strings before this check.
        if (seen and 15 != 15) {
            val missing = listOf("status", "source", "message_version", "timestamp").filterIndexed { i, _ -> seen and (1 shl i) == 0 }
            throw MissingFieldException(missing, GdprSerializer.descriptor.serialName)
        }
    }

    companion object {
        fun writeSelf(self: GdprPayload, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.status)
            output.encodeStringElement(serialDesc, 1, self.source)
            output.encodeStringElement(serialDesc, 2, self.messageVersion)
            output.encodeLongElement(serialDesc, 3, self.timestamp)
        }
    }
}
