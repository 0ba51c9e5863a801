// Stand-in for Firebase Sessions SettingsCache: there is no settings store here, so nothing is kept.
package remoteconfig

class ConfigRepository {
    suspend fun retry(key: Any?, value: Any?) {}
}
