package model.vungle

/**
 * Cannot be constructed from outside; serializer() always returns ModelZeroSerializer.
 */
class ModelZeroCompanion private constructor() {
    fun serializer(): nk.a_2 = ModelZeroSerializer
}
