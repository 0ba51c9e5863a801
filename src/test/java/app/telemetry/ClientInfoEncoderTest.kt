/*
 * Checks that the encoder writes its four fields in order, using a dynamic proxy as the encoder
 * context.
 */
package app.telemetry

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoderContext
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ClientInfoEncoderTest {
    @Test
    fun writesTheFourFieldsInOrder() {
        val written = mutableListOf<String>()
        lateinit var ctx: ObjectEncoderContext
        // Every call logs name=value and returns the proxy for chaining; lateinit lets the handler
        // refer to the proxy itself.
        ctx = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ObjectEncoderContext::class.java)) { _, _, args ->
            written += "${(args[0] as FieldDescriptor).name}=${args[1]}"; ctx
        } as ObjectEncoderContext
        ClientInfoEncoder.INSTANCE.encode(ClientInfoImpl(3, "14", "UP1A", true), ctx)
        assertEquals(listOf("platform=3", "version=14", "buildVersion=UP1A", "jailbroken=true"), written)
    }
}
