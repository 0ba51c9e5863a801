// Stands for Firebase Components' ComponentContainer: the instances a component is built from, by key.
package app.di

import app.components.QualifiedKey

class ComponentContainer(private val instances: Map<QualifiedKey, Any?>) {
    fun get(key: QualifiedKey): Any? = instances[key]
}
