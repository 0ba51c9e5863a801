/*
 * Supplies the body of a scheduled task, picked by kind, whose result is a delay in nanoseconds
 * before the next run, or -1. Kind 0 scans a connection pool and counts connections in use and
 * idle. It evicts the connection idle longest when that idle time reaches the keep-alive duration
 * or the idle count exceeds the limit. Kind 1 sends an HTTP/2 ping, and any other kind invokes a
 * stored function once.
 */
package app.net

import concurrent.ScheduledTask
import http2.Http2Session
import java.io.IOException
import util.closeQuietly

/**
 * Task body selected by [kind]: idle connection eviction, an HTTP/2 ping, or a
 * plain callback. Returns the delay in nanoseconds until the next run, or -1.
 */
class IdleConnectionCleaner(
    name: String,
    val state: Any,
    val kind: Int,
) : ScheduledTask(name, true) {
    /**
     * Builds the eviction task for a pool.
     */
    constructor(monitor: ConnectionPool, name: String) : this(name, monitor, 0)

    override fun runOnce(): Long {
        return when (kind) {
            0 -> {
                val monitor = state as ConnectionPool
                val nowNs = System.nanoTime()
                // Starting at Long.MIN_VALUE means the first idle connection always becomes the
                // candidate.
                var longestIdleNs = Long.MIN_VALUE
                var longestIdleConnection: PooledConnection? = null
                var inUseCount = 0
                var idleCount = 0
                val iterator = monitor.connections.iterator()
                while (iterator.hasNext()) {
                    val connection = iterator.next()
                    // Each connection is locked while its allocation count and idle time are read.
                    synchronized(connection) {
                        if (monitor.allocationCount(connection, nowNs) > 0) {
                            inUseCount++
                        } else {
                            idleCount++
                            val idleDurationNs = nowNs - connection.idleAtNs
                            if (idleDurationNs > longestIdleNs) {
                                longestIdleNs = idleDurationNs
                                longestIdleConnection = connection
                            }
                            Unit
                        }
                    }
                }
                val keepAliveDurationNs = monitor.keepAliveDurationNs
                // Example: with a keep-alive of 300 s, a connection idle for 310 s is evicted. If
                // it has been idle 100 s and the idle count is within the limit, the next run
                // waits 200 s instead.
                if (longestIdleNs >= keepAliveDurationNs || idleCount > monitor.maxIdleConnections) {
                    val evicted = longestIdleConnection!!
                    synchronized(evicted) {
                        // Rechecks under the lock. If calls were added or the idle timestamp
                        // changed since the scan, nothing is evicted and 0 is returned.
                        if (evicted.calls.isNotEmpty()) return@runOnce 0L
                        if (evicted.idleAtNs + longestIdleNs != nowNs) return@runOnce 0L
                        evicted.retired = true
                        monitor.connections.remove(evicted)
                    }
                    // The socket is closed outside the lock. When the pool becomes empty, the
                    // queue's remaining tasks are cancelled.
                    closeQuietly(evicted.socket!!)
                    if (monitor.connections.isEmpty()) {
                        monitor.cleanupQueue.cancelAll()
                    }
                    0L
                } else {
                    when {
                        // The next run is timed for when the longest-idle connection would reach
                        // keep-alive. If every connection is busy, it waits a full keep-alive
                        // period, and it returns -1 when the pool holds none.
                        idleCount > 0 -> keepAliveDurationNs - longestIdleNs
                        inUseCount > 0 -> keepAliveDurationNs
                        else -> -1L
                    }
                }
            }
            1 -> {
                val connection = state as Http2Session
                try {
                    connection.writer.ping(false, 2, 0)
                } catch (e: IOException) {
                    // A failed ping write fails the whole session.
                    connection.failConnection(e)
                }
                -1L
            }
            else -> {
                (state as () -> Any?).invoke()
                -1L
            }
        }
    }
}
