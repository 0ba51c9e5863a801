// Stand-in for Firebase Sessions SessionsSettings: updating the settings finds nothing new here.
package remoteconfig

class ConfigFetcher {
    suspend fun fetch() {}
}
