// Stands for OkHttp's Util.closeQuietly(Socket): closes the socket and ignores a failure to close it.
package util

import java.net.Socket

fun closeQuietly(socket: Socket) {
    try {
        socket.close()
    } catch (e: Exception) {
        if (e is RuntimeException && e !is SecurityException) throw e
    }
}
