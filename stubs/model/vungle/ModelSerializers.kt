// Stand-in for two Vungle SDK models (not served) whose serializable classes aren't in the tree, and their
// plugin-built serializers, as ModelOneCompanion and ModelZeroCompanion return them.
package model.vungle

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class ModelOne

object ModelOneSerializer : KSerializer<ModelOne> by ModelOne.serializer()

@Serializable
class ModelZero

object ModelZeroSerializer : KSerializer<ModelZero> by ModelZero.serializer()
