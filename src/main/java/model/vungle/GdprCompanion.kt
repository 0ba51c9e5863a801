/*
 * Returns GdprSerializer, as a star-projected KSerializer, from serializer().
 */
package model.vungle

class GdprCompanion private constructor() {
    fun serializer(): kotlinx.serialization.KSerializer<*> = GdprSerializer
}
