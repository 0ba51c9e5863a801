/*
 * Returns ModelOneSerializer, as a star-projected KSerializer, from serializer().
 */
package model.vungle

class ModelOneCompanion private constructor() {
    fun serializer(): kotlinx.serialization.KSerializer<*> = ModelOneSerializer
}
