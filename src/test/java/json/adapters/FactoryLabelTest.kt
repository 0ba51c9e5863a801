/*
 * Checks the labels of three TypeAdapters factories: boxed-plus-primitive and class-plus-subclass
 * factories print type=A+B, and a hierarchy factory prints typeHierarchy.
 */
package json.adapters

import org.junit.Assert.assertEquals
import org.junit.Test

class FactoryLabelTest {
    @Test
    fun factoriesNameTheirTypes() {
        val int = TypeAdapters.INTEGER_ADAPTER
        assertEquals("Factory[type=java.lang.Integer+int,adapter=${int.adapter}]", int.toString())
        val cal = TypeAdapters.CALENDAR_ADAPTER
        assertEquals("Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=${cal.adapter}]", cal.toString())
        val inet = TypeAdapters.INET_ADDRESS_ADAPTER
        assertEquals("Factory[typeHierarchy=java.net.InetAddress,adapter=${inet.adapter}]", inet.toString())
    }
}
