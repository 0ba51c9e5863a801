/*
 * Checks that each proto enum's numbers equal the constants' declaration positions, so
 * DISPLAY_NOTIFICATION, the fourth, is 3.
 */
package app.messaging.proto

import com.google.firebase.encoders.proto.ProtoEnum
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagingEnumsTest {
    @Test
    fun protoNumbersFollowTheDeclaredOrder() {
        for (values in listOf<Array<out ProtoEnum>>(MessageKind.values(), PlatformType.values(), MessageEventType.values())) {
            // values.indices yields 0, 1, 2 and so on, one per constant.
            assertEquals(values.indices.toList(), values.map { it.number })
        }
        assertEquals(3, MessageKind.DISPLAY_NOTIFICATION.number)
    }
}
