// Stands for OkHttp's Http2Connection, with its frame writer: a ping is written to the peer's stream, and a
// failed connection keeps the error that failed it.
package http2

import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream

class Http2Session(output: OutputStream) {
    val writer = Writer(DataOutputStream(output))
    var failure: IOException? = null
        private set

    fun failConnection(e: IOException) {
        // Only records the error; OkHttp's failConnection also closes the connection and its
        // streams.
        failure = e
    }

    class Writer(private val out: DataOutputStream) {
        /** Writes a PING frame (length 8, type 6, ACK flag when ack) carrying the two payload words. */
        @Synchronized
        @Throws(IOException::class)
        fun ping(ack: Boolean, payload1: Int, payload2: Int) {
            out.writeShort(0)
            out.writeByte(8)
            out.writeByte(6)
            out.writeByte(if (ack) 1 else 0)
            out.writeInt(0)
            out.writeInt(payload1)
            out.writeInt(payload2)
            out.flush()
        }
    }
}
