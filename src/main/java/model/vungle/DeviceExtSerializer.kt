package model.vungle

import kotlinx.serialization.KSerializer

/** The serializer of DeviceExt, as the serialization plugin builds it. */
object DeviceExtSerializer : KSerializer<DeviceExt> by DeviceExt.serializer()
