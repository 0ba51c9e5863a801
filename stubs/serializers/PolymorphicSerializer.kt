// Stands for kotlinx.serialization's PolymorphicSerializer: the base class whose subclasses it serializes.
package serializers

import kotlin.reflect.KClass

class PolymorphicSerializer(val baseClass: KClass<*>)
