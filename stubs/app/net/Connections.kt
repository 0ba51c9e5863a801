// Stands for OkHttp's RealConnection and RealConnectionPool: pooled connections with their socket, handshake,
// calls and idle time, and a pool that counts the calls holding a connection.
package app.net

import concurrent.TaskQueue
import java.net.Socket
import tls.HandshakeInfo

class PooledConnection(var socket: Socket?, var handshake: HandshakeInfo?) {
    val calls = mutableListOf<Any>()
    var idleAtNs = Long.MAX_VALUE
    var retired = false
}

class ConnectionPool(val maxIdleConnections: Int, val keepAliveDurationNs: Long) {
    val connections = java.util.concurrent.ConcurrentLinkedQueue<PooledConnection>()
    val cleanupQueue = TaskQueue()

    /** The calls still holding the connection; a connection that has none becomes idle now. */
    fun allocationCount(connection: PooledConnection, nowNs: Long): Int {
        // Marks the connection idle here; OkHttp's pool sets idleAtNs when a call releases it, and
        // to now minus keep-alive on a leak.
        if (connection.calls.isEmpty() && connection.idleAtNs == Long.MAX_VALUE) connection.idleAtNs = nowNs
        return connection.calls.size
    }
}
