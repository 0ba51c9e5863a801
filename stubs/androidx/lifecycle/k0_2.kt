// Stands for androidx.lifecycle's ProcessLifecycleOwner internals: started (b) and resumed (c) counts, the
// pause-sent (d) and stop-sent (f) flags, and its registry h, whose e(event) moves the process lifecycle.
package androidx.lifecycle

class k0_2 : LifecycleOwner {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = true
    @JvmField var f = true
    @JvmField val h = Registry(this)

    override val lifecycle: Lifecycle get() = h.registry

    class Registry(owner: LifecycleOwner) {
        /**
         * createUnsafe skips the main-thread check that ProcessLifecycleOwner's
         * LifecycleRegistry(this) enforces.
         */
        val registry = LifecycleRegistry.createUnsafe(owner)

        fun e(event: Lifecycle.Event) {
            registry.handleLifecycleEvent(event)
        }
    }
}
