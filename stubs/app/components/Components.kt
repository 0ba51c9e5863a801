// Stands for Firebase Components: ComponentFactory (create from a container) and Qualified (a type with its
// qualifier annotation).
package app.components

import app.di.ComponentContainer

fun interface ComponentRegistrar {
    fun create(container: ComponentContainer): Any
}

data class QualifiedKey(val qualifier: Class<*>, val type: Class<*>)
