/*
 * Returns DeviceExtSerializer, as a star-projected KSerializer, from serializer().
 */
package model.vungle

class DeviceExtCompanion private constructor() {
    fun serializer(): kotlinx.serialization.KSerializer<*> = DeviceExtSerializer
}
