/*
 * Returns ModelZeroSerializer, as a star-projected KSerializer, from serializer().
 */
package model.vungle

class ModelZeroCompanion private constructor() {
    fun serializer(): kotlinx.serialization.KSerializer<*> = ModelZeroSerializer
}
