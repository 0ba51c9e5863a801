package model.vungle

/**
 * The private constructor blocks outside instances; serializer() returns DeviceExtSerializer.
 */
class DeviceExtCompanion private constructor() {
    fun serializer(): nk.a_2 = DeviceExtSerializer
}
