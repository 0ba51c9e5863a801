// Stand-in for the Vungle SDK's device "ext" payload model (VungleExt) and its serializer.
package model.vungle

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class DeviceInfo

object DeviceSerializer : KSerializer<DeviceInfo> by DeviceInfo.serializer()
