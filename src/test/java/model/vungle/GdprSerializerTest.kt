/*
 * Round-trips a GDPR payload through kotlinx.serialization JSON with GdprSerializer, checking the
 * snake_case field names and their order, and that a payload without timestamp fails with
 * MissingFieldException naming that field alone.
 */
package model.vungle

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GdprSerializerTest {
    @Test
    fun gdprBlockRoundTripsThroughJson() {
        val gdpr = GdprPayload("opted_in", "publisher", "1.0", 5L)
        val json = Json.encodeToString(GdprSerializer, gdpr)
        // The Long timestamp is written as a bare JSON number, and the version goes under
        // message_version.
        assertEquals("""{"status":"opted_in","source":"publisher","message_version":"1.0","timestamp":5}""", json)
        assertEquals(gdpr, Json.decodeFromString(GdprSerializer, json))
        val e = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(GdprSerializer, """{"status":"opted_in","source":"publisher","message_version":"1.0"}""")
        }
        assertEquals(listOf("timestamp"), e.missingFields)
    }
}
