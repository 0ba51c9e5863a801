// Stands for an SDK's session timer: the milliseconds counted so far and the state it marks expired.
package session

class SessionState {
    var expired = false
}

class SessionHolder(var state: Any? = SessionState())

class SessionTracker(val holder: SessionHolder = SessionHolder()) {
    var elapsedMillis = 0L
}
