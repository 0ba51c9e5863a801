package model.vungle

/**
 * Cannot be constructed from outside; serializer() always returns ModelOneSerializer.
 */
class ModelOneCompanion private constructor() {
    fun serializer(): nk.a_2 = ModelOneSerializer
}
