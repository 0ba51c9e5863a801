// Stands for a library's change notifier: the listeners added are told each value notified.
package listeners

class ChangeNotifier(val id: Int) {
    private val listeners = mutableListOf<(Int) -> Unit>()

    fun addListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun notify(value: Int) {
        for (listener in listeners.toList()) listener(value)
    }
}
